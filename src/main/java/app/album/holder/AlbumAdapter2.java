/*
 * Shows a list of albums for sale, one AlbumForSaleView per row, each inflated from
 * item_related_album. ListAdapter diffs every submitted list with DIFF_CALLBACK. Rows match by id
 * and count as changed when equals fails, and a changed row carries the new model as its payload.
 * The three-argument bind then redraws that row from the current list item instead of running a
 * full bind. Each row holder wires the play listener and the texts into its view once, at
 * creation, so later binds only push album data.
 */
package app.album.holder;

import app.model.AlbumForSaleModel;
import app.model.ChartType;
import app.model.ViewExtensionsKt;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.AlbumForSaleView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.strings.StringProvider;

import java.util.List;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

public final class AlbumAdapter2 extends ListAdapter<AlbumForSaleModel, AlbumAdapter2.AlbumViewHolder> {
    public final Function3<Integer, Integer, ChartType, Unit> playAlbumClickListener;
    public final StringProvider stringProvider;
    public static final DiffUtil.ItemCallback<AlbumForSaleModel> DIFF_CALLBACK;


    @Override
    public void onBindViewHolder(AlbumAdapter2.AlbumViewHolder holder, int position) {
        // Full bind: the row view gets the model at this position, because the play listener and
        // texts were already set by the holder constructor.
        AlbumForSaleModel item = (AlbumForSaleModel) getItem(position);
        AlbumForSaleModel album = item;
        holder.getAlbumView().setAlbumData(album);
    }

    @Override
    public AlbumAdapter2.AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewExtensionsKt.inflateLayout(parent, R.layout.item_related_album, false);
        AlbumAdapter2.AlbumViewHolder albumViewHolder = new AlbumAdapter2.AlbumViewHolder(view, this.stringProvider, this.playAlbumClickListener);
        return albumViewHolder;
    }

    @Override
    public void onBindViewHolder(AlbumAdapter2.AlbumViewHolder holder, int position, List<Object> payloads) {
        // A non-empty payload list comes from getChangePayload below. Each AlbumForSaleModel
        // payload rebinds from getItem(position), not from the payload object, and other payload
        // types are ignored. So a list with none of them leaves the row as it was.
        if (!payloads.isEmpty()) {
            for (Object item : payloads) {
                if (item instanceof AlbumForSaleModel) {
                    AlbumForSaleModel item2 = (AlbumForSaleModel) getItem(position);
                    AlbumForSaleModel album = item2;
                    holder.getAlbumView().setAlbumData(album);
                }
            }
            return;
        }
        // Empty payloads fall through to the base adapter, which calls the two-argument
        // onBindViewHolder for a full bind.
        super.onBindViewHolder(holder, position, payloads);
    }

    public static final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final Lazy albumView;

        public AlbumViewHolder(
                View itemView,
                StringProvider stringProvider,
                Function3<? super Integer, ? super Integer, ? super ChartType, Unit> playAlbumClickActionListener
        ) {
            super(itemView);
            // NONE skips the lazy's locking; the lookup runs on the thread that builds the holder.
            LazyThreadSafetyMode none = LazyThreadSafetyMode.NONE;
            this.albumView = LazyKt.lazy(none, new Function0<AlbumForSaleView>() {
                @Override
                public AlbumForSaleView invoke() {
                    return (AlbumForSaleView) AlbumViewHolder.this.itemView.findViewById(R.id.albumForSaleView);
                }
            });
            // Reading the view here forces the lookup during construction, so the listener and
            // texts are set once for the holder's lifetime. This must stay after the lazy is
            // assigned, or getAlbumView would dereference a null field.
            getAlbumView().setPlayAlbumListener(playAlbumClickActionListener);
            getAlbumView().setViewTexts(stringProvider);
        }

        public final AlbumForSaleView getAlbumView() {
            return (AlbumForSaleView) this.albumView.getValue();
        }
    }

    static {
        DIFF_CALLBACK = new DiffUtil.ItemCallback<AlbumForSaleModel>() {
            @Override
            public boolean areItemsTheSame(AlbumForSaleModel oldItem, AlbumForSaleModel newItem) {
                // Rows are matched by comparing the id fields with ==. Two models with equal ids
                // are treated as the same row, and their other fields are then checked by
                // areContentsTheSame.
                return oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(AlbumForSaleModel oldItem, AlbumForSaleModel newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public Object getChangePayload(AlbumForSaleModel oldItem, AlbumForSaleModel newItem) {
                // Returning the new model as payload sends every content change through the
                // partial bind path above.
                return newItem;
            }
        };
    }

    public AlbumAdapter2(
            StringProvider stringProvider,
            Function3<? super Integer, ? super Integer, ? super ChartType, Unit> playAlbumClickActionListener
    ) {
        // The static initializer has already built DIFF_CALLBACK before any instance exists, so
        // the super call never receives null.
        super(DIFF_CALLBACK);
        this.stringProvider = stringProvider;
        this.playAlbumClickListener = (Function3<Integer, Integer, ChartType, Unit>) playAlbumClickActionListener;
    }
}
