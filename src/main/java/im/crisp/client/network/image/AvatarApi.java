/*
 * Retrofit interface for GET requests that return avatar images as raw response bodies, each keyed
 * by an ID and a pixel size placed in the path, with a timestamp argument sent along.
 */
package im.crisp.client.network.image;

import androidx.annotation.NonNull;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.Call;

import okhttp3.ResponseBody;

/**
 * Includes REST requests signatures needed to load images.
 */
public interface AvatarApi {
	/**
	 * AvatarLoader passes the current time here, so each operator avatar request carries a
	 * different timestamp value.
	 */
	@GET("avatar/operator/{USER_ID}/{AVATAR_SIZE}/")
	@NonNull
	Call<ResponseBody> getOperatorAvatar(final @NonNull @Path("USER_ID") String operatorUserId, final @Path("AVATAR_SIZE") int avatarSize, final @Query("") long timestamp);
	@GET("avatar/website/{WEBSITE_ID}/{AVATAR_SIZE}/")
	@NonNull
	Call<ResponseBody> getWebsiteAvatar(final @NonNull @Path("WEBSITE_ID") String websiteId, final @Path("AVATAR_SIZE") int avatarSize, final @Query("") long timestamp);
}
