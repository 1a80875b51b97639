/*
 * A SpanApplier that attaches a new UnderlineSpan on each call; exclusive-exclusive flags keep
 * text inserted at either end outside the underline.
 */
package spans;

import android.text.Spannable;
import android.text.style.UnderlineSpan;

import text.spans.SpanApplier;

public final class UnderlineStyler implements SpanApplier {
    // Underlines the whole text; the given range is not used.
    @Override
    public void applySpan(
            Spannable spannable,
            int start,
            int length
    ) {
        spannable.setSpan(
                new UnderlineSpan(),
                0,
                spannable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
    }
}
