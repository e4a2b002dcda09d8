/*
 * Stand-in for ARCore's Session (a device with ARCore and a camera, which cannot be had here): an
 * AR session of the activity that opened it; ArSceneView runs its frames.
 */
package com.google.ar.core;

import android.content.Context;

public class Session {
    public Session(Context context) {
    }
}
