/*
 * Stand-in for Google Maps' MapStyleOptions (see com.google.android.gms.maps.GoogleMap): a map
 * style from a raw resource, which the stand-in map does not draw.
 */
package com.google.android.gms.maps.model;

import android.content.Context;

public final class MapStyleOptions {
    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        return new MapStyleOptions();
    }
}
