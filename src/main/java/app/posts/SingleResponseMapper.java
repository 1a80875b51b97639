/*
 * Function that converts a page of post items into an offset-paged list of PostModel. The
 * conversion is delegated to the repository's interactionMapper.mapPostPage, with a comment count
 * fixed when the function is built.
 */
package app.posts;

import app.feed3.OffsetPagingList;
import app.feed4.PostModel;
import api.response.ItemListResponse;
import api.response.PostsDataItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleResponseMapper extends Lambda<OffsetPagingList<PostModel>> implements Function1<ItemListResponse<PostsDataItem>, OffsetPagingList<PostModel>> {

    public final PostRepository this$0;
    /**
     * Comment count passed unchanged to mapPostPage on every invocation.
     */
    public final int $commentSize;

    public SingleResponseMapper(PostRepository postRepository, int i) {
        super(1);
        this.this$0 = postRepository;
        this.$commentSize = i;
    }

    @Override
    public final OffsetPagingList<PostModel> invoke(final ItemListResponse<PostsDataItem> response) {
        // A null response throws here, before delegation.
        Intrinsics.checkNotNullParameter(response, "response");

        return this.this$0.interactionMapper.mapPostPage(response, this.$commentSize);
    }
}
