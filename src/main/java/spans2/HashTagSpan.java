/*
 * Marks a hashtag range in a Spannable with base styling and a click action. The highlighter built
 * in the constructor is what getSpanApplier returns, and a click passes the stored hashtag model
 * to onClick.
 */
package spans2;

import android.content.Context;
import android.text.Spannable;

import app.model.TextDataModel;
import app.theme.ThemeStyle;

import app.functions2.l_2;

import kotlin.jvm.internal.Lambda;

import richtext.SpanSegment;

import text.highlight.HashtagHighlighter;
import text.spans.SpanApplier;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class HashTagSpan extends SpanSegment {

    public final TextDataModel hashTag;
    public final l_2<TextDataModel, Unit> onClick;
    public final HashtagHighlighter decoration;
    public final ThemeStyle clickHelper;

    public HashTagSpan(Context context, TextDataModel hashTag, l_2<? super TextDataModel, Unit> onClick) {
        super(2);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hashTag, "hashTag");
        // Only context and hashTag are checked; onClick is stored as given, so it must be non-null
        // before the span is clicked.
        this.hashTag = hashTag;
        this.onClick = (l_2<TextDataModel, Unit>) onClick;
        // Built once per span, so getSpanApplier returns the same instance on each call.
        this.decoration = new HashtagHighlighter(context, 1);
        this.clickHelper = new ThemeStyle();
    }

    @Override
    public void applySpans(Spannable spannable, int start, int end) {
        // Base styling goes on first, then the click action is attached. setClickableSpan gets no
        // range, unlike LinkSpan, which sets its span on start..end itself.
        super.applySpans(spannable, start, end);
        final class ClickAction extends Lambda implements ep.a_2 {

            ClickAction() {
                super(0);
            }

            @Override
            public Object f() {
                // Each click sends the same model captured at construction, not text read from the
                // Spannable.
                onClick.d(hashTag);
                return Unit.INSTANCE;
            }
        }
        this.clickHelper.setClickableSpan(spannable, new ClickAction());
    }

    @Override
    public SpanApplier getSpanApplier() {
        return this.decoration;
    }
}
