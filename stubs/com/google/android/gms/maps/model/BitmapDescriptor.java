/*
 * Stand-in for Google Maps' BitmapDescriptor (see com.google.android.gms.maps.GoogleMap): a
 * marker's picture, which the stand-in map does not draw.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
