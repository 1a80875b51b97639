/*
 * Expands a bottom sheet dialog fully at the moment it is shown, through the dialog's behavior.
 */
package profile2;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
   public final BottomSheetDialog dialog;

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      BottomSheetDialog dialog = this.dialog;
      // Throws if the listener was built with a null dialog, which surfaces only when the dialog
      // is shown.
      Intrinsics.checkParameterIsNotNull(dialog, "$dialog");
      // 3 is the expanded state
      dialog.getBehavior().setState(3);
   }

   public BottomSheetShowListener(BottomSheetDialog dialog) {
      this.dialog = dialog;
   }
}
