/*
 * Zero-argument function that, unless the image view is showing its fallback, posts a
 * DelayedClickRunnable to that view and then runs the optional callback. post only queues the
 * runnable on the view's message queue, so the callback runs before it.
 */
package app.refresh;

import com.torvevo.show4me.common.client.views.WebImageView;

import app.delay.DelayedClickRunnable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ImageReadyAction extends Lambda implements Function0 {
    public final WebImageView imageView;

    public final Function0<Unit> callback;

    public ImageReadyAction(WebImageView webImageView, Function0<Unit> callback) {
        super(0);
        this.imageView = webImageView;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        WebImageView imageView = this.imageView;
        if (!imageView.showingFallback) {
            imageView.post(new DelayedClickRunnable(imageView));
        }
        Function0<Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
