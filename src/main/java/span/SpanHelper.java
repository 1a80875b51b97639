package span;

import android.text.Spannable;
import android.text.Spanned;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * helper class to make text clickable.
 */
public class SpanHelper {

    /**
     * Set clickable
     * @param spannable text
     * @param callback click listener
     */
    public void setClickableSpan(Spannable spannable, Function0<Unit> callback) {
        int indexMin = 0;
        int indexMax = spannable.length();
        // The span covers the whole text, from 0 to its length. With exclusive-exclusive, text
        // inserted at either edge stays outside the span.
        spannable.setSpan(new ClickableCallbackSpan(callback), indexMin, indexMax, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
