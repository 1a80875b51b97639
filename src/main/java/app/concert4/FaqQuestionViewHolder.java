/*
 * Shows one FAQ question with its answer and routes clicks on the question text to a
 * ClickDispatcher built from this holder and the bound item. Views are resolved lazily by three
 * inner provider classes that read the holder's itemView. The onQuestionClick function is kept in
 * a public field and is not invoked anywhere in this class.
 */
package app.concert4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import app.valrivo.ClickDispatcher;
import app.concert2.ConcertItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

public final class FaqQuestionViewHolder extends ConcertAdapter.ConcertViewHolder {
    public static final int LAYOUT_ID = R.layout.item_cf_faq_question;

    public static final int FAQ_TYPE = 0;

    public final Lazy answerShownIv$delegate;

    public final Lazy answerTv$delegate;

    public final Function1<ConcertItem, Unit> onQuestionClick;

    public final Lazy questionTv$delegate;

    public FaqQuestionViewHolder(View itemView, Function1<? super ConcertItem, Unit> onQuestionClick) {
        super(itemView);
        // The cast narrows the wildcard type. Because the stored function accepts ConcertItem or a
        // supertype of it, calling it with a ConcertItem remains valid.
        this.onQuestionClick = (Function1<ConcertItem, Unit>)onQuestionClick;
        // All three delegates share NONE mode, which does no locking, so they must be read from
        // one thread.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.questionTv$delegate = LazyKt.lazy(lazyThreadSafetyMode, new QuestionTvProvider());
        this.answerTv$delegate = LazyKt.lazy(lazyThreadSafetyMode, new AnswerTvProvider());
        this.answerShownIv$delegate = LazyKt.lazy(lazyThreadSafetyMode, new AnswerShownIvProvider());
    }

    public final AppCompatTextView getAnswerTv() {
        Object value = answerTv$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-answerTv>(...)");
        return (AppCompatTextView) value;
    }

    @Override
    public void bind(ConcertItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // Only FAQuestionModel items are accepted. Other types throw IllegalArgumentException with
        // the actual class in the message.
        if (!(item instanceof ConcertItem.FAQuestionModel)) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("ConcertAdapter. Wrong item type for FaqQuestionViewHolder. Expected ConcertContainer.FAQuestionModel, but was ", item.getClass()));
        }

        Object questionTv = questionTv$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(questionTv, "<get-questionTv>(...)");
        TextView questionView = (AppCompatTextView) questionTv;
        ConcertItem.FAQuestionModel model = (ConcertItem.FAQuestionModel) item;
        // Both texts are set on every bind, so a recycled holder always shows the current item's
        // question and answer.
        questionView.setText(model.question);
        getAnswerTv().setText(model.answer);
        // The listener is replaced on each bind with a new ClickDispatcher holding this item, so a
        // recycled row reports the item it currently shows.
        Object clickTarget = questionTv$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(clickTarget, "<get-questionTv>(...)");
        ((AppCompatTextView) clickTarget).setOnClickListener(new ClickDispatcher(this, item));
    }

    /**
     * The providers are inner classes so that invoke can reach the holder's itemView. Each one
     * runs at most once per delegate, on its first getValue.
     */
    private final class AnswerShownIvProvider extends Lambda implements Function0 {
        AnswerShownIvProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (AppCompatImageView) itemView.findViewById(R.id.cfFaqAnswerShownIv);
        }
    }

    private final class AnswerTvProvider extends Lambda implements Function0 {
        AnswerTvProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (AppCompatTextView) itemView.findViewById(R.id.cfFaqAnswerTv);
        }
    }

    private final class QuestionTvProvider extends Lambda implements Function0 {
        QuestionTvProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (AppCompatTextView) itemView.findViewById(R.id.cfFaqQuestionTv);
        }
    }
}
