/*
 * Zero-argument function that first calls WebImageView.clearFallbackState on its image view and
 * only then runs the optional callback, so the callback sees the view after that call. A null
 * callback is skipped, and Unit is returned either way.
 */
package app.refresh;

import com.torvevo.show4me.common.client.views.WebImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ImageLoadedAction extends Lambda implements Function0 {
    public final WebImageView imageView;

    public final Function0<Unit> callback;

    public ImageLoadedAction(WebImageView webImageView, Function0<Unit> callback) {
        super(0);
        this.imageView = webImageView;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        WebImageView.clearFallbackState(this.imageView);
        Function0<Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
