/*
 * Adapter for the related-albums carousel, where each CfAlbumModel is shown by one CFAlbumView
 * inflated from item_related_cf_album. ListAdapter keeps the current list. On each submitList, it
 * asks DIFF_CALLBACK which rows are the same album and whether their contents changed, and rebinds
 * only what differs.
 */
package app.albumdetails;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CfAlbumModel;
import app.model.ViewExtensionsKt;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.CFAlbumView;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.LazyKt;

public final class RelatedCfAlbumAdapter extends ListAdapter<CfAlbumModel, RelatedCfAlbumAdapter.CfAlbumViewHolder> {

    public static final DiffUtil.ItemCallback<CfAlbumModel> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<CfAlbumModel>() {
                @Override
                public boolean areContentsTheSame(CfAlbumModel oldItem,
                                                  CfAlbumModel newItem) {
                    // This relies on CfAlbumModel.equals. Any field it compares that differs makes
                    // the row rebind through onBindViewHolder.
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areItemsTheSame(CfAlbumModel oldItem,
                                               CfAlbumModel newItem) {
                    // DiffUtil asks this first, and only pairs that match here go on to
                    // areContentsTheSame.
                    return oldItem.id == newItem.id;
                }
            };

    public RelatedCfAlbumAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public CfAlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View root = ViewExtensionsKt.inflateLayout(parent, R.layout.item_related_cf_album, false);
        return new CfAlbumViewHolder(root);
    }

    @Override
    public void onBindViewHolder(CfAlbumViewHolder holder, int position) {
        // getItem reads from the list of the last completed submitList, which is the list the
        // current positions refer to.
        final CfAlbumModel item = getItem(position);
        ((CFAlbumView) holder.cfAlbumView.getValue()).setAlbumData(item);
    }

    public static final class CfAlbumViewHolder extends RecyclerView.ViewHolder {

        public final Lazy cfAlbumView;

        public CfAlbumViewHolder(View itemView) {
            super(itemView);
            this.cfAlbumView = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> itemView.findViewById(R.id.welvaVoAlbumView));
        }
    }
}
