/*
 * Bridges a Glide bitmap load to a suspended coroutine by resuming the continuation given to the
 * constructor with the bitmap Glide delivers. Only onResourceReady resumes it, after checking that
 * the resource is non-null. Clearing the load does nothing to the continuation.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.internal.Intrinsics;

public final class ContinuationBitmapTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final CancellableContinuation<Bitmap> continuation;

    public ContinuationBitmapTarget(CancellableContinuation<? super Bitmap> continuation) {
        super();
        this.continuation = (CancellableContinuation<Bitmap>) continuation;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Bitmap value, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        Bitmap resource = (Bitmap) value;
        Intrinsics.checkNotNullParameter(resource, "resource");
        continuation.resumeWith(resource);
    }

}
