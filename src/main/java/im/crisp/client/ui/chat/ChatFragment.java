/*
 * Hosts the whole chat screen. onCreateView inflates the layout and looks up the banner, alert,
 * media-selection and debug views. On a fresh start it attaches the header, messages,
 * media-selection and compose child fragments; after a recreation it only restores the panel's
 * visibility. It then applies the theme and shows the dead dialog. Between onStart and onStop it
 * registers a ChatConnectionListener with TrackingManager and a ChatMediaListener with
 * NetworkMonitor, which call back through the public static ...For accessors into private methods
 * that change views and dialogs.
 */
package im.crisp.client.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import base.BaseDialogFragment;
import im.crisp.client.R;
import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.data.Author;
import im.crisp.client.internal.data.action.BannerAction;
import im.crisp.client.internal.data.model.GalleryItem;
import im.crisp.client.socket.TrackingManager;
import im.crisp.client.internal.data.model.entity.Conversation;
import im.crisp.client.internal.data.model.entity.Session;
import im.crisp.client.network.NetworkMonitor;
import im.crisp.client.internal.ui.chat.dialog.DeadDialog;
import im.crisp.client.dialog.DebugDialog;
import im.crisp.client.dialog.ErrorDialog;
import im.crisp.client.internal.ui.chat.dialog.MediaDialog;
import im.crisp.client.internal.utils.TextFormatter;
import im.crisp.client.internal.utils.ThemeUtils;

import java.util.ArrayList;
import java.util.EnumSet;

/**
 * A fragment encompassing all chat views.
 */
public final class ChatFragment extends Fragment {
    /**
     * One tag shared by the media, error and dead dialogs, so removeDialogFragment and
     * dismissDialog can find whichever one is showing.
     */
    private static final String DIALOG_TAG = "im.crisp.client.dialog";
    /**
     * Back-stack name for gallery transactions; popGallery pops by it inclusively.
     */
    private static final String GALLERY_TAG = "Gallery";
    /**
     * Bundle key holding whether the media selection panel was visible.
     */
    private static final String MEDIA_SELECTION_SHOWN_KEY = "mediaSelectionShown";
    private static final int TIMEOUT_MS = 180000;
    /**
     * View references set in onCreateView; every method touching them must run after it.
     */
    private LinearLayout bannerOffline;
    private LinearLayout bannerStatusDead;
    private View separatorBannerOffline;
    private View separatorBannerDead;
    private AppCompatTextView alertText;
    private FrameLayout mediaSelectionPlaceholder;
    /**
     * 0 means no theme mode recorded yet; applyTheme stores the first mode it sees and compares
     * later calls against it.
     */
    private int themeMode = 0;
    private FloatingActionButton debugFab;

    /**
     * Both listeners are created once per fragment and registered only between onStart and onStop,
     * so a stopped fragment gets no events.
     */
    private final TrackingManager.TrackingListener connectionListener = new ChatConnectionListener(this);
    private final NetworkMonitor.ConnectivityListener mediaListener = new ChatMediaListener(this);

    // UI

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflate view
        final View v = inflater.inflate(R.layout.crisp_fragment_chat, container,
                false);

        // Get dead banner
        bannerStatusDead = v.findViewById(R.id.banner_status_dead);
        // The dead-banner link text is formatted once, from its layout text, each time the view is
        // created.
        final AppCompatTextView linkBannerDead = v.findViewById(R.id.link_banner_dead);
        linkBannerDead.setText(TextFormatter.format(linkBannerDead.getText().toString()));
        separatorBannerDead = v.findViewById(R.id.separator_banner_dead);

        // Get offline banner
        bannerOffline = v.findViewById(R.id.banner_offline);
        separatorBannerOffline = v.findViewById(R.id.separator_banner_offline);

        // Get alerts
        alertText = v.findViewById(R.id.alert);

        // Get media selection placeholder
        mediaSelectionPlaceholder = v.findViewById(R.id.fragment_media_selection_placeholder);

        // Get debug floating action button
        debugFab = v.findViewById(R.id.fab_debug);
        // The debug button starts hidden; a click opens DebugDialog.
        debugFab.setVisibility(View.GONE);
        debugFab.setOnClickListener(this::showDebugDialog);

        // Set media selection visibility
        if (savedInstanceState != null) {
            // After recreation the fragment manager restores the child fragments itself, so only
            // the panel's saved visibility is reapplied.
            final boolean mediaSelectionShown =
                    savedInstanceState.getBoolean(MEDIA_SELECTION_SHOWN_KEY);
            if (mediaSelectionShown) {
                showMediaSelection();
            } else {
                hideMediaSelection();
            }
        } else {
            // On a fresh start the children are added once and the panel starts hidden.
            attachChildFragments();
            hideMediaSelection();
        }

        // Apply theme
        applyTheme();

        // Show dead dialog
        showDeadDialog();

        // Return fragment view
        return v;
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        // Saves true only for VISIBLE, so GONE and INVISIBLE both restore as hidden.
        super.onSaveInstanceState(outState);

        // Save media selection visibility
        outState.putBoolean(MEDIA_SELECTION_SHOWN_KEY,
                mediaSelectionPlaceholder.getVisibility() == View.VISIBLE);
    }

    // Initializers

    private void attachChildFragments() {
        // Get child fragment manager
        final FragmentManager fm = getChildFragmentManager();

        // Prepare transaction builder
        final FragmentTransaction transaction = fm.beginTransaction();

        // Add header fragment
        final HeaderFragment headerFragment = new HeaderFragment();
        // Each child goes into its own placeholder in a single transaction, committed
        // asynchronously.
        transaction.add(R.id.fragment_header_placeholder, headerFragment);

        // Add messages fragment
        final MessagesFragment messagesFragment = new MessagesFragment();
        transaction.add(R.id.fragment_messages_placeholder, messagesFragment);

        // Add fragment_media_selection fragment
        final MediaSelectionFragment mediaSelectionFragment =
                new MediaSelectionFragment();
        transaction.add(R.id.fragment_media_selection_placeholder,
                mediaSelectionFragment);

        // Add compose fragment
        final ComposeFragment composeFragment = new ComposeFragment();
        transaction.add(R.id.fragment_compose_placeholder, composeFragment);

        // Commit transaction
        transaction.commit();
    }

    private void showGallery(final GalleryItem item) {
        // Get fragment manager
        final FragmentManager fm = getFragmentManager();
        // The gallery is added through the parent fragment manager into R.id.fragment_gallery and
        // recorded under GALLERY_TAG, so Back or popGallery removes it; with no manager, nothing
        // happens.
        if (fm != null) {
            // Create gallery fragment
            final GalleryFragment galleryFragment =
                    GalleryFragment.newInstance(item);

            // Build transaction
            final FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.fragment_gallery, galleryFragment);
            transaction.addToBackStack(GALLERY_TAG);

            // Commit transaction
            transaction.commit();
        }
    }

    private void popGallery() {
        // Get fragment manager
        final FragmentManager fm = getFragmentManager();
        // An inclusive pop removes the latest GALLERY_TAG entry and every entry above it, at once
        // rather than queued; it does nothing when no such entry exists.
        if (fm != null) {
            // Pop gallery fragment
            fm.popBackStackImmediate(GALLERY_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * The click runs the banner action with the given context, which is the activity supplied by
     * the connection listener.
     */
    private void showDeadBanner(final Context context, final BannerAction action) {
        bannerStatusDead.setOnClickListener(view -> action.perform(context));
        bannerStatusDead.setVisibility(View.VISIBLE);
    }

    private void hideDeadBanner() {
        bannerStatusDead.setOnClickListener(null);
        bannerStatusDead.setVisibility(View.GONE);
    }

    /**
     * true shows the offline banner; false takes it out of layout with GONE.
     */
    private void setBannerVisible(final boolean bannerVisible) {
        bannerOffline.setVisibility(bannerVisible ? View.VISIBLE : View.GONE);
    }

    // Actions <--

    private void showDebugDialog(final View view) {
        // Get fragment manager
        final FragmentManager fm = getFragmentManager();
        if (fm != null) {
            // Show dialog
            DebugDialog.newInstance().show(fm, null);
        }
    }

    private void showMediaDialog() {
        // Get fragment manager
        final FragmentManager fm = getFragmentManager();
        // Any dialog under DIALOG_TAG is removed before MediaDialog is shown under that same tag,
        // so the new dialog replaces the old one.
        if (fm != null) {
            // Remove potential previous dialogs
            removeDialogFragment(fm);

            // Show dialog
            MediaDialog.newInstance().show(getFragmentManager(),
                    DIALOG_TAG);
        }
    }

    /**
     * Shows an error dialog letting the end-user either leave the chat or run the given action.
     *
     * @param action The action run when the user confirms.
     */
    private void showConfirmDialog(final Runnable action) {
        // Get fragment manager
        final FragmentManager fm = getFragmentManager();
        if (fm != null) {
            // Remove potential previous dialogs
            removeDialogFragment(fm);

            // Show dialog
            ErrorDialog.newInstance(new ErrorDialog.ErrorDialogListener() {
                @Override
                public void onCancel() {
                    // Cancelling finishes the host activity, leaving the chat entirely.
                    final Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }

                @Override
                public void onRetry() {
                    // Retry runs the caller's action, which the connection listener takes from the
                    // ChatException.
                    action.run();
                }
            }).show(fm, DIALOG_TAG);
        }
    }

    /**
     * Removes without animation whatever fragment holds DIALOG_TAG; does nothing when none is
     * found.
     */
    private void removeDialogFragment(final FragmentManager fm) {
        final Fragment fragment = fm.findFragmentByTag(DIALOG_TAG);
        if (fragment != null) {
            // Removal operation without animations
            fm.beginTransaction().remove(fragment).commit();
        }
    }

    private void showDeadDialog() {
        // Get fragment manager
        final FragmentManager fm = getFragmentManager();
        // Runs on each onCreateView, so every view creation shows a DeadDialog and replaces any
        // tagged dialog.
        if (fm != null) {
            // Remove potential previous dialogs
            removeDialogFragment(fm);

            // Show dialog
            DeadDialog.newInstance().show(getFragmentManager(), DIALOG_TAG);
        }
    }

    private void dismissDialog() {
        // Get fragment manager
        final FragmentManager fm = getFragmentManager();
        if (fm != null) {
            // Get dialog fragment
            final BaseDialogFragment dialogFragment = (BaseDialogFragment) fm.findFragmentByTag(DIALOG_TAG);

            // Dismiss it
            if (dialogFragment instanceof DeadDialog) {
                // Only a DeadDialog is dismissed; a media or error dialog under the same tag
                // stays. The cast assumes every fragment under DIALOG_TAG is a BaseDialogFragment.
                dialogFragment.dismiss();
            }
        }
    }

    // Handlers <--

    @Override
    public void onStart() {
        // Listeners are added after super.onStart and removed in onStop before super.onStop, so
        // each add pairs with one remove.
        super.onStart();

        // Assign connection listener
        TrackingManager.getInstance().addListener(connectionListener);

        // Assign media listener
        NetworkMonitor.addListener(mediaListener);
    }

    @Override
    public void onStop() {
        // Unassign connection listener
        TrackingManager.getInstance().removeListener(connectionListener);

        // Unassign media listener
        NetworkMonitor.removeListener(mediaListener);

        // Parent behavior
        super.onStop();
    }

    // Util <--

    private void showMediaSelection() {
        mediaSelectionPlaceholder.setVisibility(View.VISIBLE);
    }

    private void hideMediaSelection() {
        mediaSelectionPlaceholder.setVisibility(View.GONE);
    }

    /**
     * These static click handlers ignore the view and act through the TrackingManager singleton,
     * either setting the reply channel or opening the debug panel.
     */
    private static void onEmailClick(View v) {
        // Set reply channel to email
        TrackingManager.getInstance().setReplyChannel(Author.Type.EMAIL);
    }

    private static void onPhoneClick(View v) {
        // Set reply channel to phone
        TrackingManager.getInstance().setReplyChannel(Author.Type.PHONE);
    }

    private static void onDebugClick(View v) {
        TrackingManager.getInstance().openDebugPanel();
    }

    private void updateAlert() {
        // Get Crisp client instance
        final CrispClient crisp = CrispClient.getInstance();

        // Hide alert block
        final Session session = crisp.getSession();
        final Conversation data = crisp.getConversation();
        // No session, or an inactive one, hides the alert and clears its click listener. The
        // conversation is dereferenced only in the non-email branch below and must be non-null
        // there.
        if (session == null || !session.isActive()) {
            alertText.setOnClickListener(null);
            alertText.setVisibility(View.GONE);
            return;
        }

        // Get resources
        final Resources resources = getResources();

        // Update based on error type
        if (session.isEmailInvalid()) {
            // Update view
            alertText.setBackgroundColor(resources.getColor(R.color.crisp_chat_alert_red_background));
            alertText.setText(resources.getText(R.string.crisp_chat_chat_alerts_email_invalid));
            // An invalid email gets a red alert; tapping it opens the debug panel.
            alertText.setOnClickListener(ChatFragment::onDebugClick);
        } else {
            // Get channel info
            final EnumSet<Author.Type> channels =  data.replyChannel.getChannels();
            // Phone-only means the channel set is exactly {PHONE}; {PHONE, EMAIL} has size 2 and
            // falls through to the email wording.
            final boolean isPhoneOnly =
                    channels.contains(Author.Type.PHONE) &&
                            channels.size() == 1;

            // Get forced state
            final boolean isForced = data.replyChannel.isForced();

            // Update view
            alertText.setBackgroundColor(resources.getColor(R.color.crisp_chat_alert_yellow_background));
            // isForced picks the forced or default wording; the click switches the reply channel
            // to phone or to email to match.
            if (isPhoneOnly) {
                alertText.setText(resources.getText(isForced ?
                        R.string.crisp_chat_chat_alerts_warn_reply_phone_force :
                        R.string.crisp_chat_chat_alerts_warn_reply_phone_default));
                alertText.setOnClickListener(ChatFragment::onPhoneClick);
            } else {
                alertText.setText(resources.getText(isForced ?
                        R.string.crisp_chat_chat_alerts_warn_reply_email_force :
                        R.string.crisp_chat_chat_alerts_warn_reply_email_default));
                alertText.setOnClickListener(ChatFragment::onEmailClick);
            }
        }

        // Show alert view
        alertText.setVisibility(View.VISIBLE);
    }

    private void toggleMediaSelection() {
        // Get media selection visibility
        boolean mediaSelectionVisible =
                mediaSelectionPlaceholder.getVisibility() == View.VISIBLE;

        // Toggle
        mediaSelectionVisible = !mediaSelectionVisible;
        // Flips the stored visibility: VISIBLE becomes GONE, while GONE or INVISIBLE becomes
        // VISIBLE.
        mediaSelectionPlaceholder.setVisibility(mediaSelectionVisible ?
                View.VISIBLE :
                View.GONE);
    }

    private void applyTheme() {
        // Get theme color
        final int bannerDeadColor = ThemeUtils.Colors.addAlpha(
                ThemeUtils.Colors.getThemeColor().getShade600(),
                0.18F
        );

        // Apply theme color
        separatorBannerDead.setBackgroundColor(bannerDeadColor);
        // Both separators and the debug button get the theme's 600 shade at alpha 0.18.
        separatorBannerOffline.setBackgroundColor(bannerDeadColor);
        debugFab.setBackgroundColor(bannerDeadColor);

        // Recreate activity when theme mode changed
        if (this.themeMode == 0) {
            // The first call records the current mode. A later call seeing a different mode
            // dismisses a DeadDialog and recreates the activity, so the views are rebuilt in the
            // new mode. While the recorded mode is still 0, each call simply records again.
            this.themeMode = ThemeUtils.getThemeMode();
        } else if (ThemeUtils.getThemeMode() != this.themeMode) {
            Activity activity = getActivity();
            if (activity != null) {
                dismissDialog();
                activity.recreate();
            }
        }
    }

    // Accessors used by the chat listeners

    public static void popGalleryFor(final ChatFragment fragment) {
        // These static accessors let the listeners in this package reach private members; each one
        // forwards to the instance method with the same role.
        fragment.popGallery();
    }

    public static void bindBannerActionFor(final ChatFragment fragment, final Context context,
                                           final BannerAction action) {
        fragment.showDeadBanner(context, action);
    }

    public static void showGalleryFor(final ChatFragment fragment, final GalleryItem item) {
        fragment.showGallery(item);
    }

    public static void showConfirmDialogFor(final ChatFragment fragment, final Runnable action) {
        fragment.showConfirmDialog(action);
    }

    public static void setBannerVisibleFor(final ChatFragment fragment, final boolean bannerVisible) {
        fragment.setBannerVisible(bannerVisible);
    }

    public static void hideMediaSelectionFor(final ChatFragment fragment) {
        fragment.hideMediaSelection();
    }

    public static void toggleMediaSelectionFor(final ChatFragment fragment) {
        fragment.toggleMediaSelection();
    }

    public static void updateAlertFor(final ChatFragment fragment) {
        fragment.updateAlert();
    }

    public static void showMediaDialogFor(final ChatFragment fragment) {
        fragment.showMediaDialog();
    }

    public static void dismissDialogForGallery(final ChatFragment fragment) {
        // Calls dismissDialog, which dismisses a DeadDialog only.
        fragment.dismissDialog();
    }

    public static void applyThemeFor(final ChatFragment fragment) {
        // Called from the connection listener's setStatus, so each conversation update can
        // recreate the activity if the theme mode changed.
        fragment.applyTheme();
    }
}
