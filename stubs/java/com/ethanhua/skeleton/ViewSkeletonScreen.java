// Stand-in for com.ethanhua:skeleton (ViewSkeletonScreen), not the library; it draws no shimmer.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** show() puts the placeholder layout in the view's place in its parent; hide() puts the view back. */
public class ViewSkeletonScreen implements SkeletonScreen {

    private final View actualView;
    private final int layout;
    private View skeletonView;

    ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        layout = builder.layout;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) actualView.getParent();
        if (parent == null || skeletonView != null) return;
        skeletonView = LayoutInflater.from(actualView.getContext()).inflate(layout, parent, false);
        swap(parent, actualView, skeletonView);
    }

    @Override
    public void hide() {
        if (skeletonView == null) return;
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        if (parent != null) swap(parent, skeletonView, actualView);
        skeletonView = null;
    }

    private static void swap(ViewGroup parent, View out, View in) {
        int index = parent.indexOfChild(out);
        parent.removeViewAt(index);
        parent.addView(in, index, out.getLayoutParams());
    }

    public static class Builder {
        private final View view;
        private int layout;
        private int color;
        private int angle = 20;

        public Builder(View view) {
            this.view = view;
        }

        /** The placeholder layout. */
        public Builder load(int layoutRes) {
            this.layout = layoutRes;
            return this;
        }

        /** Shimmer colour resource and angle: kept, as no shimmer is drawn here. */
        public Builder color(int colorRes) {
            this.color = colorRes;
            return this;
        }

        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
