/*
 * Stand-in for Google Maps' Marker (see com.google.android.gms.maps.GoogleMap): a marker on the
 * map, made from its MarkerOptions.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
    }
}
