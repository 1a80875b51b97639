/*
 * Keeps the listeners for network state and runs platform monitoring only while at least one
 * listener is registered. Subclasses supply currentState and the start and stop hooks, and they
 * call postState to deliver changes on the main thread.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

import dispatch.StateDispatchRunnable;

public abstract class AbstractNetworkMonitor implements NetworkMonitor {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Set<Listener> listeners = new LinkedHashSet<>();
    public boolean started = false;

    public abstract void startMonitoring();

    public abstract void stopMonitoring();

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
        // A new listener receives the current state at once, on the caller's thread, before
        // monitoring starts.
        listener.onStateChanged(currentState());
        updateMonitoring();
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
        updateMonitoring();
    }

    public final void updateMonitoring() {
        if (!started && !listeners.isEmpty()) {
            startMonitoring();
            started = true;
        } else if (started && listeners.isEmpty()) {
            stopMonitoring();
            started = false;
        }
    }

    public final void postState(NetworkState state) {
        handler.post(new StateDispatchRunnable(this, state));
    }
}
