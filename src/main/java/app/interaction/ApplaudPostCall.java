package app.interaction;

import bodies.TextBlock;

import com.torvevo.show4me.interaction.client.InteractionViewModel;

import app.feed3.DataResponse;
import app.feed3.ErrorData;
import app.feed3.ErrorResponse;
import app.feed3.Response;

import errors.IllegalBranchException;

import feed.InteractionRepository;
import feed.PostDetails;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.model.LinkModel;
import app.model.PostType;

import posts.CreatedLinkPostMapper;
import app.posts.PostApi;
import posts.PostRepository;

import app.member.RemoteExtensionsKt;

import requests.CreateLinkPostRequest;
import requests.LinkRequest;
import requests.PostRequestMapper;

/**
 * Creates a link post from pendingLink, optionally attaches tracks, then loads the new post. Each
 * failing step returns its ErrorResponse.
 */
public final class ApplaudPostCall extends Lambda implements Function0 {
    public final InteractionViewModel viewModel;
    public final Integer targetId;
    public final TrackMapFunction callback;

    public ApplaudPostCall(InteractionViewModel viewModel, Integer targetId, TrackMapFunction callback) {
        super(0);
        this.viewModel = viewModel;
        this.targetId = targetId;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        InteractionViewModel viewModel = this.viewModel;
        InteractionRepository repository = viewModel.interactionRepository;
        Integer targetId = this.targetId;
        TrackMapFunction callback = this.callback;
        LinkPost link = viewModel.pendingLink;
        // pendingLink must be set before this runs; a null value throws here.
        Intrinsics.checkNotNull(link);
        PostRepository postRepository = repository.postRepository;
        PostApi api = postRepository.getApi();
        PostRequestMapper requestMapper = postRepository.requestMapper;
        PostType postType = link.type;
        // Article type id expected by the API for each post type
        int articleType;
        // A null type maps to 1, the same as slot 1. Slots 8 to 10 map to 14 to 16, so the ids are
        // not contiguous.
        switch (postType == null ? -1 : PostRequestMapper.WhenMappings.$SwitchMap$model$PostType[postType.ordinal()]) {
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
                throw new IllegalBranchException(2);
        }
        LinkModel linkModel = link.link;
        String url = linkModel.url;
        String title = linkModel.title;
        TextBlock textBlock = requestMapper.toTextRequest(link.text);
        LinkRequest linkRequest = new LinkRequest(2, url, title, textBlock);
        Response created = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(api.createLinkPost(new CreateLinkPostRequest(articleType, false, linkRequest))), new CreatedLinkPostMapper(postRepository));
        Response<PostDetails> result;
        if (created instanceof DataResponse) {
            DataResponse createdData;
            if (callback != null) {
                PostRepository attachRepository = repository.postRepository;
                createdData = (DataResponse) created;
                // Tracks attach by the articleId from the create response, not by contentId.
                Response<Unit> attached = attachRepository.attachTracks(((CreatePostModel) createdData.data).articleId, callback);
                if (!(attached instanceof DataResponse)) {
                    if (!(attached instanceof ErrorResponse)) {
                        throw new IllegalBranchException(2);
                    }
                    ErrorData error = ((ErrorResponse) attached).error;
                    // Nothing here deletes the already created post when attaching fails; only the
                    // error is returned.
                    return new ErrorResponse<>(error);
                }
            } else {
                createdData = (DataResponse) created;
            }
            // Loads the new post by articleId; targetId is passed through unchanged and may be
            // null.
            result = repository.loadPost(targetId, ((CreatePostModel) createdData.data).articleId);
        } else {
            // A response must be either a DataResponse or an ErrorResponse; anything else throws.
            if (!(created instanceof ErrorResponse)) {
                throw new IllegalBranchException(2);
            }
            ErrorData error = ((ErrorResponse) created).error;
            result = new ErrorResponse<>(error);
        }
        return result;
    }
}
