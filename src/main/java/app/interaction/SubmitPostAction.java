/*
 * Sends a text post to the server and returns the follow-up post data. invoke takes the view
 * model's repository and its remote source, then maps the title and description items to raw items
 * with the remote source's interactionMapper. It wraps them in a PostText and a PostTextRequest
 * and sends the request through createVideoPost on the strict API. The response is executed and
 * mapped by PostCreateMapper. A data response leads to loadPost with the returned articleId, an
 * error response is rewrapped, and any other response type throws.
 */
package app.interaction;

import app.content.model.TextDataResponse;
import app.feed3.DataResponse;
import app.feed3.ErrorResponse;
import app.feed3.Response;
import app.feed4.PostRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.member.RemoteExtensionsKt;
import app.model.TextItemModel;
import app.post.PostMapper;
import app.post.PostText;
import app.post.PostTextRequest;
import app.feed4.PostData;
import app.posts.PostCreateMapper;
import app.posts.PostApi;

import kotlin.collections.CollectionsKt;

import com.torvevo.show4me.interaction.client.InteractionViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.NoWhenBranchMatchedException;

public final class SubmitPostAction extends Lambda<Response<PostData>> implements Function0<Response<PostData>> {

    public final InteractionViewModel viewModel;
    public final Integer postId;
    public final TextPost post;

    public SubmitPostAction(InteractionViewModel viewModel, Integer postId, TextPost textPost) {
        super(0);
        this.viewModel = viewModel;
        this.postId = postId;
        this.post = textPost;
    }

    @Override
    public final Response<PostData> invoke() {
        PostRepository repository = this.viewModel.interactionRepository;
        Integer postId = this.postId;
        TextPost post = this.post;
        // A null repository throws here, before any request is built.
        Objects.requireNonNull(repository);
        // This first check throws when post is null; the two later checks on the same value can
        // then no longer fail.
        Intrinsics.checkNotNullParameter(post, "postData");
        app.posts.PostRepository remoteSource = repository.remoteSource;
        Objects.requireNonNull(remoteSource);
        Intrinsics.checkNotNullParameter(post, "postData");
        PostApi api = remoteSource.getStrictApi();
        PostMapper mapper = remoteSource.interactionMapper;
        Objects.requireNonNull(mapper);
        Intrinsics.checkNotNullParameter(post, "post");
        List<TextItemModel> title = post.title;
        ArrayList<TextDataResponse> rawDescription = null;
        ArrayList<TextDataResponse> rawTitle;
        // A null title stays null in the request rather than becoming an empty list. An empty
        // title list yields an empty raw list.
        if (title == null) {
            rawTitle = null;
        } else {
            // The list is presized to the source size, for example 3 items reserve capacity 3.
            rawTitle = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(title, 10));
            for (TextItemModel item : title) {
                Intrinsics.checkNotNullParameter(item, "it");
                rawTitle.add(mapper.toRawItem(item));
            }
        }
        List<TextItemModel> description = post.description;
        // The description follows the same rule as the title: null stays null, and each item is
        // mapped one to one in order.
        if (description != null) {
            rawDescription = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(description, 10));
            for (TextItemModel item : description) {
                Intrinsics.checkNotNullParameter(item, "it");
                rawDescription.add(mapper.toRawItem(item));
            }
        }
        PostText postText = new PostText(1, rawTitle, rawDescription);
        Response response = RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(api.createVideoPost(new PostTextRequest(1, false, postText))), new PostCreateMapper(remoteSource));
        // On success the new post is published and the posts of the captured postId are loaded
        // again; that result is returned.
        if (response instanceof DataResponse) {
            return repository.loadPost(postId, ((CreatePostModel) ((DataResponse) response).data).articleId);
        }
        if (response instanceof ErrorResponse) {
            // A new ErrorResponse carries the same error object out as the Response<PostData>
            // result.
            return new ErrorResponse(((ErrorResponse) response).error);
        }
        // This is reached only if the response is neither a DataResponse nor an ErrorResponse.
        throw new NoWhenBranchMatchedException();
    }
}
