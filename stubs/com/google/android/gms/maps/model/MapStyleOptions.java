/*
 * Stand-in for Google Maps' MapStyleOptions (see com.google.android.gms.maps.GoogleMap): a map
 * style's JSON, read from a raw resource.
 */
package com.google.android.gms.maps.model;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public final class MapStyleOptions {
    private final String json;

    public MapStyleOptions(String json) {
        this.json = json;
    }

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        try (InputStream in = context.getResources().openRawResource(resourceId); Scanner scanner = new Scanner(in, "UTF-8")) {
            return new MapStyleOptions(scanner.useDelimiter("\\A").next());
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
