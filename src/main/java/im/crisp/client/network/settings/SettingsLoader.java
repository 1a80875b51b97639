package im.crisp.client.network.settings;

import android.util.Log;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import im.crisp.client.internal.data.model.entity.Conversation;
import im.crisp.client.network.NetworkMonitor;
import im.crisp.client.serialization.GsonProvider;
import im.crisp.client.internal.exception.ClientException;
import im.crisp.client.internal.exception.EmptyResponseException;
import im.crisp.client.internal.exception.NetworkException;
import im.crisp.client.internal.exception.SessionException;
import im.crisp.client.internal.response.PreludeResponse;
import im.crisp.client.playback.util.ClientUtils;

/**
 * This class is provided to allow easy settings loading requests.
 */
public final class SettingsLoader {

    private static SettingsApi settingsApi;
	private static final String TAG = "ChatSettingsREST";
    private static final String BASE_URL = System.getProperty("show4me.backend", "https://settings.chat-service.example") + "/client/website/";

    /**
     * Built once and reused. Gson from GsonProvider turns bodies into PreludeResponse and
     * Conversation, and the NetworkMonitor client fails calls while offline.
     */
    private static @NonNull SettingsApi createApi() {
        if (settingsApi == null) {
            settingsApi = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(NetworkMonitor
                            .createHttpClient()
                    )
                    .addConverterFactory(GsonConverterFactory.create(GsonProvider.gson()))
                    .build()
                    .create(SettingsApi.class);
        }
        return settingsApi;
    }

    /**
     * Loads the prelude of the current website, then its settings.
     *
     * @param callback Callback for handling loading and errors.
     */
    public static void loadPreludeForWebsite(final @NonNull SettingsCallback callback) {
        // An invalid website ID is reported synchronously through the callback, and no request is
        // sent.
        try {
            requestPrelude(NetworkMonitor.getWebsiteId(), callback);
        } catch (final ClientException e) {
			callback.onError(e);
        }
    }

    /**
     * Loads the initial settings.
     *
     * @param websiteId Website ID.
     * @param timestamp Last modified timestamp.
     * @param callback  Callback for handling loading and errors.
     */
    public static void loadSettings(final @NonNull String websiteId, final long timestamp,
                                    final @NonNull SettingsCallback callback
    ) {
        // Skips the prelude, for callers that already hold a lastModified value.
        requestSettings(websiteId, timestamp, callback);
    }

    /**
     * Sends REST request to load modification timestamp of {@code websiteId}. As soon as the result
     * is received, the settings of the provided website will be requested.
     *
     * @param websiteId Website ID.
     * @param callback  Callback for handling loading and errors.
     */
    private static void requestPrelude(final @NonNull String websiteId, final @NonNull SettingsCallback callback) {
        Log.d(TAG, "Loading prelude.");
        // Two chained requests: settings are fetched only after a prelude that is both successful
        // and enabled. The current time keeps repeated prelude requests from sharing a URL.
        createApi().getPrelude(websiteId, ClientUtils.timestampNow()).enqueue(new Callback<PreludeResponse>() {
            @Override
            public void onResponse(final @NonNull Call<PreludeResponse> call, final @NonNull Response<PreludeResponse> response) {
                // Any non-2xx prelude is treated like a disabled one, and settings are not
                // requested.
                if (!response.isSuccessful()) {
					callback.onError(new SessionException("Socket disabled"));
					return;
                }
				final PreludeResponse prelude = response.body();
				if (prelude != null && prelude.enabled) {
					// The prelude's lastModified becomes the since query of the settings request.
					loadSettings(websiteId, prelude.lastModified, callback);
				} else {
					callback.onError(new SessionException("Socket disabled"));
				}
            }

            @Override
            public void onFailure(@NonNull Call<PreludeResponse> call, @NonNull Throwable t) {
                callback.onError(new NetworkException(t));
            }
        });
    }

    /**
     * Sends REST request to load initial most recent settings for {@code websiteId}.
     *
     * @param websiteId    Website ID.
     * @param lastModified Timestamp of last modification.
     * @param callback     Callback for handling loading and errors.
     */
    private static void requestSettings(final @NonNull String websiteId, final long lastModified,
                                        final @NonNull SettingsCallback callback
    ) {
        Log.d(TAG, "Loading settings.");
        createApi().getSettings(websiteId, lastModified).enqueue(new Callback<Conversation>() {
            @Override
            public void onResponse(final @NonNull Call<Conversation> call, final @NonNull Response<Conversation> response) {
                // Non-2xx is reported the same way as a missing body, and the status code is not
                // kept.
                if (!response.isSuccessful()) {
					callback.onError(new EmptyResponseException("Empty response"));
					return;
                }
				final Conversation settings = response.body();
				if (settings != null) {
					callback.onLoaded(settings);
				} else {
					callback.onError(new EmptyResponseException("Empty response"));
				}
            }

            @Override
            public void onFailure(@NonNull Call<Conversation> call, @NonNull Throwable t) {
                callback.onError(new NetworkException(t));
            }
        });
    }

    /**
     * Callback for handling the settings loading result.
     */
    public interface SettingsCallback {
        /**
         * Settings loaded.
         *
         * @param settings Loaded settings.
         */
		void onLoaded(final @NonNull Conversation settings);
		
		/**
		 * Receives ClientException for an invalid website ID, SessionException when the prelude
		 * fails or is disabled, EmptyResponseException for a bad settings response, and
		 * NetworkException on transport failure.
		 */
		void onError(final @NonNull Throwable throwable);
	}
}
