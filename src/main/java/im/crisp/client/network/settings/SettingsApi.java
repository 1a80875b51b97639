/*
 * Retrofit interface for two GET requests under a website ID, whose JSON is converted into
 * PreludeResponse and Conversation.
 */
package im.crisp.client.network.settings;

import androidx.annotation.NonNull;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.Call;

import im.crisp.client.internal.data.model.entity.Conversation;
import im.crisp.client.internal.response.PreludeResponse;

/**
 * Includes REST requests signatures needed to load settings.
 */
public interface SettingsApi {
	/**
	 * SettingsLoader passes the current time here and feeds the prelude's lastModified into
	 * getSettings as since.
	 */
	@GET("{WEBSITE_ID}/prelude/")
	@NonNull
	Call<PreludeResponse> getPrelude(final @NonNull @Path("WEBSITE_ID") String websiteId, final @Query("") String now);
	@GET("{WEBSITE_ID}/")
	@NonNull
	Call<Conversation> getSettings(final @NonNull @Path("WEBSITE_ID") String websiteId, final @Query("") long since);
}
