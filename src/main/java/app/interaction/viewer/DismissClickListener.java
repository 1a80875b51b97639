/*
 * Click listener that dismisses MediaViewerFragment when its view is tapped. The kind given at
 * construction only selects a switch branch, and each branch does the same two steps: null-check
 * the fragment, then call dismiss.
 */
package app.interaction.viewer;

import android.view.View;

import com.torvevo.show4me.interaction.client.viewer.MediaViewerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
  public final MediaViewerFragment fragment;

  /**
   * Any value is accepted; 0 and every other number reach dismiss alike.
   */
  public final int kind;

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0: {
        MediaViewerFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
        return;
      }
      default: {
        MediaViewerFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
        return;
      }
    }
  }

  public DismissClickListener(MediaViewerFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }
}
