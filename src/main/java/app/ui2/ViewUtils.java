/*
 * Static entry points that hand each call on unchanged to the top-level function of the same name
 * in ViewUtilsKt.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/** The view functions of ViewUtils.kt as static members, for Java callers and Kotlin's ViewUtils.x calls. */
public final class ViewUtils {
    /**
     * Private, so the class is never instantiated.
     */
    private ViewUtils() {
    }

    public static void setVisible(View view, boolean visible) {
        ViewUtilsKt.setVisible(view, visible);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        ViewUtilsKt.setVisibleOrGone(view, visible);
    }

    public static float getThemeDimension(View view, int attrResId) {
        return ViewUtilsKt.getThemeDimension(view, attrResId);
    }

    public static void equalizeTabWidths(TabLayout tabLayout) {
        ViewUtilsKt.equalizeTabWidths(tabLayout);
    }

    /**
     * The arguments run start, end, top, bottom, unlike the start, top, end, bottom order of
     * TextView's own compound-drawable setters. They are passed on in this same order.
     */
    public static void setCompoundDrawablesWithBounds(TextView view, Integer start, Integer end, Integer top, Integer bottom) {
        ViewUtilsKt.setCompoundDrawablesWithBounds(view, start, end, top, bottom);
    }

    /**
     * Takes the same start, end, top, bottom argument order as setCompoundDrawablesWithBounds.
     */
    public static void setCompoundDrawableTints(TextView view, Integer start, Integer end, Integer top, Integer bottom) {
        ViewUtilsKt.setCompoundDrawableTints(view, start, end, top, bottom);
    }
}
