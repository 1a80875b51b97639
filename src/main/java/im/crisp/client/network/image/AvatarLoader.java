/*
 * Loads operator and website avatar bitmaps over HTTP and builds matching image URLs by hand.
 * Requests go through a lazily built AvatarApi whose client comes from NetworkMonitor, so calls
 * fail when the device is offline. Response bytes are decoded with BitmapFactory and passed to an
 * AvatarCallback. The website variants need a current session, whose timestamp they send, and a
 * website ID resolved by NetworkMonitor.getWebsiteId.
 */
package im.crisp.client.network.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import im.crisp.client.internal.core.ChatClient;
import im.crisp.client.internal.data.model.entity.Session;
import im.crisp.client.network.NetworkMonitor;
import im.crisp.client.internal.exception.ClientException;
import im.crisp.client.internal.exception.NetworkException;
import im.crisp.client.internal.exception.SessionException;
import im.crisp.client.playback.util.ClientUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

import okhttp3.ResponseBody;

/**
 * This class is provided to allow easy image loading requests.
 */
public final class AvatarLoader {

    /**
     * Built on the first createApi call and reused by every later request.
     */
    private static AvatarApi avatarApi;
    private static final String TAG = "ChatImageREST";
    private static final String BASE_URL = "https://image.chat-service.example/";
    /**
     * The OkHttp client from NetworkMonitor checks connectivity before each call and throws
     * IOException when offline, which Retrofit reports through onFailure.
     */
    private static @NonNull AvatarApi createApi() {
        if (avatarApi == null) {
            avatarApi = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(NetworkMonitor
                            .createHttpClient()
                    )
                    .build()
                    .create(AvatarApi.class);
        }
        return avatarApi;
    }

    /**
     * Computed once when the class loads and shared by the URL builders and the load calls, so
     * both ask for the same size.
     */
    private static final int avatarSize = (int) ClientUtils.dpToPx(42);

    /**
     * Returns the URL of the avatar of the specified operator.
     *
     * @param operatorUserId Operator user ID.
     *
     * @return the URL of the operator avatar.
     */
    public static @Nullable URL getOperatorAvatarUrl(final @NonNull String operatorUserId) {
        try {
            // Mirrors the AvatarApi operator path. For example, user "op1" with avatarSize 84
            // gives BASE_URL + "avatar/operator/op1/84/?" followed by the current milliseconds, so
            // each call returns a different URL.
            return new URL(BASE_URL + "avatar/operator/" + operatorUserId + "/" + avatarSize + "/?" + new Date().getTime());
        } catch (final MalformedURLException e) {
			// The caller gets null rather than an exception and must handle it.
			e.printStackTrace();
			return null;
        }
    }

    /**
     * Loads the avatar of the specified operator.
     *
     * @param callback Callback for handling loading and errors.
     */
    public static void loadOperatorAvatar(final @NonNull AvatarCallback callback, final @NonNull String operatorUserId) {
        // The current time is sent as the timestamp, so repeated loads do not share a request
        // value.
        createApi().getOperatorAvatar(operatorUserId, avatarSize, new Date().getTime()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(final @NonNull Call<ResponseBody> call, final @NonNull Response<ResponseBody> response) {
                // For a non-2xx status, the HTTP code goes into the error and the body is not
                // read.
                if (!response.isSuccessful()) {
                    callback.onError(new NetworkException(response.raw().code()));
                    return;
                }
                final ResponseBody body = response.body();
                // If the body is null, neither onLoaded nor onError is called.
                if (body != null) {
                    // decodeStream returns null when the bytes are not a decodable image, and that
                    // case is reported as "decoding_image".
                    final Bitmap avatar = BitmapFactory.decodeStream(body.byteStream());
                    if (avatar != null) {
                        callback.onLoaded(avatar);
                    } else {
                        callback.onError(new NetworkException("decoding_image"));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // Covers transport failures, including the offline IOException thrown by the
                // NetworkMonitor interceptor.
                callback.onError(new NetworkException(t));
            }
        });
    }

    /**
     * Returns the URL of the avatar of the current website.
     *
     * @return the URL of the website avatar.
     */
    public static @Nullable URL getWebsiteAvatarUrl() {
        final Session session = ChatClient.getInstance().getSession();
        // Without a session there is no timestamp for the query, so no URL is built.
        if (session == null) {
            return null;
        }

        try {
            // Unlike the operator URL, this one uses the session timestamp, so it stays the same
            // for the whole session. getWebsiteId throws ClientException when the ID cannot be
            // turned into a URL path.
            return new URL(BASE_URL + "avatar/website/" + NetworkMonitor.getWebsiteId() + "/" + avatarSize + "/?" + session.getTimestamp());
        } catch (final MalformedURLException | ClientException e) {
			e.printStackTrace();
			return null;
        }
    }

    /**
     * Loads the avatar of the current website.
     *
     * @param callback Callback for handling loading and errors.
     */
    public static void loadWebsiteAvatar(final @NonNull AvatarCallback callback) {
        final Session session = ChatClient.getInstance().getSession();
        if (session == null) {
            // Stops before any request, so no network call is made without a session.
            callback.onError(new SessionException("no_session"));
            return;
        }
        try {
			// The website ID is resolved before enqueueing. If that throws, nothing is sent and
			// the catch below reports the error. Response handling matches loadOperatorAvatar.
			createApi().getWebsiteAvatar(NetworkMonitor.getWebsiteId(), avatarSize, session.getTimestamp()).enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(final @NonNull Call<ResponseBody> call, final @NonNull Response<ResponseBody> response) {
					if (!response.isSuccessful()) {
						callback.onError(new NetworkException(response.raw().code()));
						return;
					}
					final ResponseBody body = response.body();
					if (body != null) {
						final Bitmap avatar = BitmapFactory.decodeStream(body.byteStream());
						if (avatar != null) {
							callback.onLoaded(avatar);
						} else {
							callback.onError(new NetworkException("decoding_image"));
						}
					}
				}

				@Override
				public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
					callback.onError(new NetworkException(t));
				}
			});
        } catch (final ClientException e) {
			callback.onError(e);
        }
    }

    /**
     * Callback for handling the avatar loading result.
     */
    public interface AvatarCallback {
        /**
         * Image loaded.
         *
         * @param avatar Loaded avatar.
         */
		void onLoaded(final @NonNull Bitmap avatar);

        /**
         * Error callback.
         *
         * @param throwable Error thrown during image loading.
         */
        void onError(final @NonNull Throwable throwable);
    }
}
