/*
 * One LiveData observer class serves several fragment streams, and the kind given at construction
 * picks the branch in onChanged. The branches handle the email verification state, a sent
 * confirmation email, error messages and the app bar expand-and-refresh signal. Any other kind is
 * a boolean that hides the interaction container and runs the fragment's finish action later.
 * Views are looked up on each change from the fragment's current root, and pendingTab set here is
 * the message style that ShowMessageSnackbarAction reads later.
 */
package app.interaction;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.torvevo.show4me.R;
import com.torvevo.show4me.interaction.client.InteractionFragment;

import app.feed3.Message2;

import app.refresh.InfoView;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import app.ui2.ViewUtils;

public final class InteractionObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 to 3 have their own cases, and any other value takes the
     * default branch.
     */
    public final int kind;
    public final InteractionFragment fragment;

    public InteractionObserver(InteractionFragment interactionfragment, int kind) {
        this.kind = kind;
        fragment = interactionfragment;
    }

    @Override
    public final void onChanged(Object receiver) {
        View view = null;
        switch (kind) {
            case 0: {
                InteractionFragment interactionFragment = fragment;
                Boolean emailVerified = (Boolean) receiver;
                // A null value is ignored, leaving both the banner and pendingTab as they were.
                if (emailVerified != null) {
                    boolean verified = emailVerified;
                    View root = interactionFragment.getView();
                    RelativeLayout confirmEmailView = (RelativeLayout) (root != null
                            ? root.findViewById(R.id.confirmEmailContainer) : view);
                    if (confirmEmailView != null) {
                        ViewUtils.setVisible(confirmEmailView, !verified);
                    }
                    // While unverified, the banner stays visible and messages use the default
                    // style; once verified, they use the bottom style.
                    interactionFragment.pendingTab = !verified ? InfoView.DefaultInfoType.instance : InfoView.BottomInfoType.instance;
                }
                return;
            }
            // Confirmation email sent: close the sheet, hide the banner, show a 2 s message, then
            // restore the bottom message style after 2.5 s, which is later than the message duration.
            case 1: {
                InteractionFragment interactionFragment = fragment;
                ((com.google.android.material.bottomsheet.BottomSheetDialog) interactionFragment.getResendDialog().dialog.getValue()).dismiss();
                View root = interactionFragment.getView();
                RelativeLayout confirmEmailView = (RelativeLayout) (root == null ? null
                        : root.findViewById(R.id.confirmEmailContainer));
                if (confirmEmailView != null) {
                    ViewUtils.setVisible(confirmEmailView, false);
                }
                InfoView.instance.showMessage(interactionFragment.getSettings().getStringValue(R.string.email_sent_text), InfoView.DefaultInfoType.instance, 2000);
                View root1 = interactionFragment.getView();
                RelativeLayout confirmEmailView1 = (RelativeLayout) (root1 != null
                        ? root1.findViewById(R.id.confirmEmailContainer) : view);
                if (confirmEmailView1 != null) {
                    // Once the message is gone, later messages take the bottom style again, as the banner is hidden.
                    confirmEmailView1.postOnAnimationDelayed(() -> interactionFragment.pendingTab = InfoView.BottomInfoType.instance, 2500L);
                }
                return;
            }
            case 2: {
                InteractionFragment interactionFragment = fragment;
                Message2 message = (Message2) receiver;
                // Only ERROR messages act; null and other message types are ignored. An error
                // closes the resend sheet before showing a snackbar with the message text.
                if (message != null && message.messageType == Message2.MessageType.ERROR) {
                    ((com.google.android.material.bottomsheet.BottomSheetDialog) interactionFragment.getResendDialog().dialog.getValue()).dismiss();
                    InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, InfoView.DefaultSnackType.instance, 0, 4);
                }
                return;
            }
            // Requires the view and the app bar to exist; without them the call throws instead of
            // being skipped. The feeds' reselect collectors read the signal and scroll to their top.
            case 3: {
                Fragment hostFragment = fragment;
                View root = hostFragment.getView();
                ((AppBarLayout) (root != null ? root.findViewById(R.id.app_bar_layout) : view))
                        .setExpanded(true, true);
                fragment.getViewModel().interactionRepository.localSource.commonStorage.signalRefresh();
                return;
            }
            default: {
                InteractionFragment interactionFragment = fragment;
                Boolean state = (Boolean) receiver;
                View root = interactionFragment.getView();
                View interactionContainer;
                if (root == null) {
                    interactionContainer = null;
                } else {
                    interactionContainer = root.findViewById(R.id.interactionContainer);
                }
                // The container is visible only for an explicit FALSE; TRUE and null both hide it.
                ViewUtils.setVisible(interactionContainer, Intrinsics.areEqual(state, Boolean.FALSE));
                // On TRUE, finishAction is posted on the container to run after 500 ms. The cast
                // needs the container view, so a missing root ends in a NullPointerException here.
                if (Intrinsics.areEqual(state, Boolean.TRUE)) {
                    View root1 = interactionFragment.getView();
                    ((CoordinatorLayout) (root1 != null ? root1.findViewById(R.id.interactionContainer) : view))
                            .postDelayed(interactionFragment.finishAction, 500L);
                }
                return;
            }
        }
    }
}
