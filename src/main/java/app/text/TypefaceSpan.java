/*
 * Span that swaps in a given typeface both when text is measured and when it is drawn, so layout
 * widths match the rendered glyphs. Measuring requires a non-null paint, while drawing skips a
 * null one without error.
 */
package app.text;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import app.checks.ParameterChecks;

public final class TypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public TypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        ParameterChecks.checkNotNull(textPaint, "textPaint");
        textPaint.setTypeface(this.typeface);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            textPaint.setTypeface(this.typeface);
        }
    }
}
