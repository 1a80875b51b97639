/*
 * Function that unwraps the single item of a data response and maps it to a PostModel with
 * interactionMapper.mapPost. The comment count is fixed when the function is created.
 */
package app.posts;

import api.response.DataResponse;
import api.response.PostsDataItem;
import app.feed4.PostModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostItemMapper extends Lambda<PostModel> implements Function1<DataResponse<PostsDataItem>, PostModel> {

    public final PostRepository this$0;
    /**
     * Comment count given to mapPost on every invocation.
     */
    public final int $commentSize;

    public PostItemMapper(PostRepository postRepository, int i) {
        super(1);
        this.this$0 = postRepository;
        this.$commentSize = i;
    }

    @Override
    public final PostModel invoke(final DataResponse<PostsDataItem> response) {
        // Only the wrapper is null-checked here; the item from getData is passed straight to
        // mapPost.
        Intrinsics.checkNotNullParameter(response, "response");

        return this.this$0.interactionMapper.mapPost(response.getData(), this.$commentSize);
    }
}
