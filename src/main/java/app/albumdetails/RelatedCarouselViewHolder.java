/*
 * Shows a titled nested list of related albums inside the album details list. The constructor
 * wires a nested RecyclerView to its own RelatedCfAlbumAdapter once per holder. bind and
 * bindPayload then only set the title and hand the item's album list to that adapter, which diffs
 * it against what it showed before.
 */
package app.albumdetails;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.concert2.AlbumItem;
import app.model.ViewExtensionsKt;
import app.refresh.SpacingDecoration;
import app.ui.util.RecyclerViewUtils;

import com.torvevo.show4me.R;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.LazyKt;

public final class RelatedCarouselViewHolder extends AlbumDetailsAdapter.ItemViewHolder {

    public final Lazy titleTv;
    public final Lazy contentRv;

    public final RelatedCfAlbumAdapter adapter;

    public RelatedCarouselViewHolder(View itemView) {
        super(itemView);
        this.titleTv = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> itemView.findViewById(R.id.relatedCarouselTitleTv));
        this.contentRv = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> itemView.findViewById(R.id.relatedCarouselContentRv));

        // One adapter serves each holder and is reused across binds, so submitList can diff new
        // items against the previous ones.
        this.adapter = new RelatedCfAlbumAdapter();
        final RecyclerView contentRv = (RecyclerView) this.contentRv.getValue();
        contentRv.setAdapter(adapter);
        // The decoration is added once here. RecyclerView keeps every added decoration, so adding
        // one per bind would stack them.
        contentRv.addItemDecoration(
                new SpacingDecoration(
                        0,
                        ViewExtensionsKt.dpToPx(itemView.getContext(), 8F)
                )
        );

        RecyclerViewUtils.INSTANCE.addScrollTouchListener(contentRv);
    }

    @Override
    public void bind(AlbumItem item) {
        if (!(item instanceof AlbumItem.RelatedAlbumModel)) {
            throw new IllegalArgumentException("AlbumDetailsAdapter. Wrong item type for " +
                    "RelatedViewHolder. Expected AlbumDetailsContainer.RelatedAlbumModel, but was " +
                    item.getClass());
        }

        ((AppCompatTextView) titleTv.getValue()).setText(((AlbumItem.RelatedAlbumModel) item).title);

        // ListAdapter diffs the list asynchronously, so the carousel rows may change shortly after
        // bind returns.
        adapter.submitList(((AlbumItem.RelatedAlbumModel) item).items);
    }

    @Override
    public void bindPayload(AlbumItem item) {
        if (!(item instanceof AlbumItem.RelatedAlbumModel)) {
            throw new IllegalArgumentException("AlbumDetailsAdapter. Wrong item type for " +
                    "update RelatedViewHolder. Expected AlbumDetailsContainer.RelatedAlbumModel, but was " +
                    item.getClass());
        }

        ((AppCompatTextView) titleTv.getValue()).setText(((AlbumItem.RelatedAlbumModel) item).title);

        // The payload path redoes both title and list, relying on submitList to leave unchanged
        // rows alone.
        adapter.submitList(((AlbumItem.RelatedAlbumModel) item).items);
    }
}
