/*
 * Applies hashtag styling spans to a range of a Spannable, with the style chosen by the mode fixed
 * at construction. The highlight modes add a background color from hashtag_highlight_color plus
 * bold. The underline modes add an UnderlineSpan over the range or over the whole text. Each call
 * adds new span objects and leaves earlier spans in place.
 */
package text.highlight;

import android.content.Context;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.core.content.ContextCompat;

import com.torvevo.show4me.R;

import text.spans.SpanApplier;

public final class HashtagHighlighter implements SpanApplier {
    // 0: highlight ranges of two or more chars, 1: underline all, 2: underline range, else: highlight
    public final int mode;
    public final Context context;

    /**
     * Every branch stores the same context, so mode affects only applySpan. Any int is accepted,
     * and values other than 0, 1 and 2 fall through to highlighting.
     */
    public HashtagHighlighter(Context context, int mode) {
        this.mode = mode;
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3) {
                    this.context = context;
                    return;
                }
                this.context = context;
                return;
            }
            this.context = context;
            return;
        }
        this.context = context;
    }

    @Override
    public void applySpan(Spannable spannable, int start, int end) {
        int currentMode = this.mode;
        switch (currentMode) {
            case 0:
                // In mode 0, ranges shorter than two chars get no span. With start 4 and end 5
                // nothing is set; with start 4 and end 7 both spans cover chars 4 to 6.
                if (end - start >= 2) {
                    switch (currentMode) {
                        case 0:
                            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of
                            // the range is not styled. Both inner branches set the same color.
                            spannable.setSpan(new BackgroundColorSpan(ContextCompat.getColor(this.context, R.color.hashtag_highlight_color)), start,
                                    end, 33);
                            break;
                        default:
                            spannable.setSpan(new BackgroundColorSpan(ContextCompat.getColor(this.context, R.color.hashtag_highlight_color)), start,
                                    end, 33);
                            break;
                    }
                    switch (this.mode) {
                        case 0:
                            // StyleSpan(1) is Typeface.BOLD.
                            spannable.setSpan(new StyleSpan(1), start, end, 33);
                            break;
                        default:
                            spannable.setSpan(new StyleSpan(1), start, end, 33);
                            break;
                    }
                }
                return;
            case 1:
                // start and end are ignored: the underline runs from 0 to the current length. Text
                // appended later stays outside it because of the exclusive flag.
                underlineAll(spannable);
                return;
            case 2:
                underline(spannable, start, end);
                return;
            default:
                // Mode 3 and any other value land here and highlight without the two-char minimum.
                switch (currentMode) {
                    case 0:
                        spannable.setSpan(new BackgroundColorSpan(ContextCompat.getColor(this.context, R.color.hashtag_highlight_color)), start, end,
                                33);
                        break;
                    default:
                        spannable.setSpan(new BackgroundColorSpan(ContextCompat.getColor(this.context, R.color.hashtag_highlight_color)), start, end,
                                33);
                        break;
                }
                switch (this.mode) {
                    case 0:
                        spannable.setSpan(new StyleSpan(1), start, end, 33);
                        break;
                    default:
                        spannable.setSpan(new StyleSpan(1), start, end, 33);
                        break;
                }
                return;
        }
    }

    public void underlineAll(Spannable spannable) {
        spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), 33);
    }

    public void underline(Spannable spannable, int start, int end) {
        spannable.setSpan(new UnderlineSpan(), start, end, 33);
    }
}
