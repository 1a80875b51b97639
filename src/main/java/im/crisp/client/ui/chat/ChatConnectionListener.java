/*
 * Bridges tracking callbacks to the chat fragment's views. Each callback that acts first gets the
 * fragment's activity and does nothing when it is null, meaning the fragment is detached.
 * Otherwise it posts a private helper through runOnUiThread, so view work runs on the main thread
 * whichever thread delivered the event. Each helper forwards to one of ChatFragment's static
 * ...For accessors. The only shared state is the conversation stored by setStatus, which
 * onSessionUpdated and bindBanner read later, so setStatus must run before them. Many callbacks
 * are empty and change nothing here.
 */
package im.crisp.client.ui.chat;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.data.Author;
import im.crisp.client.internal.data.ChatStatus;
import im.crisp.client.internal.model.ChatMessage;
import im.crisp.client.internal.data.model.GalleryItem;
import im.crisp.client.internal.data.model.GifMessage;
import im.crisp.client.internal.errors.ChatException;
import im.crisp.client.socket.TrackingManager;
import im.crisp.client.internal.socket.model.incoming.AnimationListedEvent;
import im.crisp.client.internal.socket.model.incoming.ArticleSearchedEvent;
import im.crisp.client.internal.socket.model.incoming.ArticleSuggestedEvent;
import im.crisp.client.internal.data.model.entity.Conversation;
import im.crisp.client.internal.data.model.entity.Session;
import im.crisp.client.internal.socket.model.incoming.SessionErrorEvent;
import im.crisp.client.network.NetworkMonitor;
import im.crisp.client.internal.utils.PlaybackUpdate;

import java.util.Date;
import java.util.List;

/**
 * Listens to chat events and updates the chat fragment UI.
 */
final class ChatConnectionListener implements TrackingManager.TrackingListener {
  /**
   * The fragment whose views every handler updates; its getActivity() result decides whether a
   * handler does anything at all.
   */
  private final ChatFragment fragment;

  /**
   * Last conversation passed to setStatus, null until then; read for the banner flag in
   * onSessionUpdated and for the banner action in bindBanner.
   */
  private Conversation conversation;

  ChatConnectionListener(final ChatFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * When a connection attempt starts, any gallery on the back stack is popped.
   */
  @Override
  public void onConnecting() {
    final Activity activity = fragment.getActivity();
    if (activity != null) {
      activity.runOnUiThread(this::popGallery);
    }
  }

  /**
   * On connection, the offline banner is hidden, but only while NetworkMonitor reports a network
   * (see onChatOpened).
   */
  @Override
  public void onConnected() {
    final Activity activity = fragment.getActivity();
    if (activity != null) {
      activity.runOnUiThread(this::onChatOpened);
    }
  }

  /**
   * A lost connection shows the offline banner; onLoadingDone sets it visible.
   */
  @Override
  public void onConnectionLost() {
    final Activity activity = fragment.getActivity();
    if (activity != null) {
      activity.runOnUiThread(this::onLoadingDone);
    }
  }

  /**
   * On disconnect, the alert block is recomputed from the current session via onReconnecting.
   */
  @Override
  public void onDisconnected() {
    final Activity activity = fragment.getActivity();
    if (activity != null) {
      activity.runOnUiThread(this::onReconnecting);
    }
  }

  /**
   * Message lifecycle events like this one are accepted but have no UI effect in this listener.
   */
  @Override
  public void onMessageSent(ChatMessage message) {
  }

  @Override
  public void onMessageReceived(final ChatMessage message) {
  }

  @Override
  public void onMessageUpdated(final ChatMessage message) {
  }

  /**
   * Only a failure with code -10002 opens the media dialog; other codes, or a detached fragment,
   * are ignored. getCode() is read before the activity check, so message must be non-null.
   */
  @Override
  public void onMessageFailed(final ChatMessage message) {
    // Get activity
    final Activity activity = fragment.getActivity();

    // Handle error
    if (message.getCode() == -10002L && activity != null) {
      activity.runOnUiThread(this::showMediaDialog);
    }
  }

  @Override
  public void onMessageDelivered(final ChatMessage message) {
  }

  @Override
  public void onMessageRead(final ChatMessage message) {
  }

  @Override
  public void onReplyChannelChanged(final Author.Type replyChannel) {
  }

  /**
   * A received GIF closes the media selection panel.
   */
  @Override
  public void onGifReceived(final GifMessage gif) {
    final Activity activity = fragment.getActivity();
    if (activity != null) {
      final ChatFragment chatFragment = fragment;
      activity.runOnUiThread(() -> ChatFragment.hideMediaSelectionFor(chatFragment));
    }
  }

  /**
   * Opens the item in a gallery fragment pushed onto the back stack, which onConnecting can later
   * pop.
   */
  @Override
  public void onGalleryItemSelected(final GalleryItem item) {
    // Get activity
    final Activity activity = fragment.getActivity();
    if (activity != null) {
      activity.runOnUiThread(() -> showGallery(item));
    }
  }

  /**
   * Session errors and article or animation responses are not shown by this listener.
   */
  @Override
  public void onSessionError(final SessionErrorEvent error) {

  }

  @Override
  public void onArticleSearched(final ArticleSearchedEvent article) {

  }

  @Override
  public void onArticleSuggested(final ArticleSuggestedEvent article) {

  }

  @Override
  public void onAnimationListed(final AnimationListedEvent response) {

  }

  @Override
  public void onSessionUpdated(final Session data) {
    // Get activity (if required)
    final FragmentActivity activity = fragment.getActivity();
    // With no activity there are no views to update, so everything below is skipped, including the
    // session-ended check.
    if (activity == null) {
      return;
    }

    // Update alert block
    activity.runOnUiThread(this::onShowBanner);

    // Get status
    final ChatStatus status = data.getStatus();

    // Monitor timeout to show the 'dead' banner
    if (conversation.replyChannel.bannerEnabled &&
        status != null &&
        status.getKind() == ChatStatus.Kind.DEAD) {
      // Compute how much time since status has emitted
      final long currentTime = (new Date()).getTime();
      // For a DEAD status, getDate() must be non-null; both times are epoch milliseconds.
      final long deadDate = status.getDate().getTime();
      // Example: a DEAD status dated 200000 ms ago gives deltaTime 200000, above the 180000 ms
      // (three-minute) limit, so the banner is bound. At 120000 ms nothing happens, and only a
      // later session update checks again.
      long deltaTime = currentTime - deadDate;

      // Show dead banner if timeout is reached
      if (deltaTime > 180000L) {
        // Wires the dead banner's click to the conversation's banner action and makes it visible.
        activity.runOnUiThread(() -> bindBanner(activity));
      }
    }

    // Dismiss any active dialog
    if (CrispClient.getInstance().isSessionEnded()) {
      // When the client reports the session ended, an open DeadDialog is dismissed and the
      // fragment view is made visible.
      activity.runOnUiThread(this::onSessionEnded);
    }
  }

  /**
   * The flag is not read: every call flips the media selection panel's visibility.
   */
  @Override
  public void onBannerToggle(final boolean isShowned) {
    // Get activity
    final Activity activity = fragment.getActivity();
    if (activity != null) {
      final ChatFragment chatFragment = fragment;
      activity.runOnUiThread(() -> ChatFragment.toggleMediaSelectionFor(chatFragment));
    }
  }

  @Override
  public void onReadReceipts(final List<Long> fingerprints) {
  }

  /**
   * Any playback update closes the media selection panel.
   */
  @Override
  public void onPlaybackUpdate(final PlaybackUpdate event) {
    // Get activity
    final Activity activity = fragment.getActivity();
    if (activity != null) {
      final ChatFragment chatFragment = fragment;
      activity.runOnUiThread(() -> ChatFragment.hideMediaSelectionFor(chatFragment));
    }
  }

  @Override
  public void onError(final Throwable error) {
    // Only ChatException errors reach the user, as a confirm dialog whose retry runs the
    // exception's action; other throwables are dropped.
    if (error instanceof ChatException) {
      final Activity activity = fragment.getActivity();
      if (activity != null) {
        activity.runOnUiThread(() -> showErrorDialog(error));
      }
    }
  }

  /**
   * The conversation is stored before the theme refresh is posted, so session updates arriving
   * later already see it.
   */
  @Override
  public void setStatus(Conversation data) {
    this.conversation = data;

    // Get activity
    final Activity activity = fragment.getActivity();
    if (activity != null) {
      activity.runOnUiThread(this::onHideBanner);
    }
  }

  /**
   * Requires conversation to be set; the action comes from conversation.banner.
   */
  private void bindBanner(final FragmentActivity activity) {
    ChatFragment.bindBannerActionFor(fragment, activity, conversation.banner.getBannerAction());
  }

  private void onLoadingDone() {
    ChatFragment.setBannerVisibleFor(fragment, true);
  }

  private void onShowBanner() {
    ChatFragment.updateAlertFor(fragment);
  }

  private void onHideBanner() {
    // Update theme
    ChatFragment.applyThemeFor(fragment);
  }

  /**
   * Without a network the offline banner stays up even though the socket reports a connection.
   */
  private void onChatOpened() {
    if (NetworkMonitor.isNetworkAvailable()) {
      ChatFragment.setBannerVisibleFor(fragment, false);
    }
  }

  private void showMediaDialog() {
    ChatFragment.showMediaDialogFor(fragment);
  }

  /**
   * The cast holds because onError posts this only for ChatException instances.
   */
  private void showErrorDialog(Throwable error) {
    ChatFragment.showConfirmDialogFor(fragment, ((ChatException) error).getAction());
  }

  private void showGallery(GalleryItem item) {
    ChatFragment.showGalleryFor(fragment, item);
  }

  private void popGallery() {
    ChatFragment.popGalleryFor(fragment);
  }

  private void onReconnecting() {
    ChatFragment.updateAlertFor(fragment);
  }

  private void onSessionEnded() {
    final View view = fragment.getView();
    // A null view means the view is not created yet or already destroyed; then the dialog is left
    // alone too.
    if (view != null) {
      ChatFragment.dismissDialogForGallery(fragment);
      view.setVisibility(View.VISIBLE);
    }
  }
}
