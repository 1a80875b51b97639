package app.notification.model;

import api.response.ListWithMetaResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The notifications list, paged by cursor.
 */
public interface NotificationsApi {

    /** only_important is 1 or 0; a null next_cursor asks for the first page. */
    @GET("notifications")
    Call<ListWithMetaResponse<NotificationResponse>> getNotifications(
            @Query("only_important") int onlyImportant,
            @Query("page_size") int pageSize,
            @Query("next_cursor") Integer nextCursor
    );
}
