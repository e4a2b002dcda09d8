/*
 * Stand-in for Sceneform's Scene (see ArSceneView): the nodes of the AR view and the listeners
 * called on each frame.
 */
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

public class Scene {
    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    private final List<OnUpdateListener> listeners = new ArrayList<>();
    private final List<Node> children = new ArrayList<>();

    public void addOnUpdateListener(OnUpdateListener listener) {
        listeners.add(listener);
    }

    public void addChild(Node node) {
        children.add(node);
    }

    public void removeChild(Node node) {
        children.remove(node);
    }

    public List<Node> getChildren() {
        return children;
    }

    void update(FrameTime frameTime) {
        for (OnUpdateListener listener : new ArrayList<>(listeners)) {
            listener.onUpdate(frameTime);
        }
    }
}
