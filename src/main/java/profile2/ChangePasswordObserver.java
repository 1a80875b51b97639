/*
 * Applies observed values to the change-password fragment's views, with one Observer class serving
 * five streams chosen by the id given at construction. Id 0 takes a loading flag for the save
 * button, id 1 a general error message, id 2 a success signal that clears the error and leaves the
 * screen, and id 3 and every other id field-specific errors for the new and old password. Every
 * branch reads views through the fragment's root view, so it expects that view to exist when a
 * value arrives.
 */
package profile2;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView;
import com.torvevo.show4me.profile.client.settings.change.ProfileChangePasswordFragment;

import kotlin.Unit;
import app.feed3.Message2;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import app.ui2.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordObserver implements Observer {
   // Selects which of the fragment's observed values this instance handles
   public final int id;
   public final ProfileChangePasswordFragment fragment;

   @Override
   public final void onChanged(Object o) {
      int id = this.id;
      // Result used when the root view is null.
      View view = null;
      switch (id) {
         case 0: {
            Fragment fragment = this.fragment;
            Boolean loading = (Boolean) o;
            int defaultIndex = ProfileChangePasswordFragment.DEFAULT_INDEX;
            Intrinsics.checkParameterIsNotNull(fragment, "this$0");
            // A null loading value throws here instead of being treated as false.
            Intrinsics.checkExpressionValueIsNotNull(loading, "it");
            boolean booleanValue = loading;
            View root = fragment.getView();
            if (booleanValue) {
               ((ProgressButtonView) (root != null ? root.findViewById(R.id.changePassSaveBtn) : view)).showLoading();
            } else {
               ((ProgressButtonView) (root != null ? root.findViewById(R.id.changePassSaveBtn) : view)).showButton();
            }
            return;
         }
         case 1: {
            ProfileChangePasswordFragment fragment = this.fragment;
            Message2 message = (Message2) o;
            int defaultIndex = ProfileChangePasswordFragment.DEFAULT_INDEX;
            Intrinsics.checkParameterIsNotNull(fragment, "this$0");
            // The error area is made visible even when the message is null; the previous text then
            // stays in errorMessageTv.
            fragment.setErrorVisible(true);
            if (message != null) {
               View root = fragment.getView();
               ((TextView) (root != null ? root.findViewById(R.id.errorMessageTv) : view)).setText(message.message);
            }
            return;
         }
         case 2: {
            ProfileChangePasswordFragment fragment = this.fragment;
            Unit unit = (Unit) o;
            int defaultIndex = ProfileChangePasswordFragment.DEFAULT_INDEX;
            Intrinsics.checkParameterIsNotNull(fragment, "this$0");
            // Any emitted value counts as success: the error is hidden first, then the navigation
            // controller pops back one destination.
            fragment.setErrorVisible(false);
            // findNavController searches the fragment's parents for a NavHostFragment and throws
            // if it is not inside one.
            NavController controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
            controller.navigateUp();
            return;
         }
         case 3: {
            Fragment fragment = this.fragment;
            Message2 message = (Message2) o;
            int defaultIndex = ProfileChangePasswordFragment.DEFAULT_INDEX;
            Intrinsics.checkParameterIsNotNull(fragment, "this$0");
            View root = fragment.getView();
            View newErrorIcon;
            if (root == null) {
               newErrorIcon = null;
            } else {
               newErrorIcon = root.findViewById(R.id.changePassNewErrorIv);
            }
            // Throws if the root view is gone or has no such icon, before anything is made
            // visible.
            Intrinsics.checkExpressionValueIsNotNull(newErrorIcon, "changePassNewErrorIv");
            ViewUtils.setVisible(newErrorIcon, true);
            View root1 = fragment.getView();
            View errorMessage;
            if (root1 == null) {
               errorMessage = null;
            } else {
               errorMessage = root1.findViewById(R.id.errorMessageTv);
            }
            Intrinsics.checkExpressionValueIsNotNull(errorMessage, "errorMessageTv");
            ViewUtils.setVisible(errorMessage, true);
            // Icon and error text become visible for a null message too; only the text update is
            // skipped.
            if (message != null) {
               View root2 = fragment.getView();
               ((TextView) (root2 != null ? root2.findViewById(R.id.errorMessageTv) : view)).setText(message.message);
            }
            return;
         }
         // Reached by every id other than 0 to 3, e.g. 4: same steps as case 3 but marks the
         // old-password field.
         default: {
            Fragment fragment = this.fragment;
            Message2 message = (Message2) o;
            int defaultIndex = ProfileChangePasswordFragment.DEFAULT_INDEX;
            Intrinsics.checkParameterIsNotNull(fragment, "this$0");
            View root = fragment.getView();
            View oldErrorIcon;
            if (root == null) {
               oldErrorIcon = null;
            } else {
               oldErrorIcon = root.findViewById(R.id.changePassOldErrorIv);
            }
            Intrinsics.checkExpressionValueIsNotNull(oldErrorIcon, "changePassOldErrorIv");
            ViewUtils.setVisible(oldErrorIcon, true);
            View root1 = fragment.getView();
            View errorMessage;
            if (root1 == null) {
               errorMessage = null;
            } else {
               errorMessage = root1.findViewById(R.id.errorMessageTv);
            }
            Intrinsics.checkExpressionValueIsNotNull(errorMessage, "errorMessageTv");
            ViewUtils.setVisible(errorMessage, true);
            if (message != null) {
               View root2 = fragment.getView();
               ((TextView) (root2 != null ? root2.findViewById(R.id.errorMessageTv) : view)).setText(message.message);
            }
            return;
         }
      }
   }

   /**
    * No id check: an id outside 0 to 3 is accepted and routed to the old-password branch.
    */
   public ChangePasswordObserver(ProfileChangePasswordFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }
}
