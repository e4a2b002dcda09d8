/*
 * Stand-in for Google Maps' MarkerOptions (see com.google.android.gms.maps.GoogleMap): the stand-in
 * map shows a marker by its title only, so the other options change nothing.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private String title;

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public String getTitle() {
        return title;
    }
}
