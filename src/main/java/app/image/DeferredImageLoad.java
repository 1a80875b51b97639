/*
 * Runs a plain Glide drawable load of a url into an ImageView. ImageLoadListener posts one to the
 * main looper as a retry after a failed load. Only the placeholder is applied, with no size, crop
 * or priority options, and the outcome goes to ReadyFailCallbacksCopy, which does not retry again.
 */
package app.image;

import android.app.Activity;
import android.widget.ImageView;

import app.model.ViewExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredImageLoad implements Runnable {
    public final String url;
    public final ImageView view;
    public final int placeholderId;
    public final ep.a_2<Unit> onSuccess;
    public final ep.a_2<Unit> onFailure;

    public DeferredImageLoad(String url, ImageView view, int placeholderId, ep.a_2<Unit> onSuccess, ep.a_2<Unit> onFailure) {
        this.url = url;
        this.view = view;
        this.placeholderId = placeholderId;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final void run() {
        String url = this.url;
        ImageView view = this.view;
        int placeholderId = this.placeholderId;
        ep.a_2<Unit> onSuccess = this.onSuccess;
        ep.a_2<Unit> onFailure = this.onFailure;
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(view, "$targetView");
        ViewExtensionsKt.logDebug("CONVERTED_URL", url);
        // Skip loading into a view whose activity is already going away
        boolean canLoad = true;
        // A null context, or an Activity that is destroyed or finishing, blocks the load. Any
        // other context, including one that is not an Activity, proceeds.
        if (view.getContext() != null) {
            if (view.getContext() instanceof Activity) {
                Activity activity = (Activity) view.getContext();
                if (activity.isDestroyed() || activity.isFinishing()) {
                    canLoad = false;
                }
            }
        } else {
            canLoad = false;
        }

        if (canLoad) {
            com.bumptech.glide.RequestBuilder builder = com.bumptech.glide.Glide.with(view).asDrawable();
            builder.load(url);
            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) builder.placeholder(placeholderId);
            // ReadyFailCallbacksCopy runs its onFailure slot on success, so this object's
            // onFailure is what runs when the load succeeds.
            request.listener(new ReadyFailCallbacksCopy(onSuccess, onFailure));
            request.into(view);
        }
    }
}
