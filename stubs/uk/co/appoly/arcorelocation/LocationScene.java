/*
 * Stand-in for ARCore-Location's LocationScene (not served): places markers at map coordinates in
 * the AR scene of an ArSceneView (see that stand-in) and, on each frame, gives each its distance
 * from the device's location and calls its render event.
 */
package uk.co.appoly.arcorelocation;

import android.app.Activity;
import android.location.Location;

import com.google.ar.core.Frame;
import com.google.ar.sceneform.ArSceneView;

import java.util.ArrayList;

import uk.co.appoly.arcorelocation.rendering.LocationNode;
import uk.co.appoly.arcorelocation.sensor.DeviceLocation;

public class LocationScene {
    public final DeviceLocation deviceLocation;
    public final ArrayList<LocationMarker> mLocationMarkers = new ArrayList<>();
    private final ArSceneView arSceneView;

    public LocationScene(Activity context, ArSceneView arSceneView) {
        this.arSceneView = arSceneView;
        deviceLocation = new DeviceLocation(context);
    }

    public void resume() {
        deviceLocation.resume();
    }

    public void pause() {
        deviceLocation.pause();
    }

    public void clearMarkers() {
        for (LocationMarker marker : mLocationMarkers) {
            if (marker.anchorNode != null) {
                arSceneView.getScene().removeChild(marker.anchorNode);
            }
        }
        mLocationMarkers.clear();
    }

    /**
     * Puts each marker's node into the scene anew, under an anchor node of its own.
     */
    public void refreshAnchors() {
        for (LocationMarker marker : mLocationMarkers) {
            if (marker.anchorNode != null) {
                arSceneView.getScene().removeChild(marker.anchorNode);
            }
            marker.anchorNode = new LocationNode();
            marker.anchorNode.addChild(marker.node);
            arSceneView.getScene().addChild(marker.anchorNode);
        }
    }

    public void processFrame(Frame frame) {
        Location device = deviceLocation.currentBestLocation;
        if (device == null) {
            return;
        }
        for (LocationMarker marker : mLocationMarkers) {
            if (marker.anchorNode != null) {
                float[] meters = new float[1];
                Location.distanceBetween(device.getLatitude(), device.getLongitude(), marker.latitude, marker.longitude, meters);
                marker.anchorNode.setDistance(Math.round(meters[0]));
                if (marker.renderEvent != null) {
                    marker.renderEvent.render(marker.anchorNode);
                }
            }
        }
    }
}
