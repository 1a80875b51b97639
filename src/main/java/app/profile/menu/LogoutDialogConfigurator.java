package app.profile.menu;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.menu.ProfileMenuFragment;

import kotlin.jvm.functions.Function2;

import app.membership.DialogCancelListener;

import app.ui.BaseFragment2;

import app.ui.click2.MultiClickListener;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the logout dialog's texts from the fragment's strings and wires its buttons; invoke always
 * returns Unit.INSTANCE.
 */
public final class LogoutDialogConfigurator extends Lambda implements Function2 {

  public final ProfileMenuFragment fragment;

  public LogoutDialogConfigurator(ProfileMenuFragment fragment) {
    super(2);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object obj, Object obj0) {
    // The dialog comes first and its content view second; the wrong types throw
    // ClassCastException.
    BottomSheetDialog dialog = (BottomSheetDialog) obj;
    View dialogView = (View) obj0;
      Intrinsics.checkNotNullParameter(dialog, "$this$$receiver");
      Intrinsics.checkNotNullParameter(dialogView, "dialogView");
    // Cancel and logout share this one listener instance, which is built with the dialog and the
    // fragment.
    MultiClickListener clickListener = new MultiClickListener(dialog, fragment);
      TextView dialogTitle = (AppCompatTextView) dialogView.findViewById(R.id.dialog_logout_title);
      BaseFragment2 baseFragment = fragment;
      int defaultIndex = ProfileMenuFragment.DEFAULT_INDEX;
    // The title and the logout button show the same string.
    dialogTitle.setText(baseFragment.getSettings().getStringValue(R.string.profile_log_out));
      TextView dialogMessage = (AppCompatTextView) dialogView.findViewById(R.id.dialog_access_message);
    dialogMessage.setText(fragment.getSettings().getStringValue(R.string.profile_are_you_sure_you_want_to_log_out));
      Button cancelBtn = (MaterialButton) dialogView.findViewById(R.id.dialog_logout_cancel_btn);
    cancelBtn.setText(fragment.getSettings().getStringValue(R.string.profile_cancel));
    cancelBtn.setOnClickListener(clickListener);
      Button logoutBtn = (MaterialButton) dialogView.findViewById(R.id.dialog_logout_btn);
    logoutBtn.setText(fragment.getSettings().getStringValue(R.string.profile_log_out));
    logoutBtn.setOnClickListener(clickListener);
    // Dismissing without a button, as a cancel, goes to DialogCancelListener and not to the shared
    // click listener.
    dialog.setOnCancelListener(new DialogCancelListener(dialog));
      Unit unit = Unit.INSTANCE;
    return unit;
  }
}
