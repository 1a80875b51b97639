/*
 * Hides the text view whenever its text is empty and shows it otherwise, on every change.
 */
package com.torvevo.show4me.common.client.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class NonEmptyTextView extends AppCompatTextView {
    public NonEmptyTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(charSequence, start, lengthBefore, lengthAfter);
        // 8 is View.GONE and 0 is View.VISIBLE; text made only of whitespace still counts as
        // non-empty.
        setVisibility(charSequence == null || charSequence.length() == 0 ? 8 : 0);
    }
}
