/*
 * Gives a compound-drawable text view end padding only while it has visible text, so an icon with
 * no text has no trailing gap.
 */
package com.torvevo.show4me.common.client.views;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.text.StringsKt;

import app.refresh.TintedCompoundTextView;

public class ImageTextView extends TintedCompoundTextView {
    public ImageTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(charSequence, start, lengthBefore, lengthAfter);
        boolean blank = true;
        if (charSequence != null && !StringsKt.isBlank(charSequence)) {
            blank = false;
        }
        // Example: with compound drawable padding 8 px, the text "Hi" gives 8 px end padding,
        // while null, empty or whitespace-only text gives 0. The other paddings are kept.
        setPaddingRelative(getPaddingStart(), getPaddingTop(), blank ? 0 : getCompoundDrawablePadding(), getPaddingBottom());
    }
}
