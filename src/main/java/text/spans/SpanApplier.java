/*
 * Callback contract for applying a span to a range of a Spannable.
 */
package text.spans;

import android.text.Spannable;

public interface SpanApplier {
    void applySpan(Spannable spannable, int start, int end);
}
