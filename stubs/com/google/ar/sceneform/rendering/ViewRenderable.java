/*
 * Stand-in for Sceneform's ViewRenderable (see com.google.ar.sceneform.ArSceneView): an Android
 * view placed in the AR scene; the builder inflates it from a layout.
 */
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.concurrent.CompletableFuture;

public class ViewRenderable {
    private final View view;

    private ViewRenderable(View view) {
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public View getView() {
        return view;
    }

    public static final class Builder {
        private Context context;
        private int layout;

        public Builder setView(Context context, int layout) {
            this.context = context;
            this.layout = layout;
            return this;
        }

        public CompletableFuture<ViewRenderable> build() {
            return CompletableFuture.completedFuture(new ViewRenderable(LayoutInflater.from(context).inflate(layout, null)));
        }
    }
}
