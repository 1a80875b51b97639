package im.crisp.client.network;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.ConnectivityManager.NetworkCallback;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import im.crisp.client.Crisp;
import im.crisp.client.internal.exception.ClientException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;

import okhttp3.internal.annotations.EverythingIsNonNull;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * This class is responsible for checking the connectivity status of the device.
 */
public final class NetworkMonitor {

    /**
     * HTTP client with network monitoring.
     *
     * @return HTTP client where network connectivity is checked before handling a call.
     */
    public static @NonNull OkHttpClient createHttpClient() {
        // Every request from this client fails with an IOException while the device is offline, so
        // Retrofit callers get it in onFailure rather than waiting on the connection.
        return new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    @EverythingIsNonNull
                    public @NonNull Response intercept(final @NonNull Chain chain) throws IOException {
                        // Checked on each call at the moment it runs, not when the client is
                        // built.
                        if (!isNetworkAvailable()) {
                            throw new IOException("No network connectivity");
                        }
                        return chain.proceed(chain.request());
                    }
                })
                .build();
    }

    /**
     * The actual network registry used to check connectivity.
     */
    private static ConnectivityReceiver connectivityReceiver;
    /**
     * One instance, created lazily and kept, so unregistering passes the exact object that was
     * registered.
     */
    private static NetworkCallback networkCallback;

    /**
     * List of registries.
     */
    private static final ArrayList<ConnectivityListener> listeners = new ArrayList<>();

    /**
     * Notify registries that network is online.
     */
    public static void notifyOnline() {
        notifyOnlineListeners();
    }

    /**
     * Notify registries that network is offline.
     */
    public static void notifyOffline() {
        notifyOfflineListeners();
    }

    /**
     * Adds a connectivity registry.
     *
     * @param listener Connectivity registry to be notified about network changes.
     *
     * @return {@code true} if and only if the registry was assigned successfully, {@code false} otherwise.
     */
    public static synchronized boolean addListener(final @NonNull ConnectivityListener listener) {
        // Duplicates are rejected so each listener gets every event only once.
        if (listeners.contains(listener))
            return false;

        listeners.add(listener);

        // Only the first listener registers the system callback; later listeners share it.
        if (listeners.size() == 1) {
            registerNetworkCallback2();
        }
        return true;
    }

    /**
     * Revokes a network registry.
     *
     * @param listener Connectivity registry to be notified about network changes.
     *
     * @return {@code true} if and only if the registry was revoked successfully, {@code false} otherwise.
     */
    public static synchronized boolean removeListener(final @NonNull ConnectivityListener listener) {
        if (!listeners.contains(listener))
            return false;

        listeners.remove(listener);

        // The callback is released only when the last listener goes, pairing with the registration
        // in addListener.
        if (listeners.isEmpty()) {
            unregisterNetworkCallback2();
        }
        return true;
    }

    /**
     * Notify every {@link ConnectivityListener} that the network is online.
     */
    private static synchronized void notifyOnlineListeners() {
        // Runs under the class lock, so events are serialized with add and remove. A listener must
        // not add or remove listeners from inside this call, because the list is being iterated.
        for (final ConnectivityListener listener : listeners) {
            listener.onNetworkAvailable();
        }
    }

    /**
     * Notify every {@link ConnectivityListener} that the network is offline.
     */
    private static synchronized void notifyOfflineListeners() {
        for (final ConnectivityListener listener : listeners) {
            listener.onNetworkLost();
        }
    }

    private static String websiteId;
    private static String lastWebsiteId;
    private static final String BASE_URL = "https://chat-service.example/";
    /**
     * Cached, and recomputed only when Crisp reports a different website ID. The ID is put in a
     * URL path and passed through the multi-argument URI constructor, which percent-encodes
     * illegal characters, then the last path segment is kept. For example, "abc" gives "abc", "my
     * id" gives "my%20id", and "a/b" gives "b".
     */
    public static @NonNull String getWebsiteId() throws ClientException {
        final String id = Crisp.getWebsiteId();
        if (websiteId == null || !id.equals(lastWebsiteId)) {
            try {
                final URL u = new URL(BASE_URL + id);
                final String[] test = new URI(u.getProtocol(), u.getHost(), u.getPath(), null).toURL().getPath().split("/");
                websiteId = test[test.length - 1];
                lastWebsiteId = id;
            } catch (final MalformedURLException | URISyntaxException e) {
                // Malformed input surfaces as ClientException, and the cached value is left
                // unchanged.
                throw new ClientException("Invalid WebsiteID", e);
            }
        }
        return websiteId;
    }

    /**
     * Check device connectivity.
     *
     * @return {@code true} if and only if the network is currently online, {@code false} otherwise
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) Crisp.getContext().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        // On Android 10 and later, the capabilities of the active network are read. Only cellular,
        // Wi-Fi and Ethernet transports count. With no active network the capabilities are null,
        // which gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(
                    connectivityManager.getActiveNetwork()
            );
            return networkCapabilities != null && (
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            );
        } else {
            // Older releases use the deprecated NetworkInfo, where a network that is still
            // connecting also counts as available.
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnectedOrConnecting();
        }
    }

    /**
     * Register {@link NetworkCallback} needed to monitor network connectivity.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static void registerNetworkCallback2() {
        // Events are per network: each network matching the request reports its own onAvailable
        // and onLost. Listeners can therefore receive several online or offline events in a row,
        // called from a system thread rather than the caller's.
        final Context context = Crisp.getContext();
        if (networkCallback == null) {
            networkCallback = new NetworkCallback() {
                @Override
                public void onAvailable(final Network network) {
                    notifyOnline();
                }

                @Override
                public void onLost(final Network network) {
                    notifyOffline();
                }
            };
        }
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkRequest networkRequest = new NetworkRequest.Builder()
                .build();
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
    }

    /**
     * Unregister {@link NetworkCallback} needed to monitor network connectivity.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static void unregisterNetworkCallback2() {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) Crisp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // networkCallback is non-null here, because this runs only after addListener has
        // registered it.
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    /**
     * Interface to monitor network connectivity changes.
     */
    public interface ConnectivityListener {

        /**
         * Network is online.
         */
        void onNetworkAvailable();

        /**
         * Network is offline.
         */
        void onNetworkLost();

    }

    /**
     * Receives network connectivity broadcasts.
     */
    public static class ConnectivityReceiver extends BroadcastReceiver {

        private ConnectivityReceiver() {}

        @SuppressWarnings("deprecation")
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Broadcasts without extras are ignored. When extras are present, a missing
            // EXTRA_NO_CONNECTIVITY reads as false and is reported as online.
            final Bundle bundle = intent.getExtras();
            if (bundle != null) {
                if (bundle.getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY)) {
                    notifyOffline();
                } else {
                    notifyOnline();
                }
            }
        }

    }
}
