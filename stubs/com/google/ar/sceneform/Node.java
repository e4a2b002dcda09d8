/*
 * Stand-in for Sceneform's Node (see ArSceneView): a thing in the AR scene, shown with its
 * renderable while enabled, with the nodes below it.
 */
package com.google.ar.sceneform;

import com.google.ar.sceneform.rendering.ViewRenderable;

import java.util.ArrayList;
import java.util.List;

public class Node {
    private final List<Node> children = new ArrayList<>();
    private ViewRenderable renderable;
    private boolean enabled = true;

    public ViewRenderable getRenderable() {
        return renderable;
    }

    public void setRenderable(ViewRenderable renderable) {
        this.renderable = renderable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void addChild(Node child) {
        children.add(child);
    }

    public List<Node> getChildren() {
        return children;
    }
}
