package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import op.i_2;

import app.kotlin.internal.c0_2;

/**
 * Resumes the continuation from g with the loaded bitmap. Placeholder calls to f are ignored and
 * leave it untouched.
 */
public final class ContinuationBitmapTarget extends p3.c_2 {
    public final i_2<Bitmap> continuation;

    public ContinuationBitmapTarget(i_2<? super Bitmap> continuation) {
        super();
        this.continuation = (i_2<Bitmap>) continuation;
    }

    @Override
    public void f(Drawable placeholder) {
    }

    @Override
    public void g(Object value, q3.d_2 transition) {
        Bitmap resource = (Bitmap) value;
        c0_2.f(resource, "resource");
        continuation.j(resource);
    }

}
