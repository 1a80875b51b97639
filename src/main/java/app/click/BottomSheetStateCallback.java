/*
 * Bottom-sheet callback that ties the sheet's state to navigation for the cancel-premium fragment.
 * Slide events are ignored, and when the sheet reaches state 4 or 5, the fragment's nav controller
 * navigates up and leaves the screen.
 */
package app.click;

import android.annotation.SuppressLint;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torvevo.show4me.alralio.client.premium.cancel.ACCancelPremiumFragment;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
  /**
   * Source of the nav controller in onStateChanged. It is held for the callback's whole lifetime.
   */
  public final ACCancelPremiumFragment fragment;

  public BottomSheetStateCallback(ACCancelPremiumFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onSlide(View bottomSheet, float slideOffset) {
    // Only the parameter check runs here; the slide offset has no effect.
    Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
  }

  @Override
  @SuppressLint("SwitchIntDef")
  public void onStateChanged(View bottomSheet, int newState) {
    Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    // Leaves the screen once the sheet is collapsed or hidden.
    if (newState == 4 || newState == 5) {
      NavHostFragment.findNavController(this.fragment).navigateUp();
    }
  }
}
