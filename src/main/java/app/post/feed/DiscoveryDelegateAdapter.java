/*
 * Supplies the discovery post row. The delegate creates a DiscoveryViewHolder with its
 * NavController and forwards both bind and bindUpdate to that holder's bind. The holder finds its
 * title, subtitle and discovery views lazily in the inflated layout and fills them from a
 * DiscoverValneNixModel. A ClickDispatcher built from the holder goes on the discovery text view
 * only. Other holders or models cause IllegalArgumentException.
 */
package app.post.feed;

import app.click.ClickDispatcher;
import app.feed.ItemViewDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import app.model.PostContent;
import app.model.ViewExtensionsKt;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;

/**
 * Shows a DiscoverValneNixModel: title, subtitle and a tappable discovery text.
 */
public final class DiscoveryDelegateAdapter implements ItemViewDelegate {

    /**
     * Passed unchanged to every holder; the delegate itself does not navigate.
     */
    public final NavController navController;

    public DiscoveryDelegateAdapter(NavController navController2) {
        this.navController = navController2;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, PostContent postContent) {
        // Only bind checks the item for null; bindUpdate performs the same full bind without that
        // check.
        Intrinsics.checkNotNullParameter(postContent, "item");
        if (holder instanceof DiscoveryViewHolder) {
            ((DiscoveryViewHolder) holder).bind(postContent);
            return;
        }
        throw new IllegalArgumentException("DiscoveryDelegateAdapter. Wrong type of view holder");
    }

    @Override
    public void bindUpdate(RecyclerView.ViewHolder holder, PostContent postContent) {
        if (holder instanceof DiscoveryViewHolder) {
            ((DiscoveryViewHolder) holder).bind(postContent);
            return;
        }
        throw new IllegalArgumentException("DiscoveryDelegateAdapter. Wrong type of view holder");
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        return new DiscoveryViewHolder(viewGroup, this.navController);
    }

    /**
     * A static nested class, so it keeps no reference to the delegate and receives the
     * NavController explicitly.
     */
    public static final class DiscoveryViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE = 0;
        public final Lazy discoveryTv$delegate;
        public final NavController navController;
        public final Lazy subTitleTv$delegate;
        public final Lazy titleTv$delegate;

        public DiscoveryViewHolder(ViewGroup viewGroup, NavController navController2) {
            super(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.view_post_discovery_system, false));
            // Java requires super() to run first, so the layout is already inflated before a null
            // NavController is rejected here.
            Intrinsics.checkNotNullParameter(navController2, "navController");
            this.navController = navController2;
            LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
            // Each lazy captures itemView in a final local together with one view id; findViewById
            // runs only on the first getValue.
            final View view = this.itemView;
            final int i = R.id.titleTv;
            this.titleTv$delegate = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<AppCompatTextView>() {
                @Override
                public final AppCompatTextView invoke() {
                    return view.findViewById(i);
                }
            });
            final View view2 = this.itemView;
            final int i2 = R.id.subTitleTv;
            this.subTitleTv$delegate = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<AppCompatTextView>() {
                @Override
                public final AppCompatTextView invoke() {
                    return view2.findViewById(i2);
                }
            });
            final View view3 = this.itemView;
            final int i3 = R.id.discoveryTv;
            this.discoveryTv$delegate = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<AppCompatTextView>() {
                @Override
                public final AppCompatTextView invoke() {
                    return view3.findViewById(i3);
                }
            });
        }

        /**
         * The model's type is checked before any view changes. Each bind sets all three texts and
         * attaches a new ClickDispatcher to discoveryTv, replacing the listener from any earlier
         * binding. The listener is not on the row, so taps elsewhere in the row are not handled by
         * it.
         */
        public final void bind(PostContent postContent) {
            if (!(postContent instanceof PostContent.DiscoverValneNixModel)) {
                throw new IllegalArgumentException("DiscoveryViewHolder. Wrong item type for holder");
            }
            ((AppCompatTextView) this.titleTv$delegate.getValue()).setText(((PostContent.DiscoverValneNixModel) postContent).title);
            ((AppCompatTextView) this.subTitleTv$delegate.getValue()).setText(((PostContent.DiscoverValneNixModel) postContent).subTitle);
            ((AppCompatTextView) this.discoveryTv$delegate.getValue()).setText(((PostContent.DiscoverValneNixModel) postContent).discoveryText);
            ((AppCompatTextView) this.discoveryTv$delegate.getValue()).setOnClickListener(new ClickDispatcher(this));
        }
    }
}
