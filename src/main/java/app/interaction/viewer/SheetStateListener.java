/*
 * BottomSheetBehavior callback that leaves MediaViewerFragment by navigating up once its sheet is
 * no longer open. Sliding is ignored; only state changes act.
 */
package app.interaction.viewer;

import android.annotation.SuppressLint;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torvevo.show4me.interaction.client.viewer.MediaViewerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
  public final MediaViewerFragment fragment;

  public SheetStateListener(MediaViewerFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onSlide(View bottomSheet, float slideOffset) {
    // Only the non-null check runs; slide offsets have no effect.
    Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
  }

  @Override
  @SuppressLint({"SwitchIntDef"})
  public void onStateChanged(View bottomSheet, int newState) {
    // Other states, such as expanded, dragging or settling, keep the viewer open.
    Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    // Collapsed or hidden sheet closes the viewer
    if (newState == 4 || newState == 5)
      androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
  }
}
