package app.postimages;

import app.functions2.l_2;

import gallery.MediaItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Predicate over MediaItem: true when the item's path matches targetUrl under Intrinsics.areEqual. A
 * non-MediaItem argument throws ClassCastException.
 */
public final class ImageUrlMatcher extends Lambda implements l_2 {
    public final String targetUrl;

    public ImageUrlMatcher(String path) {
        super(1);
        this.targetUrl = path;
    }

    @Override
    public Object d(Object obj) {
        MediaItem image = (MediaItem) obj;
        return Boolean.valueOf(Intrinsics.areEqual(image.path, this.targetUrl));
    }
}
