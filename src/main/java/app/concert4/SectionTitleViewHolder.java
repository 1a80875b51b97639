/*
 * Binds a SectionTitleModel's title into sectionTitleTv, which is resolved on the first bind and
 * cached by a Lazy delegate in NONE mode. There is no update override. The diff callback matches
 * section titles by title and always treats their contents as unchanged, so no payload update is
 * dispatched for this row.
 */
package app.concert4;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.concert2.ConcertItem;

import com.torvevo.show4me.R;

import kotlin.LazyKt;

public final class SectionTitleViewHolder extends ConcertAdapter.ConcertViewHolder {
    public final kotlin.Lazy titleTv$delegate;

    public SectionTitleViewHolder(View view) {
        super(view);
        this.titleTv$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ep.a_2() {
            @Override
            public final Object f() {
                return (AppCompatTextView) SectionTitleViewHolder.this.itemView.findViewById(R.id.sectionTitleTv);
            }
        });
    }

    @Override // app.concert4.ConcertAdapter.ConcertViewHolder
    public void bind(ConcertItem concertItem) {
        if (concertItem instanceof ConcertItem.SectionTitleModel) {
            ((AppCompatTextView) this.titleTv$delegate.getValue()).setText(((ConcertItem.SectionTitleModel) concertItem).title);
            return;
        }
        // Any other item type fails here with its class named in the message.
        throw new IllegalArgumentException("ConcertAdapter. Wrong item type for SectionTitleViewHolder. Expected ConcertContainer.SectionTitleModel, but was " + concertItem.getClass());
    }
}
