/*
 * Holds a single text view and sets it to the title of a SectionTitleModel item on each bind. Any
 * other item type throws IllegalArgumentException naming its class.
 */
package app.albumdetails;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.concert2.AlbumItem;

import com.torvevo.show4me.R;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.LazyKt;

public final class SectionTitleViewHolder extends AlbumDetailsAdapter.ItemViewHolder {

    public final Lazy titleTv;

    @Override
    public void bind(AlbumItem item) {
        if (!(item instanceof AlbumItem.SectionTitleModel)) {
            throw new IllegalArgumentException("AlbumDetailsAdapter. Wrong item type for " +
                    "SectionTitleViewHolder. Expected AlbumDetailsContainer.SectionTitleModel, but was " +
                    item.getClass());
        }

        ((AppCompatTextView) titleTv.getValue()).setText(((AlbumItem.SectionTitleModel) item).title);
    }

    public SectionTitleViewHolder(View itemView) {
        super(itemView);
        // NONE mode skips locking. The first bind triggers the lookup, and later binds reuse the
        // cached view.
        this.titleTv = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> itemView.findViewById(R.id.sectionTitleTv));
    }

}
