package richtext;

import android.text.Spannable;

import text.spans.SpanApplier;

/**
 * One styled piece of a formatted text (hashtag, mention, link). applySpans styles the piece with
 * its SpanApplier; the subclasses then attach their click.
 */
public abstract class SpanSegment {
    // Passed by every segment (2); kept as given.
    public final int kind;

    public SpanSegment(int kind) {
        this.kind = kind;
    }

    public void applySpans(Spannable spannable, int start, int end) {
        getSpanApplier().applySpan(spannable, start, end);
    }

    public abstract SpanApplier getSpanApplier();
}
