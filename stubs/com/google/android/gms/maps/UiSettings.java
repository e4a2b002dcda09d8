/*
 * Stand-in for Google Maps' UiSettings (see GoogleMap): the map has no controls to switch.
 */
package com.google.android.gms.maps;

public final class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
