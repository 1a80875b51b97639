/*
 * Function that hands a post response to the repository's interactionMapper.mapCursor and returns
 * that result as Object, holding nothing but the repository.
 */
package app.posts;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.post.PostResponse;

public final class PostDeleteMapper extends Lambda<Object> implements Function1<PostResponse, Object> {

    public final PostRepository this$0;

    public PostDeleteMapper(PostRepository postRepository) {
        super(1);
        this.this$0 = postRepository;
    }

    @Override
    public final Object invoke(final PostResponse it) {
        // A null response throws before mapCursor is called.
        Intrinsics.checkNotNullParameter(it, "it");
        return this.this$0.interactionMapper.mapCursor(it);
    }
}
