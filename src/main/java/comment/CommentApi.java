/*
 * Declares the Retrofit endpoints for post comments, stream comments and their replies. Each
 * method returns a Call that the caller must execute or enqueue. Paged lists take a next_cursor
 * query value and come back as ListWithMetaResponse, whose meta CommentRemoteMapper.mapLinks turns
 * into cursors. Single items and writes come back wrapped in DataResponse. Paths are relative, so
 * they resolve under the v1 base URL that CommentApiInitializer sets up.
 */
package comment;

import api.response.DataResponse;
import api.response.ListWithMetaResponse;
import app.content.model.CommentReplyResponse;
import app.content.model.CommentRequest;
import app.content.model.CommentResponse;
import app.content.model.CommentsDataResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommentApi {

    /**
     * Retrofit leaves out a null next_cursor query, so a request can pass null for the first page
     * and then the next cursor from the previous page's meta.
     */
    @GET(value = "posts/comments/post_id/{postId}")
    Call<ListWithMetaResponse<CommentsDataResponse>> getPostComments(@Path(value = "postId") int postId, @Query(value = "next_cursor") String cursor);

    @DELETE(value = "comment/comment_id/{comment_id}")
    Call<DataResponse<CommentResponse>> deleteComment(@Path(value = "comment_id") int commentId);

    @DELETE(value = "stream-comments/id/{comment_id}")
    Call<DataResponse<CommentResponse>> deleteStreamComment(@Path(value = "comment_id") int commentId);

    @GET(value = "posts/replies/comment_id/{comment_id}")
    Call<ListWithMetaResponse<CommentReplyResponse>> getReplies(@Path(value = "comment_id") int commentId, @Query(value = "next_cursor") String cursor);

    /**
     * Uses the same path as getComment and deleteComment; this method parses the body as a
     * CommentReplyResponse, while getComment parses it as CommentsDataResponse.
     */
    @GET(value = "comment/comment_id/{comment_id}")
    Call<DataResponse<CommentReplyResponse>> getReply(@Path(value = "comment_id") int commentId);

    /**
     * Shares its path with getStreamComment and deleteStreamComment and differs only in the model
     * the body is parsed into.
     */
    @GET(value = "stream-comments/id/{comment_id}")
    Call<DataResponse<CommentReplyResponse>> getStreamReply(@Path(value = "comment_id") int commentId);

    @PUT(value = "comment/comment_id/{comment_id}")
    Call<DataResponse<CommentResponse>> putComment(@Path(value = "comment_id") int commentId, @Body CommentRequest commentRequest);

    @POST(value = "comment/post_id/{postId}")
    Call<DataResponse<CommentResponse>> createComment(
            @Path(value = "postId") int postId,
            @Body CommentRequest commentRequest
    );

    /**
     * Uses the same path and body type as putComment, but with POST instead of PUT; the
     * CommentRequest body can come from CommentRemoteMapper.mapItems.
     */
    @POST(value = "comment/comment_id/{comment_id}")
    Call<DataResponse<CommentResponse>> updateComment(
            @Path(value = "comment_id") int commentId,
            @Body CommentRequest commentRequest
    );

    /**
     * The path segment is a stream id, not a post id; paging works the same way as in
     * getPostComments.
     */
    @GET(value = "stream-comments/cf_concert_id/{id}")
    Call<ListWithMetaResponse<CommentsDataResponse>> getStreamComments(
            @Path(value = "id") int streamId,
            @Query(value = "next_cursor") String nextCursor
    );

    @GET(value = "stream-comments/id/{comment_id}")
    Call<DataResponse<CommentsDataResponse>> getStreamComment(@Path(value = "comment_id") int commentId);

    @POST(value = "stream-comments/cf_concert_id/{id}")
    Call<DataResponse<CommentResponse>> createStreamComment(
            @Path(value = "id") int streamId,
            @Body CommentRequest commentRequest
    );

    @PUT(value = "stream-comments/id/{comment_id}")
    Call<DataResponse<CommentResponse>> replaceStreamComment(@Path(value = "comment_id") int commentId, @Body CommentRequest body);

    @GET(value = "comment/comment_id/{comment_id}")
    Call<DataResponse<CommentsDataResponse>> getComment(@Path(value = "comment_id") int commentId);
}
