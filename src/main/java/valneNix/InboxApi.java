/*
 * Retrofit service for the inbox. It lists dialogs, loads user and artist-club details for dialogs
 * by id, pages messages by cursor, sends and deletes messages, checks an artist subscription and
 * runs the main search. Every method but searchMainFeed returns a Call that the caller must
 * execute or enqueue; searchMainFeed takes a Continuation and works as a suspending call.
 */
package valneNix;

import app.inbox.CreateMessageRequest;
import app.inbox.DeleteMessageRequest;
import app.inbox.InboxListResponse;
import app.inbox.InboxMessageResponse;
import app.inbox.SearchResultResponse;

import api.response.ArtistsFollowResponse;
import api.response.DataResponse;
import app.mapping.SubscriptionResponse;
import api.response.Follow;
import api.response.ItemListResponse;
import api.response.ItemResponse;
import api.response.ListWithMetaResponse;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface InboxApi {

    @GET("inbox/dialogs")
    Call<ItemListResponse<InboxListResponse>> getInboxDialogs(
            @Query("offset") Integer offset
    );

    /**
     * Retrofit sends a list query as one ids[] pair per element, so ids 3 and 7 become
     * ids[]=3&ids[]=7.
     */
    @GET("users/dialog")
    Call<ListWithMetaResponse<Follow>> getUsersDialog(
            @Query("ids[]") List<Integer> ids
    );

    @GET("artist-clubs/dialog")
    Call<ListWithMetaResponse<ArtistsFollowResponse>> getValneNixDialog(
            @Query("ids[]") List<Integer> ids
    );

    /**
     * Retrofit leaves null cursors out of the query, while the three int parameters are always
     * sent.
     */
    @GET("inbox/messages")
    Call<ListWithMetaResponse<InboxMessageResponse>> getInboxMessages(
            @Query("abonent_id") int abonentId,
            @Query("abonent_is_club") int abonentIsClub,
            @Query("next_cursor") Integer nextCursor,
            @Query("next_cursor_additional") Integer nextCursorAdditional,
            @Query("page_size") int pageSize
    );

    /**
     * Takes the same parameters as getInboxMessages and differs only in its path.
     */
    @GET("inbox/messages-quietly")
    Call<ListWithMetaResponse<InboxMessageResponse>> getInboxMessagesQuietly(
            @Query("abonent_id") int abonentId,
            @Query("abonent_is_club") int abonentIsClub,
            @Query("next_cursor") Integer nextCursor,
            @Query("next_cursor_additional") Integer nextCursorAdditional,
            @Query("page_size") int pageSize
    );

    @POST("inbox/messages")
    Call<Unit> sendMessage(
            @Body CreateMessageRequest body
    );

    @HTTP(method = "DELETE", path = "inbox/messages", hasBody = true)
    Call<Unit> deleteMessage(
            @Body DeleteMessageRequest body
    );

    /** Whether the user holds the premium subscription of the artist club belongs_id. */
    @GET("products/check-subscription")
    Call<DataResponse<SubscriptionResponse>> getHasArtistSubscription(
            @Query("belongs_id") int belongsId
    );

    @GET("main-search")
    Object searchMainFeed(
            @Query("search") String search,
            @Query("offset") Integer offset,
            @Query("type") int type,
            Continuation<? super Response<ItemResponse<SearchResultResponse>>> continuation);
}
