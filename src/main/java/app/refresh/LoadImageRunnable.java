/*
 * Runnable that performs the image load queued by LoadImageAction. run hands the stored view, url,
 * size and the success and error callbacks to WebImageView.loadImage. The two zeros, the null and
 * 28 are fixed arguments passed unchanged on every run.
 */
package app.refresh;

import com.torvevo.show4me.common.client.views.WebImageView;

import kotlin.jvm.functions.Function0;
import app.image.ImageLoadHelper;

public final class LoadImageRunnable implements Runnable {
    public final WebImageView imageView;

    public final String url;

    public final ImageLoadHelper.ImageSize imageSize;

    public final Function0 onSuccess;

    public final Function0 onError;

    public LoadImageRunnable(WebImageView webImageView, String url, ImageLoadHelper.ImageSize imageSize, Function0 onSuccess, Function0 onError) {
        this.imageView = webImageView;
        this.url = url;
        this.imageSize = imageSize;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void run() {
        WebImageView.loadImage(this.imageView, this.url, this.imageSize, 0, 0, null, this.onSuccess, this.onError, 28);
    }
}
