package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.functions2.l_2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each bitmap delivered to onResourceReady to the callback. Placeholder calls to
 * onLoadCleared do nothing and leave the callback uncalled.
 */
public final class BitmapCallbackTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final l_2<Bitmap, Unit> callback;

    public BitmapCallbackTarget(l_2<? super Bitmap, Unit> callback) {
        super();
        this.callback = (l_2<Bitmap, Unit>) callback;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object value, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap resource = (Bitmap) value;
        Intrinsics.checkNotNullParameter(resource, "resource");
        callback.d(resource);
    }

}
