/*
 * Span that applies a StyleSpan text style and then paints the text in a fixed color. A null paint
 * fails the check before anything changes.
 */
package app.text;

import android.text.TextPaint;
import android.text.style.StyleSpan;

import app.checks.ParameterChecks;

public final class ColorStyleSpan extends StyleSpan {
    public final int color;

    public ColorStyleSpan(int style, int color) {
        super(style);
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        ParameterChecks.checkNotNull(textPaint, "ds");
        super.updateDrawState(textPaint);
        textPaint.setColor(this.color);
    }
}
