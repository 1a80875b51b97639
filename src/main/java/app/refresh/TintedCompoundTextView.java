/*
 * A text view that tints its compound drawables with a color read from the AppCompatTextViewEx
 * styleable at construction. Drawables set after the constructor are not tinted by this code.
 */
package app.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.graphics.drawable.DrawableCompat;
import kotlin.jvm.internal.Intrinsics;
import com.torvevo.show4me.R;

public class TintedCompoundTextView extends AppCompatTextView {
    public TintedCompoundTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.AppCompatTextViewEx, i, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttributes(attrs,\n                R.styleable.AppCompatTextViewEx,\n                defStyleAttr,\n                0)");
        // Index 0 is the styleable's first attribute; without a value there, the drawables keep
        // their own colors.
        if (obtainStyledAttributes.hasValue(0)) {
            // tint every compound drawable with the configured color
            int color = obtainStyledAttributes.getColor(0, 0);
            Drawable[] compoundDrawablesRelative = getCompoundDrawablesRelative();
            Intrinsics.checkNotNullExpressionValue(compoundDrawablesRelative, "compoundDrawablesRelative");
            int length = compoundDrawablesRelative.length;
            int i2 = 0;
            while (i2 < length) {
                Drawable drawable = compoundDrawablesRelative[i2];
                i2++;
                if (drawable != null) {
                    // mutate gives the wrapped drawable its own state, so the tint does not reach
                    // other users of the same drawable resource.
                    DrawableCompat.wrap(drawable).mutate().setTint(color);
                }
            }
        }
        // The TypedArray is recycled on both paths, as Android requires after
        // obtainStyledAttributes.
        obtainStyledAttributes.recycle();
    }

    public TintedCompoundTextView(Context context, AttributeSet attributeSet) {
        // Passes defStyleAttr 0, so no default style attribute contributes the color.
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
