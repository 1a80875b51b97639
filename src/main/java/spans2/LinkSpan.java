/*
 * Marks a link range in a Spannable: base styling goes on first, then a ClickableCallbackSpan over
 * start..end whose action sends text from the stored link model to onLinkClick. The highlighter
 * from the constructor is what getSpanApplier returns.
 */
package spans2;

import android.content.Context;
import android.text.Spannable;

import app.model.TextDataModel;

import app.functions2.l_2;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import span.SpanHelper;

import richtext.SpanSegment;

import span.ClickableCallbackSpan;

import text.highlight.HashtagHighlighter;
import text.spans.SpanApplier;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class LinkSpan extends SpanSegment {

    public final TextDataModel link;
    public final l_2<String, Unit> onLinkClick;
    public final HashtagHighlighter decoration;
    public final SpanHelper linkHelper;

    public LinkSpan(Context context, TextDataModel link, l_2<? super String, Unit> onLinkClick) {
        super(2);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(link, "link");
        this.link = link;
        this.onLinkClick = (l_2<String, Unit>) onLinkClick;
        this.decoration = new HashtagHighlighter(context, 2);
        this.linkHelper = new SpanHelper();
    }

    /**
     * start and end are final so the click action can capture them.
     */
    @Override
    public void applySpans(Spannable spannable, final int start, final int end) {
        super.applySpans(spannable, start, end);
        SpanHelper linkHelper = this.linkHelper;
        final class ClickAction extends Lambda implements ep.a_2 {

            ClickAction() {
                super(0);
            }

            @Override
            public Object f() {
                // The callback gets a value built from link.text with this span's own length,
                // fixed when applySpans ran.
                onLinkClick.d(link.text.substring(0, end - start));
                return Unit.INSTANCE;
            }
        }
        ClickAction clickAction = new ClickAction();
        Objects.requireNonNull(linkHelper);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge stays outside
        // the clickable range.
        spannable.setSpan(new ClickableCallbackSpan(clickAction), start, end, 33);
    }

    @Override
    public SpanApplier getSpanApplier() {
        return this.decoration;
    }
}
