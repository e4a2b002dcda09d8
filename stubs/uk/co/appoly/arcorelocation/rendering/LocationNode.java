/*
 * Stand-in for ARCore-Location's LocationNode (see uk.co.appoly.arcorelocation.LocationScene): the
 * anchor of a marker in the scene, with its distance from the device in metres.
 */
package uk.co.appoly.arcorelocation.rendering;

import com.google.ar.sceneform.Node;

public class LocationNode extends Node {
    private int distance;

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
