/*
 * Stand-in for ARCore-Location's LocationMarker (see LocationScene): a node to show at map
 * coordinates.
 */
package uk.co.appoly.arcorelocation;

import com.google.ar.sceneform.Node;

import uk.co.appoly.arcorelocation.rendering.LocationNode;
import uk.co.appoly.arcorelocation.rendering.LocationNodeRender;

public class LocationMarker {
    public enum ScalingMode {
        FIXED_SIZE_ON_SCREEN
    }

    public final double longitude;
    public final double latitude;
    public final Node node;
    /**
     * Set by LocationScene.refreshAnchors.
     */
    public LocationNode anchorNode;
    LocationNodeRender renderEvent;

    public LocationMarker(double longitude, double latitude, Node node) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.node = node;
    }

    /**
     * The stand-in scene shows every node at its view's own size, whatever the mode.
     */
    public void setScalingMode(ScalingMode scalingMode) {
    }

    public void setScaleModifier(float scaleModifier) {
    }

    public void setRenderEvent(LocationNodeRender renderEvent) {
        this.renderEvent = renderEvent;
    }
}
