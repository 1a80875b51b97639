/*
 * A layout listener that, once a TrimmedTextView is laid out with more lines than
 * MaxLineDescription.maxLines, replaces its text with the original value, a space, the additional
 * text and a run of trailing spaces. It also installs a ClickDispatcher built from the same
 * settings as the view's click listener. The suffix gets a semibold TypefaceSpan, and the original
 * value is covered by a TrimMarker.FIRST span.
 */
package panels;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import app.click.ClickDispatcher;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.ui.client.panels.TwoPanelsView;
import com.torvevo.show4me.common.ui.client.text.TrimmedTextView;

import app.text.TypefaceSpan;
import app.ui2.MaxLineDescription;

public final class TrimmedTextLayoutListener implements View.OnLayoutChangeListener {
    public final TrimmedTextView textView;
    public final String value;
    public final MaxLineDescription settings;

    public TrimmedTextLayoutListener(TrimmedTextView textView, String value, MaxLineDescription settings) {
        this.textView = textView;
        this.value = value;
        this.settings = settings;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        TrimmedTextView trimmedTextView = this.textView;
        String str = this.value;
        MaxLineDescription maxLineDescription = this.settings;
        int defaultStyle = TwoPanelsView.DEFAULT_STYLE;
        // Trim only when the view has a size and its text runs over the allowed line count.
        boolean exceedsMaxLines;
        Layout layout;
        // The line count comes from the held textView's layout, not from the view argument. For
        // example, maxLines 3 with 5 laid-out lines enters the branch, while a view that has no
        // layout yet does not.
        if (top != bottom && left != right && (layout = trimmedTextView.getLayout()) != null && layout.getLineCount() > maxLineDescription.maxLines) {
            exceedsMaxLines = true;
        } else {
            exceedsMaxLines = false;
        }
        if (exceedsMaxLines) {
            trimmedTextView.setOnClickListener(new ClickDispatcher(maxLineDescription));
            String text = new StringBuilder().append(str).append(' ').append(maxLineDescription.additionalText).append("          ").toString();
            SpannableString spannable = new SpannableString(text);
            Context context = trimmedTextView.getContext();
            // Skips the separator space: for the value "Hello", the suffix span starts at 6 and
            // runs to the end, trailing spaces included.
            int suffixStart = str.length() + 1;
            int suffixEnd = spannable.length();
            Typeface create = Typeface.create(ResourcesCompat.getFont(context, R.font.montserrat_semi_bold), 0);
            spannable.setSpan(new TypefaceSpan(create), suffixStart, suffixEnd, 33);
            spannable.setSpan(TrimmedTextView.TrimMarker.FIRST, 0, str.length(), 0);
            trimmedTextView.setText(spannable);
        }
    }
}
