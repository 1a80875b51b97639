/*
 * Shows a count in a TextView and colors the text and its compound drawables by an active flag.
 * setCount writes the text on every call but repaints only when the flag differs from the one last
 * applied, which lastActive remembers.
 */
package app.refresh;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.torvevo.show4me.R;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import kotlin.jvm.internal.Intrinsics;

public final class CounterTextView {
    public final TextView textView;
    public final boolean useWhite;
    /**
     * Null until the first setCount, so the first call always repaints.
     */
    public Boolean lastActive;

    public CounterTextView(TextView textView, boolean z, int i) {
        // Bit 2 of the mask forces useWhite to false; for example, mask 2 with z true still gives
        // false.
        z = (i & 2) != 0 ? false : z;
        this.textView = textView;
        this.useWhite = z;
    }

    public CounterTextView(TextView textView, boolean z) {
        this.textView = textView;
        this.useWhite = z;
    }

    public final void setCount(int i, boolean z) {
        // Zero shows an empty text rather than 0.
        this.textView.setText(i == 0 ? "" : String.valueOf(i));
        // colors are only updated when the active state changes
        if (Intrinsics.areEqual(this.lastActive, z)) {
            return;
        }
        // Active wins over useWhite: active gives primary_green_h, otherwise the color is white or
        // the hint color.
        int i2 = z ? R.color.primary_green_h : this.useWhite ? R.color.white : R.color.text_hint_color;
        int color = ContextCompat.getColor(this.textView.getContext(), i2);
        this.textView.setTextColor(color);
        Drawable[] compoundDrawablesRelative = this.textView.getCompoundDrawablesRelative();
        Intrinsics.checkNotNullExpressionValue(compoundDrawablesRelative, "repostView.compoundDrawablesRelative");
        for (Drawable drawable : (ArrayList<Drawable>) (ArrayList) ArraysKt.filterNotNull(compoundDrawablesRelative)) {
            drawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP));
        }
        this.lastActive = z;
    }
}
