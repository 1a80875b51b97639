/*
 * Entry point for post network work. It holds the post and hashtag mappers plus two lazily built
 * PostApi instances: one from LenientApiFactory, which serializes nulls, and one from
 * StrictApiFactory. The mapper functions of this package reach both mappers through their
 * repository field. addTextBlock converts the text items to raw form, wraps them in an
 * AddTextRequest, runs the call on the strict API and drops the body.
 */
package app.posts;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.content.model.TextDataResponse;
import app.model.TextItemModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import app.member.RemoteExtensionsKt;
import app.interaction.TextPost;
import app.post.AddTextRequest;
import app.post.HashTagResponseMapper;
import app.post.PostMapper;
import app.post.PostText;
import app.feed3.Response;

import java.util.ArrayList;

public final class PostRepository {

    public final HashTagResponseMapper hashTagMapper;
    public final Lazy lenientApi$delegate;
    public final PostMapper interactionMapper;
    public final Lazy strictApi$delegate;

    public PostRepository(final PostMapper interactionMapper, final HashTagResponseMapper hashTagMapper) {
        Intrinsics.checkNotNullParameter(interactionMapper, "interactionMapper");
        Intrinsics.checkNotNullParameter(hashTagMapper, "hashTagMapper");

        this.interactionMapper = interactionMapper;
        this.hashTagMapper = hashTagMapper;
        // Neither API is built here. Each factory runs on the first call of its getter, and that
        // instance is reused afterwards.
        this.lenientApi$delegate = LazyKt.lazy(LenientApiFactory.INSTANCE);
        this.strictApi$delegate = LazyKt.lazy(StrictApiFactory.INSTANCE);
    }

    public final PostApi getLenientApi() {
        return (PostApi) this.lenientApi$delegate.getValue();
    }

    public final PostApi getStrictApi() {
        return (PostApi) this.strictApi$delegate.getValue();
    }

    public final Response<Unit> addTextBlock(final int postId, final TextPost content) {
        final PostApi postApi = this.getStrictApi();

        final Iterable titles = content.title;
        // Stays null when content has no description list, so a null list reaches the request as
        // null rather than empty.
        ArrayList<TextDataResponse> description = null;
        ArrayList<TextDataResponse> title;
        // A null title list stays null, but an empty one becomes an empty list.
        if (titles == null) {
            title = null;
        } else {
            title = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titles, 10));
            // Order is kept: item i of content.title becomes item i of title through toRawItem.
            for (final TextItemModel textPost : (Iterable<TextItemModel>) titles) {
                title.add(interactionMapper.toRawItem(textPost));
            }
        }

        final Iterable descriptions = content.description;
        if (descriptions != null) {
            description = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(descriptions, 10));
            for (final TextItemModel textPost : (Iterable<TextItemModel>) descriptions) {
                description.add(interactionMapper.toRawItem(textPost));
            }
        }

        final PostText text = new PostText(1, title, description);
        final AddTextRequest addTextRequest = new AddTextRequest(text);
        // Runs on the strict API, whose Gson lacks serializeNulls, so a null title or description
        // is left to Gson's default of skipping nulls. The body is then dropped through
        // PostDeleteDiscarder, yielding Response of Unit.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(postApi.addTextBlock(postId, addTextRequest)), PostDeleteDiscarder.INSTANCE);
    }
}
