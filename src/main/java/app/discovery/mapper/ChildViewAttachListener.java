/*
 * Keeps a child view inflated from layoutId inside the container while the watched view is
 * attached to a window, and removes it on detach. The attached flag, set by the constructor, show
 * and hide, decides whether window attach and detach events touch the container at all.
 */
package app.discovery.mapper;

import android.view.View;
import android.view.ViewGroup;

import app.model.ViewExtensionsKt;

public final class ChildViewAttachListener implements View.OnAttachStateChangeListener {

    public final ViewGroup container;
    public final int layoutId;
    public boolean attached;

    // Bit 4 of defaultsMask makes attached default to true.
    public ChildViewAttachListener(ViewGroup container, int layoutId, boolean attached, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            attached = true;
        }
        this.container = container;
        this.layoutId = layoutId;
        this.attached = attached;
        if (attached) {
            this.container.addView(this.createChildView());
        }
    }

    public final View createChildView() {
        return ViewExtensionsKt.inflateLayout(container, layoutId, false);
    }

    public final void hide() {
        attached = false;
        // removeAllViews clears every child of the container, not only views this class added.
        this.container.removeAllViews();
    }

    public final void show() {
        attached = true;
        this.container.addView(this.createChildView());
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (attached) {
            this.container.addView(this.createChildView());
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (attached) {
            this.container.removeAllViews();
        }
    }
}
