/*
 * Zero-argument function that defers an image load. invoke queues a LoadImageRunnable with the
 * same view, url, size and both callbacks onto the view's message queue, then returns Unit at
 * once. The load itself starts only when that queue reaches it.
 */
package app.refresh;

import com.torvevo.show4me.common.client.views.WebImageView;

import kotlin.jvm.functions.Function0;
import app.image.ImageLoadHelper;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoadImageAction extends Lambda implements Function0 {
    public final WebImageView imageView;

    public final String url;

    public final ImageLoadHelper.ImageSize imageSize;

    public final Function0<Unit> onSuccess;

    public final Function0<Unit> onError;

    /**
     * All five values are stored as passed, with no null checks.
     */
    public LoadImageAction(WebImageView webImageView, String url, ImageLoadHelper.ImageSize imageSize, Function0<Unit> onSuccess, Function0<Unit> onError) {
        super(0);
        this.imageView = webImageView;
        this.url = url;
        this.imageSize = imageSize;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public Object invoke() {
        imageView.post(new LoadImageRunnable(imageView, url, imageSize, onSuccess, onError));
        return Unit.INSTANCE;
    }
}
