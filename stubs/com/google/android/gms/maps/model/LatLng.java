/*
 * Stand-in for Google Maps' LatLng (see com.google.android.gms.maps.GoogleMap): a point in degrees,
 * which the stand-in map does not place anything at.
 */
package com.google.android.gms.maps.model;

public final class LatLng {
    public LatLng(double latitude, double longitude) {
    }
}
