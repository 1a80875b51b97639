/*
 * Pairs the shared CommentRemoteMapper with a lazily built CommentApi; the page and single-item
 * mappers in this package reach the mapper through it.
 */
package comment;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import util.LazyFactory;

public final class CommentRemoteSource {

    public final CommentRemoteMapper commentRemoteMapper;
    public final Lazy apiLazy;

    public CommentRemoteSource(CommentRemoteMapper commentRemoteMapper) {
        Intrinsics.checkNotNullParameter(commentRemoteMapper, "commentRemoteMapper");
        this.commentRemoteMapper = commentRemoteMapper;
        this.apiLazy = LazyFactory.lazy(CommentApiInitializer.INSTANCE);
    }

    /**
     * kotlin.Lazy keeps the first computed value, so the Retrofit setup in CommentApiInitializer
     * is meant to run once per source, not once per request.
     */
    public final CommentApi getApi() {
        return (CommentApi) apiLazy.getValue();
    }
}
