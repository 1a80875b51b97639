package app.interaction;

import bodies.MediaBlock;

import com.torvevo.show4me.interaction.client.InteractionViewModel;

import app.feed3.DataResponse;
import app.feed3.ErrorResponse;
import app.feed3.Response;

import errors.IllegalBranchException;

import feed.InteractionRepository;
import feed.PostDetails;

import kotlin.jvm.functions.Function0;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;

import kotlin.jvm.internal.Lambda;

import posts.CreatedMediaPostMapper;
import posts.IgnoreResponseMapper;
import app.posts.PostApi;
import posts.PostRepository;
import posts.UploadedImageMapper;
import posts.UploadedVideoMapper;

import app.member.RemoteExtensionsKt;

import app.post.AddImageRequest;
import requests.CreateMediaPostRequest;
import requests.PostRequestMapper;

/**
 * Uploads a video, creates a media post from it, sets a cover, optionally attaches tracks, and
 * loads the post. videoPath is required and filePath is an optional cover image.
 */
public final class UploadMediaPostCall extends Lambda implements Function0 {
    public final String filePath;
    public final InteractionViewModel viewModel;
    public final Integer targetId;
    public final TrackMapFunction callback;
    public final String videoPath;

    public UploadMediaPostCall(String filePath, InteractionViewModel viewModel, Integer targetId,
    		TrackMapFunction callback, String videoPath) {
        super(0);
        this.filePath = filePath;
        this.viewModel = viewModel;
        this.targetId = targetId;
        this.callback = callback;
        this.videoPath = videoPath;
    }

    @Override
    public Object invoke() {
        String filePath = this.filePath;
        File image;
        if (filePath == null) {
            image = null;
        } else {
            // A null filePath means no custom cover is uploaded.
            image = new File(filePath);
        }
        InteractionRepository repository = this.viewModel.interactionRepository;
        Integer targetId = this.targetId;
        TrackMapFunction callback = this.callback;
        String videoPath = this.videoPath;

        // Upload the video, create the post from it, then add the optional cover image
        PostRepository videoRepository = repository.postRepository;
        // videoPath must be non-null, because new File throws NullPointerException on null.
        File videoFile = new File(videoPath);
        String videoName = videoFile.getName();
        MediaType videoType = MediaType.Companion.parse("video");
        MultipartBody.Part videoPart = MultipartBody.Part.createFormData("file", videoName, RequestBody.Companion.create(videoFile, videoType));
        Response uploaded = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(videoRepository.getApi().uploadFile(videoPart)), new UploadedVideoMapper(videoRepository));
        Response<PostDetails> result;
        if (uploaded instanceof DataResponse) {
            PostRepository postRepository = repository.postRepository;
            DataResponse uploadedData = (DataResponse) uploaded;
            MediaPost mediaPost = (MediaPost) uploadedData.data;
            PostApi api = postRepository.getApi();
            PostRequestMapper requestMapper = postRepository.requestMapper;
            // Runs only after a successful upload; the post body is built from the uploaded media.
            Response created = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(api.createMediaPost(new CreateMediaPostRequest(4, false, new MediaBlock(4, requestMapper.toMediaRequest(mediaPost))))), new CreatedMediaPostMapper(postRepository));
            if (created instanceof DataResponse) {
                MediaPost cover;
                // Cover preference: the uploaded custom image first, else the cover returned with
                // the video upload. With neither, no cover call is made.
                if (image != null) {
                    PostRepository imageRepository = repository.postRepository;
                    String imageName = image.getName();
                    MediaType imageType = MediaType.Companion.parse("image/jpeg");
                    MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", imageName, RequestBody.Companion.create(image, imageType));
                    Response uploadedImage = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(imageRepository.getApi().uploadFile(imagePart)), new UploadedImageMapper(imageRepository));
                    if (uploadedImage instanceof DataResponse) {
                        cover = (MediaPost) ((DataResponse) uploadedImage).data;
                    } else {
                        // A failed image upload does not fail the whole call; it falls back to the
                        // video's cover.
                        cover = null;
                    }
                    if (cover == null) {
                        cover = ((MediaPost) uploadedData.data).cover;
                    }
                } else {
                    cover = ((MediaPost) uploadedData.data).cover;
                }
                if (cover != null) {
                    PostRepository coverRepository = repository.postRepository;
                    // The cover attaches by contentId, while tracks and loadPost use articleId.
                    long contentId = ((CreatePostModel) ((DataResponse) created).data).contentId;
                    PostApi coverApi = coverRepository.getApi();
                    PostRequestMapper coverMapper = coverRepository.requestMapper;
                    // The result is discarded, so a failed cover request does not stop the post
                    // from loading.
                    RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(coverApi.addVideoCover(contentId, new AddImageRequest(new MediaBlock(2, coverMapper.toMediaRequest(cover))))), IgnoreResponseMapper.INSTANCE);
                }
                DataResponse createdData;
                if (callback != null) {
                    PostRepository attachRepository = repository.postRepository;
                    createdData = (DataResponse) created;
                    Response attached = attachRepository.attachTracks(((CreatePostModel) createdData.data).articleId, callback);
                    if (!(attached instanceof DataResponse)) {
                        if (!(attached instanceof ErrorResponse)) {
                            throw new IllegalBranchException(2);
                        }
                        // An attach failure returns its error; the created post stays as it is.
                        return new ErrorResponse<>(((ErrorResponse) attached).error);
                    }
                } else {
                    createdData = (DataResponse) created;
                }
                // targetId is passed through as given and may be null.
                result = repository.loadPost(targetId, ((CreatePostModel) createdData.data).articleId);
            } else {
                if (!(created instanceof ErrorResponse)) {
                    throw new IllegalBranchException(2);
                }
                result = new ErrorResponse<>(((ErrorResponse) created).error);
            }
        } else {
            if (!(uploaded instanceof ErrorResponse)) {
                throw new IllegalBranchException(2);
            }
            // An upload failure ends the call before any post is created.
            result = new ErrorResponse<>(((ErrorResponse) uploaded).error);
        }
        return result;
    }
}
