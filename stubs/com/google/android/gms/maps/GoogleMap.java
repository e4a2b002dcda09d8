/*
 * Stand-in for Google Maps' GoogleMap (play-services-maps needs Google Play services, which cannot
 * run here): no map picture or camera; it keeps its map type, and shows each marker added as a
 * line with its title in the map fragment's view.
 */
package com.google.android.gms.maps;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface CancelableCallback {
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    private final ViewGroup view;
    private final UiSettings uiSettings = new UiSettings();
    private int mapType = MAP_TYPE_NORMAL;

    GoogleMap(ViewGroup view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        TextView line = new TextView(view.getContext());
        line.setText(options.getTitle());
        view.addView(line);
        return new Marker();
    }

    public void clear() {
        view.removeAllViews();
    }

    /**
     * There is no map picture, so the camera has nowhere to move.
     */
    public void moveCamera(CameraUpdate update) {
    }

    public void animateCamera(CameraUpdate update) {
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    /**
     * The device's position is not drawn here; LocationManager gives it to whoever asks.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public boolean setMapStyle(MapStyleOptions style) {
        return true;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    /**
     * The marker lines cannot be pressed or dragged, so these listeners are never called.
     */
    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }
}
