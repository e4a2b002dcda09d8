/*
 * Stand-in for Google Maps' LatLngBounds (see com.google.android.gms.maps.GoogleMap): a box around
 * the points included, which the stand-in map's camera does not move to; it cannot be built from
 * no points.
 */
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public static final class Builder {
        private boolean included;

        public Builder include(LatLng point) {
            included = true;
            return this;
        }

        public LatLngBounds build() {
            if (!included) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds();
        }
    }
}
