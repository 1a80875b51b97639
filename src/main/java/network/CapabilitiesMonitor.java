/*
 * Reports network state from the default network's NetworkCapabilities. A callback registered
 * while listeners exist posts a CapabilitiesState on each capability change and Disconnected when
 * the network is lost.
 */
package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class CapabilitiesMonitor extends AbstractNetworkMonitor {
    public final ConnectivityManager connectivityManager;

    /**
     * @param connectivityManager Connectivity manager system service.
     */
    public CapabilitiesMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public final class CapabilitiesCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onCapabilitiesChanged(final Network network, final NetworkCapabilities capabilities) {
            // Each call posts a new state, even when the change does not affect internet access.
            postState(new NetworkState.Connected.CapabilitiesState(capabilities));
        }

        @Override
        public void onLost(final Network network) {
            postState(NetworkState.Disconnected.INSTANCE);
        }
    }

    public final CapabilitiesCallback networkCallback = new CapabilitiesCallback();

    @Override
    public NetworkState currentState() {
        // The active network's capabilities give the initial state; null capabilities map to
        // Disconnected.
        final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return networkCapabilities != null
                ? new NetworkState.Connected.CapabilitiesState(networkCapabilities)
                : NetworkState.Disconnected.INSTANCE;
    }

    @Override
    public void startMonitoring() {
        // The same callback object must later be passed to unregisterNetworkCallback, so it is
        // kept in a field.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    public void stopMonitoring() {
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
