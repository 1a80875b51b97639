/*
 * Glide listener for loads started by ImageLoadHelper. A successful load runs the optional
 * onSuccess. A failure with a model posts a DeferredImageLoad to the main looper, which loads the
 * stored url again with only the placeholder applied. Both methods return false, so Glide still
 * applies the resource or its error image to the view.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;

import kotlin.Unit;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener {
    public final ep.a_2<Unit> onSuccess;
    public final String url;
    public final ImageView view;
    public final int placeholderId;
    public final ep.a_2<Unit> onFailure;

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        ep.a_2<Unit> callback = this.onSuccess;
        if (callback != null) {
            callback.f();
        }
        return false;
    }

    public ImageLoadListener(ep.a_2<Unit> onSuccess, String url, ImageView view, int placeholderId, ep.a_2<Unit> onFailure) {
        this.onSuccess = onSuccess;
        this.url = url;
        this.view = view;
        this.placeholderId = placeholderId;
        this.onFailure = onFailure;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        if (model != null) {
            // Retry on the main thread with the unconverted url
            DeferredImageLoad r = new DeferredImageLoad(this.url, this.view, this.placeholderId, this.onFailure, this.onSuccess);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(r);
        }
        return false;
    }
}
