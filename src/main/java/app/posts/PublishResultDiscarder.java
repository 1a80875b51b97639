/*
 * Stateless function that ignores a PostsResponse, the type PostApi.publishPost yields, and
 * returns Unit; the shared INSTANCE is reusable because nothing is stored.
 */
package app.posts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.post.PostsResponse;

public final class PublishResultDiscarder extends Lambda<Unit> implements Function1<PostsResponse, Unit> {

    public static final PublishResultDiscarder INSTANCE = new PublishResultDiscarder();

    public PublishResultDiscarder() {
        super(1);
    }

    @Override
    public final Unit invoke(final PostsResponse it) {
        // Null input throws even though it is never read.
        Intrinsics.checkNotNullParameter(it, "it");

        return Unit.INSTANCE;
    }
}
