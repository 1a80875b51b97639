/*
 * Runs as a no-argument function that returns a Response. After the upload, create and text-block
 * steps, the code checks for a DataResponse and otherwise returns the step's ErrorResponse, which
 * ends the chain. The cover step works differently: a failed image upload falls back to the
 * uploaded video's own cover, and the cover request's result is not checked. Every request goes
 * through the remote source's strict API and RemoteExtensionsKt.executeRequest, and mappers turn
 * the raw responses into MediaPost and CreatePostModel values.
 */
package app.interaction;

import api.response.PostMediaResponse;

import com.torvevo.show4me.interaction.client.InteractionViewModel;

import app.feed3.DataResponse;
import app.feed3.ErrorResponse;
import app.feed3.Response;
import app.feed4.PostData;
import app.feed4.PostRepository;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;

import kotlin.jvm.internal.Lambda;

import app.post.PostMapper;
import app.post.PostVideoRequest;
import app.posts.PostApi;
import app.posts.PostCreateMapper;
import app.posts.UploadedFileMapper;
import app.posts.UploadedFileRefMapper;

import app.member.RemoteExtensionsKt;

import app.post.AddImageRequest;

/**
 * Uploads a video, creates a media post from it, sets a cover, optionally adds the text block, and
 * publishes and loads the post. videoPath is required and filePath is an optional cover image.
 */
public final class UploadMediaPostCall extends Lambda<Response<PostData>> implements Function0<Response<PostData>> {
    /**
     * Optional cover image path; null skips the image upload and leaves only the video's own
     * cover.
     */
    public final String filePath;
    public final InteractionViewModel viewModel;
    public final Integer targetId;
    public final TextPost callback;
    /**
     * Must be non-null, since it is passed straight to new File.
     */
    public final String videoPath;

    public UploadMediaPostCall(String filePath, InteractionViewModel viewModel, Integer targetId,
    		TextPost callback, String videoPath) {
        super(0);
        this.filePath = filePath;
        this.viewModel = viewModel;
        this.targetId = targetId;
        this.callback = callback;
        this.videoPath = videoPath;
    }

    @Override
    public Response<PostData> invoke() {
        String filePath = this.filePath;
        File image;
        // The image File is built before any request but is read only after the post has been
        // created.
        if (filePath == null) {
            image = null;
        } else {
            image = new File(filePath);
        }
        PostRepository repository = this.viewModel.interactionRepository;
        Integer targetId = this.targetId;
        TextPost callback = this.callback;
        String videoPath = this.videoPath;

        // Upload the video, create the post from it, then add the optional cover image
        app.posts.PostRepository videoRepository = repository.remoteSource;
        File videoFile = new File(videoPath);
        String videoName = videoFile.getName();
        // The video is always sent as video/mp4 under the multipart field name file, whatever the
        // file's extension.
        MediaType videoType = MediaType.Companion.parse("video/mp4");
        MultipartBody.Part videoPart = MultipartBody.Part.createFormData("file", videoName, RequestBody.Companion.create(videoFile, videoType));
        // UploadedFileMapper turns the upload response into a MediaPost, whose cover later serves
        // as the fallback cover.
        Response uploaded = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(videoRepository.getStrictApi().uploadFile(videoPart)), new UploadedFileMapper(videoRepository));
        Response<PostData> result;
        if (uploaded instanceof DataResponse) {
            app.posts.PostRepository postRepository = repository.remoteSource;
            DataResponse uploadedData = (DataResponse) uploaded;
            MediaPost mediaPost = (MediaPost) uploadedData.data;
            PostApi api = postRepository.getStrictApi();
            PostMapper requestMapper = postRepository.interactionMapper;
            // The uploaded MediaPost is mapped back into request data and sent in a
            // PostVideoRequest; the same constant 4 appears in the request and in its media item.
            Response created = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(api.createMediaPost(new PostVideoRequest(4, false, new PostMediaResponse(4, requestMapper.toPostData(mediaPost))))), new PostCreateMapper(postRepository));
            if (created instanceof DataResponse) {
                MediaPost cover;
                if (image != null) {
                    app.posts.PostRepository imageRepository = repository.remoteSource;
                    String imageName = image.getName();
                    // The cover is sent as image/jpeg under the same field name and is mapped with
                    // UploadedFileRefMapper instead of UploadedFileMapper.
                    MediaType imageType = MediaType.Companion.parse("image/jpeg");
                    MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", imageName, RequestBody.Companion.create(image, imageType));
                    Response uploadedImage = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(imageRepository.getStrictApi().uploadFile(imagePart)), new UploadedFileRefMapper(imageRepository));
                    // Any non-data result, errors included, only leaves cover null here and does
                    // not end the call.
                    if (uploadedImage instanceof DataResponse) {
                        cover = (MediaPost) ((DataResponse) uploadedImage).data;
                    } else {
                        cover = null;
                    }
                    // Example: if the image upload fails, cover falls back to the video's own
                    // cover, and if that is null too, no cover request is sent.
                    if (cover == null) {
                        cover = ((MediaPost) uploadedData.data).cover;
                    }
                } else {
                    cover = ((MediaPost) uploadedData.data).cover;
                }
                if (cover != null) {
                    app.posts.PostRepository coverRepository = repository.remoteSource;
                    // The cover attaches by contentId, while the text block and loadPost use articleId.
                    long contentId = ((CreatePostModel) ((DataResponse) created).data).contentId;
                    PostApi coverApi = coverRepository.getStrictApi();
                    PostMapper coverMapper = coverRepository.interactionMapper;
                    // The response of this request is not examined, so a failed cover does not
                    // stop the text block or publishing.
                    RemoteExtensionsKt.executeRequest(coverApi.addVideoCover(contentId, new AddImageRequest(new PostMediaResponse(2, coverMapper.toPostData(cover)))));
                }
                DataResponse createdData;
                // Without a callback no text block is added, and the flow goes straight to
                // loadPost.
                if (callback != null) {
                    app.posts.PostRepository attachRepository = repository.remoteSource;
                    createdData = (DataResponse) created;
                    Response attached = attachRepository.addTextBlock(((CreatePostModel) createdData.data).articleId, callback);
                    if (!(attached instanceof DataResponse)) {
                        if (!(attached instanceof ErrorResponse)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // By this point the post already exists and may have its cover; only the
                        // text block's error is returned.
                        return new ErrorResponse<>(((ErrorResponse) attached).error);
                    }
                } else {
                    createdData = (DataResponse) created;
                }
                // Publishes and reloads; targetId is passed through as given and may be null.
                result = repository.loadPost(targetId, ((CreatePostModel) createdData.data).articleId);
            } else {
                // A result that is neither DataResponse nor ErrorResponse throws
                // NoWhenBranchMatchedException.
                if (!(created instanceof ErrorResponse)) {
                    throw new NoWhenBranchMatchedException();
                }
                result = new ErrorResponse<>(((ErrorResponse) created).error);
            }
        } else {
            if (!(uploaded instanceof ErrorResponse)) {
                throw new NoWhenBranchMatchedException();
            }
            // A failed video upload ends the call before any post is created or any image is read.
            result = new ErrorResponse<>(((ErrorResponse) uploaded).error);
        }
        return result;
    }
}
