/*
 * Stand-in for ARCore's Camera (see Session): whether the device's motion is being tracked.
 */
package com.google.ar.core;

public class Camera {
    private final TrackingState trackingState;

    public Camera(TrackingState trackingState) {
        this.trackingState = trackingState;
    }

    public TrackingState getTrackingState() {
        return trackingState;
    }
}
