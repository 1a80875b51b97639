/*
 * Acts as an androidx Observer that shows or hides MediaViewerFragment's viewer controls, with
 * kind choosing the behaviour. Kind 0 ignores the value and flips the common controls. Any other
 * kind reads an Integer and shows the controls only for 0. Each branch finds its views afresh
 * through fragment.getView().
 */
package app.interaction.viewer;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui2.ViewUtils;

import androidx.lifecycle.Observer;

import com.torvevo.show4me.R;
import com.torvevo.show4me.interaction.client.viewer.MediaViewerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ControlsVisibilityListener implements Observer {
  public final MediaViewerFragment fragment;

  public final int kind;

  @Override
  public final void onChanged(Object o) {
    int kind = this.kind;
    boolean visible = true;
    View view = null;
    // The default branch casts the observed value to Integer, so a listener built with a non-zero
    // kind must observe Integer data.
    switch (kind) {
      case 0: {
        MediaViewerFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View root = fragment.getView();
        View controlsGroup = root == null ? null : root.findViewById(R.id.viewer_common_controls_group);
        // If the fragment has no view, the lookup yields null and this check throws instead of
        // skipping the update.
        Intrinsics.checkNotNullExpressionValue(controlsGroup, "viewer_common_controls_group");
        // Toggle: show the controls only when they are currently hidden
        boolean show = !(controlsGroup.getVisibility() == View.VISIBLE);
        View root2 = fragment.getView();
        View controlsGroup2 = root2 == null ? null : root2.findViewById(R.id.viewer_common_controls_group);
        Intrinsics.checkNotNullExpressionValue(controlsGroup2, "viewer_common_controls_group");
        // The close button follows the controls group; e.g. a visible group makes show false and
        // hides both.
        ViewUtils.setVisible(controlsGroup2, show);
        View root3 = fragment.getView();
        View closeButton = root3 == null ? null : root3.findViewById(R.id.viewer_image_close_btn);
        Intrinsics.checkNotNullExpressionValue(closeButton, "viewer_image_close_btn");
        ViewUtils.setVisible(closeButton, show);
        // When the fragment's isReady flag is false, the image count and pager tabs are toggled
        // along with the controls; otherwise they keep their current visibility.
        if (!fragment.isReady) {
          View root4 = fragment.getView();
          View imageCount = root4 == null ? null : root4.findViewById(R.id.viewer_image_count);
          Intrinsics.checkNotNullExpressionValue(imageCount, "viewer_image_count");
          ViewUtils.setVisible(imageCount, show);
          View root5 = fragment.getView();
          if (root5 != null) {
            view = root5.findViewById(R.id.viewer_image_pager_tabs);
          }
          Intrinsics.checkNotNullExpressionValue(view, "viewer_image_pager_tabs");
          ViewUtils.setVisible(view, show);
        }
        return;
      }
      default: {
        Fragment fragment = this.fragment;
        Number number = (Integer) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null value changes nothing. 0 shows the controls group and the player close button;
        // any other number, e.g. 3, hides both.
        if (number != null) {
          if (number.intValue() != 0) {
            visible = false;
          }
          View root = fragment.getView();
          View controlsGroup = root == null ? null : root.findViewById(R.id.viewer_common_controls_group);
          Intrinsics.checkNotNullExpressionValue(controlsGroup, "viewer_common_controls_group");
          ViewUtils.setVisible(controlsGroup, visible);
          View root2 = fragment.getView();
          if (root2 != null) {
            view = root2.findViewById(R.id.viewer_player_close_btn);
          }
          Intrinsics.checkNotNullExpressionValue(view, "viewer_player_close_btn");
          ViewUtils.setVisible(view, visible);
        }
        return;
      }
    }
  }

  public ControlsVisibilityListener(MediaViewerFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }
}
