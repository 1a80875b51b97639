/*
 * Binds one FAQ row: the question and answer texts are set from a FAQuestionModel, and the
 * question text gets a ClickDispatcher built from this holder and the item. Views are found lazily
 * through itemView and cached per holder. Any other item type throws.
 */
package app.albumdetails;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.valrivo.ClickDispatcher;
import app.concert2.AlbumItem;

import com.torvevo.show4me.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class FaqQuestionViewHolder extends AlbumDetailsAdapter.ItemViewHolder {
    public static final int LAYOUT_ID = R.layout.item_cf_faq_question;

	/**
	 * The click callback is supplied by the caller and kept for the life of the holder.
	 */
	public final Function1<AlbumItem, Unit> onItemClick;
	/**
	 * These initializers run after super(view), so itemView is already set, and the lookups happen
	 * only on first getValue.
	 */
	public final Lazy questionTv = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<AppCompatTextView>() {
		@Override
		public final AppCompatTextView invoke() {
			return (AppCompatTextView) FaqQuestionViewHolder.this.itemView.findViewById(R.id.cfFaqQuestionTv);
		}
	});
	public final Lazy answerTv = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<AppCompatTextView>() {
		@Override
		public final AppCompatTextView invoke() {
			return (AppCompatTextView) FaqQuestionViewHolder.this.itemView.findViewById(R.id.cfFaqAnswerTv);
		}
	});
	public final Lazy answerShownIv = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<AppCompatImageView>() {
		@Override
		public final AppCompatImageView invoke() {
			return (AppCompatImageView) FaqQuestionViewHolder.this.itemView.findViewById(R.id.cfFaqAnswerShownIv);
		}
	});

	@Override
	public void bind(@NotNull AlbumItem item) {
		if (item instanceof AlbumItem.FAQuestionModel) {
			AlbumItem.FAQuestionModel questionModel = (AlbumItem.FAQuestionModel) item;
			((AppCompatTextView) this.questionTv.getValue()).setText(questionModel.question);
			getAnswerTv().setText(questionModel.answer);
			((AppCompatTextView) this.questionTv.getValue()).setOnClickListener(new ClickDispatcher(this, item));
			return;
		}
		throw new IllegalArgumentException("AlbumDetailsAdapter. Wrong item type for FaqQuestionViewHolder. Expected AlbumDetailsContainer.FAQuestionModel, but was " + item.getClass());
	}

	public final AppCompatTextView getAnswerTv() {
		return (AppCompatTextView) this.answerTv.getValue();
	}

	@SuppressWarnings("unchecked")
	public FaqQuestionViewHolder(@NotNull View view, @NotNull Function1<? super AlbumItem, Unit> onItemClick) {
		super(view);
		// The unchecked cast drops the wildcard: a function taking any supertype of AlbumItem can
		// take an AlbumItem.
		this.onItemClick = (Function1<AlbumItem, Unit>) onItemClick;
	}
}
