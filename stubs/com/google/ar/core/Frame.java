/*
 * Stand-in for ARCore's Frame (see Session): one camera picture, with the camera's state.
 */
package com.google.ar.core;

public class Frame {
    private final Camera camera;

    public Frame(Camera camera) {
        this.camera = camera;
    }

    public Camera getCamera() {
        return camera;
    }
}
