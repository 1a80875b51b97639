package app.delay;

import com.torvevo.show4me.common.client.views.WebImageView;

/** Posted to a WebImageView whose image can't be shown: shows the broken-image fallback. */
public final class DelayedClickRunnable implements Runnable {
    public final WebImageView imageView;

    public DelayedClickRunnable(WebImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void run() {
        WebImageView.showFallbackImage(this.imageView);
    }
}
