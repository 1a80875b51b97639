/*
 * Supplies the feed row that holds a nested, horizontal-style list of concerts. createViewHolder
 * builds a ConcertsListViewHolder, which inflates the row and wires a ConcertsFeedAdapter, sharing
 * this NavController, into the row's RecyclerView. bind and bindUpdate pass the PostContent to
 * that holder, which hands the concert list to the nested adapter. A holder of another class, or
 * content other than a ConcertsModel, raises IllegalArgumentException.
 */
package app.post.feed;

import app.feed.ItemViewDelegate;
import kotlin.jvm.internal.Intrinsics;
import app.model.PostContent;
import app.model.ViewExtensionsKt;
import app.refresh.SpacingDecoration;

import android.content.Context;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;

public final class ConcertsDelegateAdapter implements ItemViewDelegate {

    public final NavController navController;

    public ConcertsDelegateAdapter(NavController navController) {
        this.navController = navController;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, PostContent postContent) {
        // Only bind checks the item for null; bindUpdate skips that check but then does the same
        // full rebind, so an update is never applied partially.
        Intrinsics.checkNotNullParameter(postContent, "item");
        if (holder instanceof ConcertsListViewHolder) {
            ((ConcertsListViewHolder) holder).bind(postContent);
            return;
        }
        throw new IllegalArgumentException("ConcertsDelegateAdapter. Wrong type of view holder");
    }

    @Override
    public void bindUpdate(RecyclerView.ViewHolder holder, PostContent postContent) {
        if (holder instanceof ConcertsListViewHolder) {
            ((ConcertsListViewHolder) holder).bind(postContent);
            return;
        }
        throw new IllegalArgumentException("ConcertsDelegateAdapter. Wrong type of view holder");
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        return new ConcertsListViewHolder(viewGroup, this.navController);
    }

    /**
     * Each row holder owns a separate nested adapter. Rebinding a recycled holder replaces that
     * adapter's list through submitList instead of creating a new adapter.
     */
    public static final class ConcertsListViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE = 0;

        public final ConcertsFeedAdapter adapter;
        /**
         * Field initializers run after super() has set itemView, so this lookup finds the nested
         * RecyclerView in the newly inflated layout before the constructor body uses it.
         */
        public final RecyclerView recyclerView = ((RecyclerView) this.itemView.findViewById(R.id.postsCfConcertsFeedRv));

        public ConcertsListViewHolder(ViewGroup viewGroup, NavController navController) {
            super(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.view_post_concerts, false));
            Intrinsics.checkNotNullParameter(navController, "navController");
            this.adapter = new ConcertsFeedAdapter(navController);
            RecyclerView recyclerView = this.recyclerView;
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // 8 dp is converted to pixels with the row's own context before it reaches
            // SpacingDecoration, with 0 as the first argument.
            recyclerView.addItemDecoration(new SpacingDecoration(0, ViewExtensionsKt.dpToPx(context, 8.0f)));
            recyclerView.setAdapter(this.adapter);
        }

        public final void bind(PostContent postContent) {
            if (postContent instanceof PostContent.ConcertsModel) {
                // Only ConcertsModel is accepted; once its concerts are committed to the nested
                // adapter, the list is shown from its first item.
                this.adapter.submitList(((PostContent.ConcertsModel) postContent).concerts, () -> this.recyclerView.scrollToPosition(0));
                return;
            }
            throw new IllegalArgumentException("ConcertsDelegateAdapter. Wrong item type for holder");
        }
    }
}
