/*
 * Static helper that checks one view, sets another's visibility and returns a given count.
 */
package app.comment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.ViewUtils;

public final class ViewHelper {
    /**
     * Throws, naming param, if iv is null, then shows or hides view according to condition. iv is
     * only checked; viewCount is returned boxed without being changed.
     */
    public static Integer bindAndReturn(View iv, String param, View view, boolean condition, int viewCount) {
        Intrinsics.checkNotNullExpressionValue(iv, param);
        ViewUtils.setVisible(view, condition);
        return viewCount;
    }
}
