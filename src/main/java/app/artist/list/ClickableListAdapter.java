/*
 * Binds a list of items to RecyclerView rows. Creating and filling each view holder is delegated
 * to a ViewHolderBinder, and an optional click listener is reported the tapped item and its
 * position. The listener is read when a row is bound, so assigning it later affects only rows
 * bound afterwards.
 */
package app.artist.list;

import app.list.ViewHolderBinder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ClickableListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public OnItemClickListener<T> listener;
    public final ViewHolderBinder<T, VH> binder;
    public final List<T> items;

    public interface OnItemClickListener<T> {
        void onItemClick(T t, int i);
    }

    public ClickableListAdapter(List<? extends T> items, ViewHolderBinder<T, VH> binder) {
        // The list is kept as given, not copied, and getItemCount reads its current size.
        this.items = (List<T>) items;
        this.binder = binder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OnItemClickListener<T> onItemClickListener = this.listener;
        // When no listener is set, setOnClickListener is not called, so the holder keeps any click
        // listener it already had.
        if (onItemClickListener != null) {
            // The position is read when the click arrives, so later inserts and removals are respected.
            holder.itemView.setOnClickListener(v -> {
                int current = holder.getAdapterPosition();
                // A row whose position is not available at click time, such as one being removed,
                // ignores the tap.
                if (current != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(this.items.get(current), current);
                }
            });
        }
        this.binder.bind(this.items.get(position), holder);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return (VH) this.binder.createViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
