/*
 * Handles two clicks on the change-password screen with one listener class, chosen by the id given
 * at construction. Id 0 flips the new-password field between masked and plain text, updates the
 * show/hide label to match and puts the cursor back at the end. Any other id reads the old and new
 * passwords and launches a ChangePasswordCoroutine on the fragment's ProfileViewModel. Every view
 * lookup goes through the fragment's root view on each click, so that view must exist when a click
 * arrives.
 */
package profile2;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.profile.client.ProfileViewModel;
import com.torvevo.show4me.profile.client.settings.change.ProfileChangePasswordFragment;

import app.model.ViewExtensionsKt;
import app.pledges.ui.ChangePasswordCoroutine;
import app.strings.StringProvider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ChangePasswordClickListener implements View.OnClickListener {
   // 0 toggles the new password visibility, anything else submits the change
   public final int id;
   /**
    * Screen whose views are looked up on each click; a null fragment makes either branch throw at
    * its not-null check.
    */
   public final ProfileChangePasswordFragment fragment;

   @Override
   public final void onClick(View view) {
      int id = this.id;
      // Null fallback passed to orZero when the field's text is null.
      Integer integer = null;
      switch (id) {
         case 0: {
            ProfileChangePasswordFragment fragment = this.fragment;
            int defaultIndex = ProfileChangePasswordFragment.DEFAULT_INDEX;
            Intrinsics.checkParameterIsNotNull(fragment, "this$0");
            View root = fragment.getView();
            TextView showTv;
            StringProvider stringProvider;
            int textRes;
            // A non-null transformation method means the text is masked now: removing it shows the
            // plain text and the label switches to the hide string; otherwise masking is restored
            // and the label switches to the show string.
            if (((AppCompatEditText) (root == null ? null : root.findViewById(R.id.changePassNewEt)))
                  .getTransformationMethod() != null) {
               View root1 = fragment.getView();
               ((AppCompatEditText) (root1 == null ? null : root1.findViewById(R.id.changePassNewEt)))
                     .setTransformationMethod(null);
               View root2 = fragment.getView();
               showTv = (AppCompatTextView) (root2 == null ? null
                     : root2.findViewById(R.id.changePassNewShowTv));
               stringProvider = fragment.getStringProvider();
               textRes = R.string.onboarding_password_hide;
            } else {
               View root1 = fragment.getView();
               ((AppCompatEditText) (root1 == null ? null : root1.findViewById(R.id.changePassNewEt)))
                     .setTransformationMethod(new PasswordTransformationMethod());
               View root2 = fragment.getView();
               showTv = (AppCompatTextView) (root2 == null ? null
                     : root2.findViewById(R.id.changePassNewShowTv));
               stringProvider = fragment.getStringProvider();
               textRes = R.string.onboarding_password_show;
            }
            showTv.setText(stringProvider.getStringValue(textRes));
            View root1 = fragment.getView();
            EditText newPasswordEt = (AppCompatEditText) (root1 == null ? null
                  : root1.findViewById(R.id.changePassNewEt));
            View root2 = fragment.getView();
            // The selection index is the text length, e.g. 8 for an eight-character password,
            // which places the cursor after the last character.
            Editable newPassword = ((AppCompatEditText) (root2 == null ? null
                  : root2.findViewById(R.id.changePassNewEt))).getText();
            // Keep the cursor at the end of the text
            newPasswordEt.setSelection(ViewExtensionsKt.orZero(newPassword != null ? Integer.valueOf(newPassword.length()) : integer));
            return;
         }
         default: {
            ProfileChangePasswordFragment fragment = this.fragment;
            int defaultIndex = ProfileChangePasswordFragment.DEFAULT_INDEX;
            Intrinsics.checkParameterIsNotNull(fragment, "this$0");
            ProfileViewModel model = fragment.getViewModel();
            View root = fragment.getView();
            // String.valueOf never yields null here: a null Editable becomes the text "null".
            String oldPassword = String.valueOf(((AppCompatEditText) (root == null ? null
                  : root.findViewById(R.id.changePassOldEt))).getText());
            View root1 = fragment.getView();
            String newPassword = String.valueOf(((AppCompatEditText) (root1 == null ? null
                  : root1.findViewById(R.id.changePassNewEt))).getText());
            // Fails with NullPointerException before launching if the fragment returns no view
            // model.
            Objects.requireNonNull(model);
            // Hands both passwords to a ChangePasswordCoroutine launched through the model on its
            // dispatcher; onClick returns right after.
            model.launchInScope(model.getDispatcher(), new ChangePasswordCoroutine(model, oldPassword, newPassword, null));
            return;
         }
      }
   }

   public ChangePasswordClickListener(ProfileChangePasswordFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }
}
