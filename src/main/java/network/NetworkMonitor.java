/*
 * Defines the contract shared by the monitors: a query for the current state, plus adding and
 * removing listeners, and the NetworkState values they pass around. A NetworkState is either
 * Disconnected or a Connected subclass that wraps platform data: CapabilitiesState wraps
 * NetworkCapabilities and LegacyConnected wraps NetworkInfo.
 */
package network;

import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import java.util.Objects;

public interface NetworkMonitor {
    /**
     * Interface fields are implicitly public static final, so this is set once, to 0, when the
     * interface is initialised.
     */
    int INITIAL_VALUE = initialValue();

    static int initialValue() {
        return 0;
    }

    interface Listener {
        void onStateChanged(final NetworkState state);
    }

    static abstract class NetworkState {
        public NetworkState() {
        }

        /**
         * Disconnected does not override equals, so two values are equal only when they are the
         * same object; the monitors shown always pass INSTANCE.
         */
        public static final class Disconnected extends NetworkState {
            public static final Disconnected INSTANCE = new Disconnected();

            public Disconnected() {
            }
        }

        public abstract static class Connected extends NetworkState {
            /**
             * A Connected state is not necessarily usable: this flag is true only when the wrapped
             * data reports internet capability or connected-or-connecting.
             */
            public final boolean connected;

            public Connected(final boolean connected) {
                this.connected = connected;
            }

            public static final class CapabilitiesState extends Connected {
                public final NetworkCapabilities capabilities;

                public CapabilitiesState(final NetworkCapabilities capabilities) {
                    // A null capabilities argument throws NullPointerException here, before the
                    // field is set.
                    super(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
                    this.capabilities = capabilities;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof CapabilitiesState)) {
                        return false;
                    }
                    CapabilitiesState other = (CapabilitiesState) o;
                    // Equality and hashCode rest only on the wrapped capabilities; connected is
                    // derived from them, so it does not need to be compared.
                    if (!Objects.equals(capabilities, other.capabilities)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    return capabilities.hashCode();
                }

                @Override
                public String toString() {
                    return "Connected(capabilities=" + capabilities + ')';
                }
            }

            public static final class LegacyConnected extends Connected {
                public final NetworkInfo networkInfo;

                public LegacyConnected(final NetworkInfo networkInfo) {
                    // For example, a NetworkInfo that is neither connected nor connecting gives a
                    // LegacyConnected whose connected flag is false.
                    super(networkInfo.isConnectedOrConnecting());
                    this.networkInfo = networkInfo;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof LegacyConnected)) {
                        return false;
                    }
                    LegacyConnected other = (LegacyConnected) o;
                    if (!Objects.equals(networkInfo, other.networkInfo)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    return networkInfo.hashCode();
                }

                @Override
                public String toString() {
                    return "ConnectedLegacy(networkInfo=" + networkInfo + ')';
                }
            }
        }
    }

    NetworkState currentState();

    void addListener(final Listener onChanged);

    void removeListener(final Listener listener);
}
