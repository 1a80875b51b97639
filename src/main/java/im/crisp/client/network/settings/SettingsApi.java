package im.crisp.client.network.settings;

import androidx.annotation.NonNull;

import fr.GET;
import fr.Path;
import fr.Query;

import dr.Call;

import im.crisp.client.internal.data.model.entity.Conversation;
import im.crisp.client.internal.response.PreludeResponse;

/**
 * Includes REST requests signatures needed to load settings.
 */
public interface SettingsApi {
	/**
	 * Resolved against a base URL ending in "client/website/". Retrofit needs that trailing slash
	 * to resolve relative paths.
	 */
	@GET("{WEBSITE_ID}/prelude/")
	@NonNull
	Call<PreludeResponse> getPrelude(final @NonNull @Path("WEBSITE_ID") String websiteId, final @Query("") String now);
	/**
	 * since carries the lastModified value from the prelude.
	 */
	@GET("{WEBSITE_ID}/")
	@NonNull
	Call<Conversation> getSettings(final @NonNull @Path("WEBSITE_ID") String websiteId, final @Query("") long since);
}
