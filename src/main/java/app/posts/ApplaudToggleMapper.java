/*
 * Function that passes an applaud response to interactionMapper.mapStats on the repository given
 * at construction and returns that result unchanged as Object.
 */
package app.posts;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.post.ApplaudPostResponse;

public final class ApplaudToggleMapper extends Lambda<Object> implements Function1<ApplaudPostResponse, Object> {

    public final PostRepository this$0;

    public ApplaudToggleMapper(PostRepository postRepository) {
        super(1);
        this.this$0 = postRepository;
    }

    @Override
    public final Object invoke(final ApplaudPostResponse it) {
        // Throws on null input before any mapping happens.
        Intrinsics.checkNotNullParameter(it, "it");

        return this.this$0.interactionMapper.mapStats(it);
    }
}
