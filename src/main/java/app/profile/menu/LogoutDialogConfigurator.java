/*
 * Sets up a bottom-sheet logout confirmation. invoke takes the dialog and its inflated view and
 * fills the title, message and both button labels from the fragment's string provider. It then
 * attaches one shared click listener to both buttons. That listener dismisses the sheet first.
 * Only for the logout button does it then pop the activity's back stack and launch the logout
 * coroutine on the profile view model's dispatcher, so the cancel button only closes the sheet.
 */
package app.profile.menu;

import java.util.Objects;
import app.pledges.ui.LogoutCoroutine;
import com.torvevo.show4me.profile.client.ProfileViewModel;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.menu.ProfileMenuFragment;

import kotlin.jvm.functions.Function2;


import app.ui.BaseFragment2;


import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the logout dialog's texts from the fragment's strings and wires its buttons; invoke always
 * returns Unit.INSTANCE.
 */
public final class LogoutDialogConfigurator extends Lambda implements Function2 {

  /**
   * Supplies the strings, the activity and the view model; the listener reads it again at click
   * time, so the fragment's state at that moment is what counts.
   */
  public final ProfileMenuFragment fragment;

  public LogoutDialogConfigurator(ProfileMenuFragment fragment) {
    // Arity 2 matches the dialog and view arguments that invoke takes.
    super(2);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object obj, Object obj0) {
    // These casts throw ClassCastException if the caller passes anything other than a
    // BottomSheetDialog and a View.
    BottomSheetDialog dialog = (BottomSheetDialog) obj;
    View dialogView = (View) obj0;
      Intrinsics.checkNotNullParameter(dialog, "$this$$receiver");
      Intrinsics.checkNotNullParameter(dialogView, "dialogView");
    // One listener serves both buttons and tells them apart only by view id; any id other than the
    // logout button just dismisses.
    View.OnClickListener clickListener = v -> {
        dialog.dismiss();
        if (v.getId() == R.id.dialog_logout_btn) {
            // The back stack is popped only while the fragment is still attached; logout still starts.
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                activity.getSupportFragmentManager().popBackStack();
            }
            ProfileViewModel model = fragment.getViewModel();
            // Throws NullPointerException when the fragment has no view model, so no coroutine is
            // launched in that case.
            Objects.requireNonNull(model);
            model.launchInScope(model.getDispatcher(), new LogoutCoroutine(model, null));
        }
    };
      // None of the lookups is null-checked, so the layout must contain all four ids or setText
      // fails.
      TextView dialogTitle = (AppCompatTextView) dialogView.findViewById(R.id.dialog_logout_title);
      BaseFragment2 baseFragment = fragment;
      int defaultIndex = ProfileMenuFragment.DEFAULT_INDEX;
    dialogTitle.setText(baseFragment.getSettings().getStringValue(R.string.profile_log_out));
      TextView dialogMessage = (AppCompatTextView) dialogView.findViewById(R.id.dialog_access_message);
    dialogMessage.setText(fragment.getSettings().getStringValue(R.string.profile_are_you_sure_you_want_to_log_out));
      Button cancelBtn = (MaterialButton) dialogView.findViewById(R.id.dialog_logout_cancel_btn);
    cancelBtn.setText(fragment.getSettings().getStringValue(R.string.profile_cancel));
    cancelBtn.setOnClickListener(clickListener);
      Button logoutBtn = (MaterialButton) dialogView.findViewById(R.id.dialog_logout_btn);
    logoutBtn.setText(fragment.getSettings().getStringValue(R.string.profile_log_out));
    logoutBtn.setOnClickListener(clickListener);
    // Dismissing without a button, as a cancel, only dismisses the sheet and does not go to the shared
    // click listener.
    dialog.setOnCancelListener(d -> dialog.dismiss());
      Unit unit = Unit.INSTANCE;
    return unit;
  }
}
