/*
 * Marks a mention range in a Spannable with base styling and a click action that sends the stored
 * mention model to onMentionClick. Unlike the hashtag and link spans, it needs no Context and
 * returns an UnderlineStyler from getSpanApplier.
 */
package spans2;

import android.text.Spannable;

import app.model.TextDataModel;
import app.sheet.AppBottomSheet;

import app.functions2.l_2;

import kotlin.jvm.internal.Lambda;

import richtext.SpanSegment;

import spans.UnderlineStyler;

import text.spans.SpanApplier;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class MentionSpan extends SpanSegment {

    public final TextDataModel mention;

    public final l_2<TextDataModel, Unit> onMentionClick;
    public final AppBottomSheet mentionHelper;
    public final UnderlineStyler decoration;

    public MentionSpan(TextDataModel mention, l_2<? super TextDataModel, Unit> onMentionClick) {
        super(2);
        Intrinsics.checkNotNullParameter(mention, "mention");
        // Only mention is checked; onMentionClick is stored as given and is called without a null
        // check on click.
        this.mention = mention;
        this.onMentionClick = (l_2<TextDataModel, Unit>) onMentionClick;
        this.decoration = new UnderlineStyler();
        this.mentionHelper = new AppBottomSheet();
    }

    @Override
    public void applySpans(Spannable spannable, int start, int end) {
        super.applySpans(spannable, start, end);
        final class ClickAction extends Lambda implements ep.a_2 {

            ClickAction() {
                super(0);
            }

            @Override
            public Object f() {
                onMentionClick.d(mention);
                return Unit.INSTANCE;
            }
        }
        // The click action gets no range from here, as in HashTagSpan.
        this.mentionHelper.setClickableSpan(spannable, new ClickAction());
    }

    @Override
    public SpanApplier getSpanApplier() {
        return this.decoration;
    }
}
