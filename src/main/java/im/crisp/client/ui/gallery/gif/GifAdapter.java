/*
 * Feeds a RecyclerView with GIF messages: setItems swaps the list and redraws every row,
 * onCreateViewHolder inflates one row layout into a GifViewHolder, and onBindViewHolder hands the
 * message at each position to that holder to load and animate.
 */
package im.crisp.client.ui.gallery.gif;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.data.model.GifMessage;

import java.util.ArrayList;
import java.util.List;

public class GifAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so getItemCount is 0 until setItems is first called.
     */
    private List<GifMessage> items = new ArrayList<>();

    public final void setItems(final List<GifMessage> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((GifViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View rootView = inflater.inflate(R.layout.crisp_row_gif, parent, false);
        return new GifViewHolder(rootView);
    }
}
