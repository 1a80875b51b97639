/*
 * Row delegate that inflates view_post_loading and binds nothing, so its rows are static.
 * PostListAdapter registers it under view type 0, which it uses for hidden posts, end-of-list
 * items and info header items.
 */
package app.post.feed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.ItemViewDelegate;
import app.model.PostContent;
import app.model.ViewExtensionsKt;

import com.torvevo.show4me.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDelegate implements ItemViewDelegate {

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(ViewGroup viewGroup) {
            super(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.view_post_loading, false));
        }
    }

    @Override
    public void bindUpdate(RecyclerView.ViewHolder viewHolder, PostContent content) {
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, PostContent item) {
        // Throws on a null item, even though nothing else happens when binding.
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new LoadingViewHolder(parent);
    }
}
