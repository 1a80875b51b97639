/*
 * Binds a row that holds a titled horizontal carousel of related albums. The holder owns one
 * AlbumAdapter2 and sets up its inner RecyclerView once, at construction, with the adapter, item
 * spacing and a scroll touch listener. Both bind and bindPayload set the title and submit the
 * model's album list. ListAdapter's diffing then decides which carousel rows actually redraw.
 */
package app.album.holder;

import app.model.ViewExtensionsKt;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function3;

import app.model.ChartType;

import app.refresh.SpacingDecoration;

import app.ui.util.RecyclerViewUtils;

import app.strings.StringProvider;

import playlist.ContentModel;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

public final class RelatedAlbumViewHolder extends AlbumAdapter.AlbumItemHolder {
    /**
     * Each holder owns its own adapter, so recycling this row reuses the adapter and diffs the
     * next list against the one it last showed.
     */
    public final AlbumAdapter2 adapter;
    /**
     * Field initializers run after super(itemView), so the lookups see a set itemView. They search
     * for their views only when first read.
     */
    public final Lazy titleView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RelatedTitleLookup(this.itemView));
    public final Lazy contentRecycler = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RelatedContentLookup(this.itemView));

    public RelatedAlbumViewHolder(View itemView, StringProvider stringProvider, Function3<? super Integer, ? super Integer, ? super ChartType, Unit> playAlbumClickActionListener) {
        super(itemView);
        this.adapter = new AlbumAdapter2(stringProvider, playAlbumClickActionListener);
        // Reading the recycler here forces its lookup during construction, so adapter, decoration
        // and listener are attached once per holder and never again in bind.
        RecyclerView contentView = (RecyclerView) this.contentRecycler.getValue();
        contentView.setAdapter(this.adapter);
        // The 8 dp spacing is converted for this context's display once and passed as the second
        // SpacingDecoration argument, with 0 as the first.
        int itemSpacing = ViewExtensionsKt.dpToPx(itemView.getContext(), 8.0f);
        contentView.addItemDecoration(new SpacingDecoration(0, itemSpacing));
        RecyclerViewUtils.addScrollTouchListener(contentView);
    }

    @Override
    public void bind(ContentModel item) {
        // Non-related items throw; a null item also throws, from item.getClass() in the message.
        if (!(item instanceof ContentModel.RelatedAlbumModel)) {
            throw new IllegalArgumentException("AlbumAdapter. Wrong item type for RelatedViewHolder. Expected AlbumContainer.RelatedAlbumModel, but was " + item.getClass());
        }
        ((AppCompatTextView) this.titleView.getValue()).setText(((ContentModel.RelatedAlbumModel) item).title);
        // submitList diffs against the previous list with AlbumAdapter2.DIFF_CALLBACK. Unchanged
        // albums keep their rows, and changed ones go through the adapter's payload bind.
        adapter.submitList(((ContentModel.RelatedAlbumModel) item).items);
    }

    @Override
    public void bindPayload(ContentModel item) {
        if (!(item instanceof ContentModel.RelatedAlbumModel)) {
            // Unlike AlbumHeaderViewHolder.bindPayload, a wrong type throws here too, and the
            // update is the same as a full bind.
            throw new IllegalArgumentException("AlbumAdapter. Wrong item type for update RelatedViewHolder. Expected AlbumContainer.RelatedAlbumModel, but was " + item.getClass());
        }
        ((AppCompatTextView) this.titleView.getValue()).setText(((ContentModel.RelatedAlbumModel) item).title);
        adapter.submitList(((ContentModel.RelatedAlbumModel) item).items);
    }
}
