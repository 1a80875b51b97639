/*
 * Function that turns a cursor-paged posts response into PostData. Each item becomes a PostModel
 * through the repository's interactionMapper.mapPost with a comment count fixed at construction.
 * The response meta becomes a MetaModel holding the previous cursor, page size and next cursor.
 */
package app.posts;

import api.response.MetaResponse;
import api.response.PostsDataItem;
import kotlin.collections.CollectionsKt;
import app.comment.MetaModel;
import app.feed4.PostData;
import app.feed4.PostModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.post.PostsResponse;

import java.util.ArrayList;
import java.util.Iterator;

public final class PagedPostsMapper extends Lambda<PostData> implements Function1<PostsResponse, PostData> {

    public final PostRepository this$0;
    /**
     * Comment count handed to mapPost for every item of the page.
     */
    public final int $commentSize;

    public PagedPostsMapper(PostRepository postRepository, int i) {
        super(1);
        this.this$0 = postRepository;
        this.$commentSize = i;
    }

    @Override
    public final PostData invoke(final PostsResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");

        final Iterable data = response.getData();
        final PostRepository postRepository = this.this$0;
        final int commentSize = this.$commentSize;

        // The capacity is the item count when data is a Collection and 10 otherwise; it only
        // presizes the list and does not limit it.
        final ArrayList<PostModel> collection = new ArrayList<PostModel>(CollectionsKt.collectionSizeOrDefault(data, 10));

        final Iterator iterator = data.iterator();

        PostModel postModel;
        PostsDataItem post;

        // Items keep the response order: three items in give three PostModels at the same indexes,
        // and an empty list gives an empty list.
        while (iterator.hasNext()) {
            post = (PostsDataItem) iterator.next();

            postModel = postRepository.interactionMapper.mapPost(post, commentSize);

            collection.add(postModel);
        }

        final MetaResponse response2 = response.getMeta();

        String previousCursor;
        // A missing meta is accepted rather than failing: all three values stay null, giving
        // MetaModel(null, null, null), so the result carries no cursors.
        if (response2 == null) {
            previousCursor = null;
        } else {
            previousCursor = response2.getPreviousCursor();
        }

        Integer perPage;
        if (response2 == null) {
            perPage = null;
        } else {
            perPage = response2.getPerPage();
        }

        String nextCursor;
        if (response2 == null) {
            nextCursor = null;
        } else {
            nextCursor = response2.getNextCursor();
        }

        final MetaModel metaModel = new MetaModel(previousCursor, perPage, nextCursor);

        return new PostData(collection, metaModel);
    }
}
