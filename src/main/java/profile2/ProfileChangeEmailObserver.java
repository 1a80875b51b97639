/*
 * Applies observed values to the change-email fragment and its password confirmation dialog, with
 * one Observer class serving nine streams selected by the id given at construction. Ids 0 and 5
 * drive the save button's loading and enabled states, 1 and 4 show snack messages over the content
 * layout, 2 and 3 report errors and progress inside the password dialog, 6 opens that dialog, 7
 * closes it and moves to the changed-email destination, and every other id sets the email field's
 * hint. Fragment views are read through the root view on each call, so that view must exist when a
 * value arrives.
 */
package profile2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView;
import com.torvevo.show4me.profile.client.settings.change.ProfileChangeEmailFragment;

import kotlin.Unit;
import app.feed3.Message2;
import app.refresh.InfoView;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import app.ui2.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileChangeEmailObserver implements Observer {
   // Selects which of the fragment's observed values this instance handles
   public final int id;
   public final ProfileChangeEmailFragment fragment;

   @Override
   public final void onChanged(Object o) {
      int id = this.id;
      // Set only by case 2, when the message type is ERROR; it decides the dialog error icon and
      // pendingConfirmation.
      boolean isError = false;
      // Result used when the root view is null; cases 4 and 6 also reuse it to hold the looked-up
      // error icon.
      View view = null;
      switch (id) {
         case 0: {
            Fragment fragment = this.fragment;
            Boolean loading = (Boolean) o;
            int zeroValue = ProfileChangeEmailFragment.zeroValue;
            Intrinsics.checkParameterIsNotNull(fragment, "this$0");
            // A null loading value throws rather than counting as false.
            Intrinsics.checkExpressionValueIsNotNull(loading, "it");
            boolean booleanValue = loading;
            View root = fragment.getView();
            if (booleanValue) {
               ((ProgressButtonView) (root != null ? root.findViewById(R.id.changeEmailSaveBtn) : view))
                     .showLoading();
            } else {
               ((ProgressButtonView) (root != null ? root.findViewById(R.id.changeEmailSaveBtn) : view))
                     .showButton();
            }
            return;
         }
         case 1: {
            Fragment fragment = this.fragment;
            Message2 message = (Message2) o;
            int zeroValue = ProfileChangeEmailFragment.zeroValue;
            Intrinsics.checkParameterIsNotNull(fragment, "this$0");
            // Null messages are ignored; an ERROR message gets the error snack style and every
            // other type the default one.
            if (message != null) {
               InfoView.InfoType type = message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultSnackType.instance;
               InfoView infoView = InfoView.instance;
               View root = fragment.getView();
               View contentLayout = root != null ? root.findViewById(R.id.changeEmailContentLayout) : view;
               // Throws if the root view is gone, before any snack is shown.
               Intrinsics.checkExpressionValueIsNotNull(contentLayout, "changeEmailContentLayout");
               InfoView.show(infoView, contentLayout, message.message, type, 0, 8);
            }
            return;
         }
         case 2: {
            ProfileChangeEmailFragment fragment = this.fragment;
            Message2 message = (Message2) o;
            int zeroValue = ProfileChangeEmailFragment.zeroValue;
            Intrinsics.checkParameterIsNotNull(fragment, "this$0");
            if (message != null) {
               // For an ERROR message, pendingConfirmation is set on the fragment and the dialog's
               // error icon is shown; for other types the icon is hidden and the flag is left as
               // it was. The snack always uses the error style, whatever the type.
               if (message.messageType == Message2.MessageType.ERROR) {
                  isError = true;
               }
               if (isError) {
                  fragment.pendingConfirmation = true;
               }
               InfoView infoView = InfoView.instance;
               // Lookups in cases 2, 3, 6 and 7 go through getPasswordDialog rather than the
               // fragment's root view.
               CoordinatorLayout container = (CoordinatorLayout) fragment.getPasswordDialog()
                     .findViewById(R.id.confirmPasswordDialogContainer);
               Intrinsics.checkExpressionValueIsNotNull(container, "dialog.confirmPasswordDialogContainer");
               InfoView.show(infoView, container, message.message, InfoView.ErrorSnackType.instance, 0, 8);
               ImageView errorIcon = (ImageView) fragment.getPasswordDialog().findViewById(R.id.change_pass_error);
               Intrinsics.checkExpressionValueIsNotNull(errorIcon, "dialog.change_pass_error");
               ViewUtils.setVisible(errorIcon, isError);
            }
            return;
         }
         case 3: {
            ProfileChangeEmailFragment fragment = this.fragment;
            Boolean loading = (Boolean) o;
            int zeroValue = ProfileChangeEmailFragment.zeroValue;
            Intrinsics.checkParameterIsNotNull(fragment, "this$0");
            // Null throws here; true and false switch the dialog's confirm button between
            // showLoading and showButton.
            Intrinsics.checkExpressionValueIsNotNull(loading, "it");
            boolean booleanValue = loading;
            ProgressButtonView confirmButton = (ProgressButtonView) fragment.getPasswordDialog().findViewById(R.id.confirm_pass_confirm_btn);
            if (booleanValue) {
               confirmButton.showLoading();
            } else {
               confirmButton.showButton();
            }
            return;
         }
         case 4: {
            Fragment fragment = this.fragment;
            Message2 message = (Message2) o;
            int zeroValue = ProfileChangeEmailFragment.zeroValue;
            Intrinsics.checkParameterIsNotNull(fragment, "this$0");
            // Null messages are ignored; otherwise the error snack is shown first and then the
            // email error icon is revealed.
            if (message != null) {
               InfoView infoView = InfoView.instance;
               View root = fragment.getView();
               View contentLayout;
               if (root == null) {
                  contentLayout = null;
               } else {
                  contentLayout = root.findViewById(R.id.changeEmailContentLayout);
               }
               Intrinsics.checkExpressionValueIsNotNull(contentLayout, "changeEmailContentLayout");
               InfoView.show(infoView, contentLayout, message.message, InfoView.ErrorSnackType.instance, 0, 8);
               View root1 = fragment.getView();
               // view stays null when the root is gone, so the check below throws before
               // setVisible.
               if (root1 != null) {
                  view = root1.findViewById(R.id.changeEmailErrorIv);
               }
               Intrinsics.checkExpressionValueIsNotNull(view, "changeEmailErrorIv");
               ViewUtils.setVisible(view, true);
            }
            return;
         }
         case 5: {
            Fragment fragment = this.fragment;
            Boolean enabled = (Boolean) o;
            int zeroValue = ProfileChangeEmailFragment.zeroValue;
            Intrinsics.checkParameterIsNotNull(fragment, "this$0");
            View root = fragment.getView();
            ProgressButtonView saveButton = (ProgressButtonView) (root != null
                  ? root.findViewById(R.id.changeEmailSaveBtn) : view);
            // The save button's enabled state mirrors the value; null throws here.
            Intrinsics.checkExpressionValueIsNotNull(enabled, "it");
            saveButton.setEnabled(enabled);
            return;
         }
         case 6: {
            ProfileChangeEmailFragment fragment = this.fragment;
            Unit unit = (Unit) o;
            int zeroValue = ProfileChangeEmailFragment.zeroValue;
            Intrinsics.checkParameterIsNotNull(fragment, "this$0");
            // The email error icon is hidden before the dialog opens, clearing the mark case 4
            // sets on the same view.
            View root = fragment.getView();
            if (root != null) {
               view = root.findViewById(R.id.changeEmailErrorIv);
            }
            Intrinsics.checkExpressionValueIsNotNull(view, "changeEmailErrorIv");
            ViewUtils.setVisible(view, false);
            fragment.getPasswordDialog().show();
            return;
         }
         case 7: {
            ProfileChangeEmailFragment fragment = this.fragment;
            Unit unit = (Unit) o;
            int zeroValue = ProfileChangeEmailFragment.zeroValue;
            Intrinsics.checkParameterIsNotNull(fragment, "this$0");
            // The dialog is dismissed before navigating so it is not left showing over the next
            // destination.
            fragment.getPasswordDialog().dismiss();
            NavController controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
            // Navigates by the action id with no arguments and no navigation options;
            // findNavController throws if the fragment is not hosted in a NavHostFragment.
            controller.navigate(R.id.action_profileChangeEmailFragment_to_profileChangedEmailFragment, null, null);
            return;
         }
         // Any id other than 0 to 7, e.g. 8, receives a String hint; null leaves the current hint.
         default: {
            Fragment fragment = this.fragment;
            String hint = (String) o;
            int zeroValue = ProfileChangeEmailFragment.zeroValue;
            Intrinsics.checkParameterIsNotNull(fragment, "this$0");
            if (hint != null) {
               View root = fragment.getView();
               ((AppCompatEditText) (root != null ? root.findViewById(R.id.changeEmailEt) : view))
                     .setHint(hint);
            }
            return;
         }
      }
   }

   public ProfileChangeEmailObserver(ProfileChangeEmailFragment fragment, int id) {
      this.id = id;
      // The switch has only a default branch, so every id stores the fragment the same way.
      switch (id) {
         default:
            this.fragment = fragment;
            return;
      }
   }
}
