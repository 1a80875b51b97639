/*
 * Static helper that null-checks a view, using viewId as the check's message, sets the visibility
 * of a separate layout, and returns the fragment's root view, which may be null.
 */
package app.interaction.viewer;

import android.view.View;

import app.ui2.ViewUtils;

import com.torvevo.show4me.interaction.client.viewer.MediaViewerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ViewerHelper {
  public static View setVisibilityAndGetView(View view, String viewId, View layout, boolean visible, MediaViewerFragment fragment) {
    Intrinsics.checkNotNullExpressionValue(view, viewId);
    ViewUtils.setVisible(layout, visible);
    return fragment.getView();
  }
}
