/*
 * Shows a related-concerts carousel: a title view and a nested RecyclerView driven by its own
 * RelatedConcertAdapter. The constructor resolves the RecyclerView at once to attach the adapter,
 * a SpacingDecoration sized from 8 dp and the scroll touch listener from RecyclerViewUtils. bind
 * and update do the same work: set the title and submit the model's items, throwing for any other
 * item type.
 */
package app.concert4;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.concert2.ConcertItem;
import app.model.ViewExtensionsKt;
import app.refresh.SpacingDecoration;
import app.ui.util.RecyclerViewUtils;

import com.torvevo.show4me.R;

import kotlin.LazyKt;

public final class RelatedViewHolder extends ConcertAdapter.ConcertViewHolder {
    public final kotlin.Lazy title$delegate;
    public final kotlin.Lazy contentRv$delegate;
    /**
     * One adapter per holder, created once and reused for every model this holder shows.
     */
    public final RelatedConcertAdapter adapter;

    public RelatedViewHolder(View view) {
        super(view);
        this.title$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ep.a_2() {
            @Override
            public final Object f() {
                return (AppCompatTextView) RelatedViewHolder.this.itemView.findViewById(R.id.relatedCarouselTitleTv);
            }
        });
        this.contentRv$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ep.a_2() {
            @Override
            public final Object f() {
                return (RecyclerView) RelatedViewHolder.this.itemView.findViewById(R.id.relatedCarouselContentRv);
            }
        });
        RelatedConcertAdapter relatedConcertAdapter = new RelatedConcertAdapter();
        this.adapter = relatedConcertAdapter;
        // getValue forces findViewById during construction, so the adapter, decoration and touch
        // listener are on the RecyclerView before any bind.
        RecyclerView recyclerView = (RecyclerView) this.contentRv$delegate.getValue();
        recyclerView.setAdapter(relatedConcertAdapter);
        Context context = this.itemView.getContext();
        // dpToPx converts 8 dp for this context; the result is the second SpacingDecoration
        // argument, with 0 as the first.
        int dpToPx = ViewExtensionsKt.dpToPx(context, 8.0f);
        recyclerView.addItemDecoration(new SpacingDecoration(0, dpToPx));
        RecyclerViewUtils recyclerViewUtils = RecyclerViewUtils.INSTANCE;
        RecyclerViewUtils.addScrollTouchListener(recyclerView);
    }

    @Override // app.concert4.ConcertAdapter.ConcertViewHolder
    public void update(ConcertItem concertItem) {
        if (concertItem instanceof ConcertItem.RelatedConcertModel) {
            ConcertItem.RelatedConcertModel relatedConcertModel = (ConcertItem.RelatedConcertModel) concertItem;
            TextView title = (AppCompatTextView) this.title$delegate.getValue();
            title.setText(relatedConcertModel.title);
            this.adapter.submitList(relatedConcertModel.items);
            return;
        }
        throw new IllegalArgumentException("ConcertAdapter. Wrong item type for update RelatedViewHolder. Expected ConcertContainer.RelatedConcertModel, but was " + concertItem.getClass());
    }

    @Override // app.concert4.ConcertAdapter.ConcertViewHolder
    public void bind(ConcertItem concertItem) {
        // Full bind path; the title is set before the items are submitted.
        if (concertItem instanceof ConcertItem.RelatedConcertModel) {
            ConcertItem.RelatedConcertModel relatedConcertModel = (ConcertItem.RelatedConcertModel) concertItem;
            TextView title = (AppCompatTextView) this.title$delegate.getValue();
            title.setText(relatedConcertModel.title);
            this.adapter.submitList(relatedConcertModel.items);
            return;
        }
        throw new IllegalArgumentException("ConcertAdapter. Wrong item type for RelatedViewHolder. Expected ConcertContainer.RelatedConcertModel, but was " + concertItem.getClass());
    }
}
