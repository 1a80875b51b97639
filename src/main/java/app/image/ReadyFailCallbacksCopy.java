/*
 * Has the same crossed wiring as ReadyFailCallbacks, but with ep.a_2 callbacks invoked through
 * f(). Success runs the callback stored in onFailure and failure runs the one in onSuccess, each
 * skipped when null. ImageLoadListener swaps the callbacks when it builds the DeferredImageLoad
 * that uses this class, so the crossing restores their meaning.
 */
package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

import kotlin.Unit;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ReadyFailCallbacksCopy implements RequestListener {
    public final ep.a_2<Unit> onSuccess;
    public final ep.a_2<Unit> onFailure;

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        ep.a_2<Unit> callback = this.onFailure;
        if (callback != null) {
            callback.f();
        }
        return false;
    }

    public ReadyFailCallbacksCopy(ep.a_2<Unit> onSuccess, ep.a_2<Unit> onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    /**
     * Returning false lets Glide still show the error image, if one was set.
     */
    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        ep.a_2<Unit> callback = this.onSuccess;
        if (callback != null) {
            callback.f();
        }
        return false;
    }
}
