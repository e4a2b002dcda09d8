/*
 * Stand-in for Sceneform's ArSceneView, the camera picture with the AR scene drawn over it (a
 * device camera, ARCore and a 3D renderer, none of which can be had here). While resumed it runs
 * a frame every 16 ms: with a session set up the camera is tracking, the scene's update listeners
 * are called, and the view of each enabled node of the scene is shown in this layout.
 */
package com.google.ar.sceneform;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.google.ar.core.exceptions.CameraNotAvailableException;

public class ArSceneView extends FrameLayout {
    private final Scene scene = new Scene();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frameLoop = this::onFrame;
    private Session session;
    private Frame frame;

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Session getSession() {
        return session;
    }

    public void setupSession(Session session) {
        this.session = session;
    }

    public Scene getScene() {
        return scene;
    }

    public Frame getArFrame() {
        return frame;
    }

    public void resume() throws CameraNotAvailableException {
        if (getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            throw new CameraNotAvailableException("no camera permission");
        }
        handler.removeCallbacks(frameLoop);
        handler.post(frameLoop);
    }

    public void pause() {
        handler.removeCallbacks(frameLoop);
    }

    public void destroy() {
        pause();
        session = null;
    }

    private void onFrame() {
        if (session != null) {
            frame = new Frame(new Camera(TrackingState.TRACKING));
        }
        scene.update(new FrameTime());
        removeAllViews();
        for (Node node : scene.getChildren()) {
            show(node);
        }
        handler.postDelayed(frameLoop, 16);
    }

    private void show(Node node) {
        if (!node.isEnabled()) {
            return;
        }
        if (node.getRenderable() != null) {
            View view = node.getRenderable().getView();
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
        for (Node child : node.getChildren()) {
            show(child);
        }
    }
}
