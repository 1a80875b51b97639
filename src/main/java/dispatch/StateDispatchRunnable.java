package dispatch;

import network.AbstractNetworkMonitor;
import network.NetworkMonitor;

/**
 * Hands a network state to every listener of the monitor; posted on the main looper.
 */
public final class StateDispatchRunnable implements Runnable {
    public final AbstractNetworkMonitor monitor;
    public final NetworkMonitor.NetworkState state;

    public StateDispatchRunnable(AbstractNetworkMonitor monitor, NetworkMonitor.NetworkState state) {
        this.monitor = monitor;
        this.state = state;
    }

    @Override
    public void run() {
        for (NetworkMonitor.Listener listener : monitor.listeners) {
            listener.onStateChanged(state);
        }
    }
}
