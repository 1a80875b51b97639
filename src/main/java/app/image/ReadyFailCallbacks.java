/*
 * Glide request listener that forwards the end of a load to one of two optional Kotlin Function0
 * callbacks and skips a null one. It leaves Glide's own handling of the result in place.
 */
package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

import kotlin.Unit;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * onResourceReady runs the callback stored in onFailure and onLoadFailed the one stored in
 * onSuccess. Callers must pass them in that crossed order. Both return false.
 */
public final class ReadyFailCallbacks implements RequestListener {
    public final kotlin.jvm.functions.Function0<Unit> onSuccess;
    public final kotlin.jvm.functions.Function0<Unit> onFailure;

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The cast serves no other use here, and a resource that is not a Drawable would throw
        // ClassCastException.
        Drawable drawable = (Drawable) resource;
        kotlin.jvm.functions.Function0<Unit> callback = this.onFailure;
        if (callback != null) {
            callback.invoke();
        }
        return false;
    }

    public ReadyFailCallbacks(kotlin.jvm.functions.Function0<Unit> onSuccess, kotlin.jvm.functions.Function0<Unit> onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    /**
     * The GlideException is neither logged nor passed on, so the callback cannot tell why the load
     * failed.
     */
    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        kotlin.jvm.functions.Function0<Unit> callback = this.onSuccess;
        if (callback != null) {
            callback.invoke();
        }
        return false;
    }
}
