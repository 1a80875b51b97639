package app.interaction;

import api.response.PostDataItemResponse;

import com.torvevo.show4me.interaction.client.InteractionViewModel;

import app.feed3.DataResponse;
import app.feed3.ErrorData;
import app.feed3.ErrorResponse;
import app.feed3.Response;
import app.feed4.PostData;
import app.feed4.PostRepository;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.model.LinkModel;
import app.model.PostType;

import app.post.PostLink;
import app.post.PostLinkRequest;
import app.posts.PostApi;
import app.posts.PostCreateMapper;

import app.member.RemoteExtensionsKt;

/**
 * Creates a link post from the attached link, optionally adds the text block, then publishes and
 * loads the new post. Each
 * failing step returns its ErrorResponse.
 */
public final class ApplaudPostCall extends Lambda<Response<PostData>> implements Function0<Response<PostData>> {
    public final InteractionViewModel viewModel;
    public final Integer targetId;
    public final TextPost callback;

    public ApplaudPostCall(InteractionViewModel viewModel, Integer targetId, TextPost callback) {
        super(0);
        this.viewModel = viewModel;
        this.targetId = targetId;
        this.callback = callback;
    }

    @Override
    public Response<PostData> invoke() {
        InteractionViewModel viewModel = this.viewModel;
        PostRepository repository = viewModel.interactionRepository;
        Integer targetId = this.targetId;
        TextPost callback = this.callback;
        LinkPost link = viewModel.linkPost;
        // linkPost must be set before this runs; a null value throws here.
        Intrinsics.checkNotNull(link);
        app.posts.PostRepository postRepository = repository.remoteSource;
        PostApi api = postRepository.getStrictApi();
        PostType postType = link.type;
        // Article type id expected by the API for each post type
        int articleType;
        // A null type maps to 1, the same as slot 1. Slots 8 to 10 map to 14 to 16, so the ids are
        // not contiguous.
        switch (postType == null ? -1 : postType.ordinal() + 1) {
            case -1:
            case 1:
                articleType = 1;
                break;
            case 2:
                articleType = 2;
                break;
            case 3:
                articleType = 3;
                break;
            case 4:
                articleType = 4;
                break;
            case 5:
                articleType = 5;
                break;
            case 6:
                articleType = 6;
                break;
            case 7:
                articleType = 7;
                break;
            case 8:
                articleType = 14;
                break;
            case 9:
                articleType = 15;
                break;
            case 10:
                articleType = 16;
                break;
            default:
                // Table slots outside 1 to 10 throw.
                throw new NoWhenBranchMatchedException();
        }
        LinkModel linkModel = link.link;
        String title = linkModel.title;
        String description = linkModel.description;
        // The link's preview file goes with the block; a link without one sends no data.
        PostDataItemResponse data = link.imageData == null ? null : postRepository.interactionMapper.toPostData(link.imageData);
        PostLink linkRequest = new PostLink(2, title, description, data);
        Response created = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(api.createImagePost(new PostLinkRequest(articleType, false, linkRequest))), new PostCreateMapper(postRepository));
        Response<PostData> result;
        if (created instanceof DataResponse) {
            DataResponse createdData;
            if (callback != null) {
                app.posts.PostRepository attachRepository = repository.remoteSource;
                createdData = (DataResponse) created;
                // The text block is added by the articleId from the create response, not by
                // contentId.
                Response<Unit> attached = attachRepository.addTextBlock(((CreatePostModel) createdData.data).articleId, callback);
                if (!(attached instanceof DataResponse)) {
                    if (!(attached instanceof ErrorResponse)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ErrorData error = ((ErrorResponse) attached).error;
                    // Nothing here deletes the already created post when attaching fails; only the
                    // error is returned.
                    return new ErrorResponse<>(error);
                }
            } else {
                createdData = (DataResponse) created;
            }
            // Publishes the new post by articleId and reloads the posts; targetId is passed through
            // unchanged and may be null.
            result = repository.loadPost(targetId, ((CreatePostModel) createdData.data).articleId);
        } else {
            // A response must be either a DataResponse or an ErrorResponse; anything else throws.
            if (!(created instanceof ErrorResponse)) {
                throw new NoWhenBranchMatchedException();
            }
            ErrorData error = ((ErrorResponse) created).error;
            result = new ErrorResponse<>(error);
        }
        return result;
    }
}
