/*
 * Retrofit interface for the posts backend. Each method declares an HTTP verb, a path relative to
 * the base URL the factories set (ending in "/v1/"), and how its arguments become path segments,
 * query values or JSON bodies. The Calls come back unexecuted; callers run them, as
 * PostRepository.addTextBlock does, and convert bodies with the Function1 classes of this package.
 */
package app.posts;

import api.response.ApplaudPostRequest;
import api.response.BaseResponse;
import api.response.DataResponse;
import api.response.FileUploaderResponse;
import api.response.ItemListResponse;
import api.response.PostsDataItem;
import kotlin.Unit;
import okhttp3.MultipartBody;
import app.post.AddImageRequest;
import app.post.AddTextRequest;
import app.post.ApplaudPostResponse;
import app.post.CheckLinkRequest;
import app.post.HashTagResponse;
import app.post.LinkResponse;
import app.post.PostImageRequest;
import app.post.PostLinkRequest;
import app.post.PostResponse;
import app.post.PostTextRequest;
import app.post.PostVideoRequest;
import app.post.PostsResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface PostApi {
    @POST("applaud/post")
    Call<ApplaudPostResponse> applaudPost(@Body ApplaudPostRequest request);

    /**
     * The {blockId} segment is filled from the long argument: 42 gives
     * posts/content-blocks/add-gallery-image/content_block_id/42.
     */
    @POST("posts/content-blocks/add-gallery-image/content_block_id/{blockId}")
    Call<BaseResponse> addGalleryImage(@Path("blockId") long id, @Body AddImageRequest item2Id);

    @POST("posts/content-blocks/add-text/post_id/{postId}")
    Call<BaseResponse> addTextBlock(@Path("postId") int id, @Body AddTextRequest types);

    @POST("posts/content-blocks/add-video-cover/content_block_id/{blockId}")
    Call<BaseResponse> addVideoCover(@Path("blockId") long id, @Body AddImageRequest request);

    /**
     * The four create methods all POST to "posts" and differ only in the request type that Gson
     * serializes into the body.
     */
    @POST("posts")
    Call<PostResponse> createImagePost(@Body PostLinkRequest request);

    @POST("posts")
    Call<PostResponse> createPost(@Body PostImageRequest request);

    @POST("posts")
    Call<PostResponse> createVideoPost(@Body PostTextRequest request);

    @POST("posts")
    Call<PostResponse> createMediaPost(@Body PostVideoRequest request);

    @DELETE("posts/post_id/{postId}")
    Call<BaseResponse> deletePost(@Path("postId") int id);

    @POST("file-uploader/link-meta")
    Call<LinkResponse> fetchLinkMeta(@Body CheckLinkRequest request);

    /**
     * The limit value is always sent, while a null offset is left out of the query string by
     * Retrofit.
     */
    @GET("posts/following")
    Call<ItemListResponse<PostsDataItem>> getFollowingPosts(@Query("limit") int size, @Query("offset") Integer offset);

    @GET("posts/popular-now")
    Call<ItemListResponse<PostsDataItem>> getPopularPosts(@Query("limit") int length, @Query("offset") Integer offset);

    @GET("posts/post_id/{postId}")
    Call<DataResponse<PostsDataItem>> getPost(@Path("postId") int id, @Query("show_comments") int text);

    /**
     * Null arguments are omitted. Values marked encoded=true are inserted without
     * percent-encoding, whereas hashtag is encoded. The list repeats its key per element, so [1,
     * 3] gives post_types=1&post_types=3.
     */
    @GET("posts")
    Call<PostsResponse> getPosts(@Query(encoded = true, value = "author_id") Integer authorId, @Query(encoded = true, value = "author_is_artist_club") Integer int6, @Query(encoded = true, value = "show_comments") Integer str, @Query(encoded = true, value = "post_types") java.util.List<java.lang.Integer> idx2, @Query("hashtag") String width, @Query(encoded = true, value = "next_cursor") String post_type, @Query(encoded = true, value = "previous_cursor") String integer, @Query(encoded = true, value = "page_size") Integer text);

    @GET("posts/suggestions")
    Call<ItemListResponse<PostsDataItem>> getSuggestedPosts(@Query("limit") int size, @Query("offset") Integer offset);

    /**
     * Retrofit's DELETE annotation rejects a body, so the generic HTTP annotation with hasBody
     * sends the applaud request with DELETE.
     */
    @HTTP(hasBody=true, method="DELETE", path="applaud/post")
    Call<ApplaudPostResponse> unapplaudPost(@Body ApplaudPostRequest request);

    /**
     * Sends a single multipart part, which the caller builds with its name and content.
     */
    @Multipart
    @POST("file-uploader/store")
    Call<FileUploaderResponse> uploadFile(@Part MultipartBody.Part file);

    @GET("posts/hashtags")
    Call<DataResponse<List<HashTagResponse>>> searchHashtags(@Query("name") String name);

    @POST("posts/publish/post_id/{postId}")
    Call<PostsResponse> publishPost(@Path("postId") int id);

    @POST("posts/repost/post_id/{post_id}")
    Call<Unit> repostPost(@Path(value="post_id", encoded=true) int id);
}
