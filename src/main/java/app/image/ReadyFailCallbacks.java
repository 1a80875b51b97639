package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

import kotlin.Unit;

import y2.q_2;

/**
 * a runs the callback stored in onFailure and b the one stored in onSuccess. Callers must pass
 * them in that crossed order. Both return false.
 */
public final class ReadyFailCallbacks implements o3.d_2 {
    public final ep.a_2<Unit> onSuccess;
    public final ep.a_2<Unit> onFailure;

    @Override
    public boolean a(Object resource, Object model, p3.g_2 target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        ep.a_2<Unit> callback = this.onFailure;
        if (callback != null) {
            callback.f();
        }
        return false;
    }

    public ReadyFailCallbacks(ep.a_2<Unit> onSuccess, ep.a_2<Unit> onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public boolean b(q_2 exception, Object model, p3.g_2 target, boolean isFirstResource) {
        ep.a_2<Unit> callback = this.onSuccess;
        if (callback != null) {
            callback.f();
        }
        return false;
    }
}
