package im.crisp.client.ui.chat;

import android.app.Activity;

import im.crisp.client.socket.CrispSocket;
import im.crisp.client.network.NetworkMonitor;

/**
 * Hook into the network status of the device and updates the UI.
 */
final class ChatMediaListener implements NetworkMonitor.ConnectivityListener {
  private final ChatFragment fragment;

  ChatMediaListener(final ChatFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Acts only when the socket is connected. The UI-thread task checks the connection again,
   * because it may drop before the task runs.
   */
  @Override
  public void onNetworkAvailable() {
    // Only react when the socket is connected
    if (CrispSocket.getInstance().isConnected()) {
      final Activity activity = fragment.getActivity();
      if (activity != null) {
        activity.runOnUiThread(this::hideMediaIfActive);
      }
    }
  }

  @Override
  public void onNetworkLost() {
    final Activity activity = fragment.getActivity();
    if (activity != null) {
      activity.runOnUiThread(this::showMediaIfActive);
    }
  }

  private void hideMediaIfActive() {
    // Hide offline banner
    if (CrispSocket.isInstanceConnected()) {
      ChatFragment.setBannerVisibleFor(fragment, false);
    }
  }

  /**
   * Going offline always shows the banner, whatever the socket state is.
   */
  private void showMediaIfActive() {
    ChatFragment.setBannerVisibleFor(fragment, true);
  }
}
