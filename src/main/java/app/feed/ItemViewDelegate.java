/*
 * Contract for one RecyclerView item kind: create a ViewHolder in a parent, then bind or rebind
 * PostContent into it.
 */
package app.feed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.PostContent;

public interface ItemViewDelegate {
    RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup);

    void bind(RecyclerView.ViewHolder viewHolder, PostContent item);

    void bindUpdate(RecyclerView.ViewHolder viewHolder, PostContent item);
}
