/*
 * Stand-in for Sceneform's FrameTime (see ArSceneView): handed to the scene's listeners each frame.
 */
package com.google.ar.sceneform;

public class FrameTime {
    FrameTime() {
    }
}
