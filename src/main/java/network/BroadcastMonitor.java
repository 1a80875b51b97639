/*
 * Reports connectivity through NetworkInfo from the CONNECTIVITY_ACTION broadcast. The receiver is
 * registered while the base class has listeners, and each broadcast becomes a NetworkState that is
 * posted to the main thread.
 */
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

import lombok.RequiredArgsConstructor;

/**
 * Lombok generates a constructor taking context and connectivityManager, the final fields without
 * initialisers; receiver is set inline.
 */
@RequiredArgsConstructor
public final class BroadcastMonitor extends AbstractNetworkMonitor {
    // Required params:
    public final Context context;
    public final ConnectivityManager connectivityManager;

    public final class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context c, final Intent intent) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            final NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            // Send state.
            final NetworkState state;
            // Comparing with Objects.equals treats a null active network as not connected, without
            // unboxing null.
            if (Objects.equals(activeNetwork == null ? null : activeNetwork.isConnectedOrConnecting(), true)) {
                state = new NetworkState.Connected.LegacyConnected(activeNetwork);
            } else if (activeNetwork != null && networkInfo != null &&
                    (activeNetwork.isConnectedOrConnecting() != networkInfo.isConnectedOrConnecting())) {
                // Reached when the active network is not connected but the broadcast's info
                // differs from it, meaning that info is connected or connecting, so the
                // broadcast's info is reported.
                state = new NetworkState.Connected.LegacyConnected(networkInfo);
            } else {
                final NetworkInfo info = activeNetwork == null ? networkInfo : activeNetwork;
                // Disconnected is posted only when both the active network and the broadcast info
                // are null.
                state = info != null ? new NetworkState.Connected.LegacyConnected(info) : NetworkState.Disconnected.INSTANCE;
            }
            postState(state);
        }
    }

    public final ConnectivityReceiver receiver = new ConnectivityReceiver();

    public NetworkState currentState() {
        final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Any non-null active network counts as Connected, even one whose connected flag is false.
        return activeNetwork != null
                ? new NetworkState.Connected.LegacyConnected(activeNetwork)
                : NetworkState.Disconnected.INSTANCE;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void startMonitoring() {
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void stopMonitoring() {
        context.unregisterReceiver(receiver);
    }
}
