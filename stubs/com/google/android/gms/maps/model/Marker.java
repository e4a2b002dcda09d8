/*
 * Stand-in for Google Maps' Marker (see com.google.android.gms.maps.GoogleMap): a marker on the
 * map, shown as a line with its title; it has no picture, so a new icon changes nothing.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    public void setIcon(BitmapDescriptor icon) {
    }
}
