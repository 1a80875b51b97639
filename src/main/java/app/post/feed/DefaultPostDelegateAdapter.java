/*
 * Supplies a default post row showing a name and a joined date. createViewHolder inflates
 * view_post_default into a DefaultPostViewHolder. bind and bindUpdate check the holder's class and
 * call its bind, which requires a DefaultPostModel and writes its two strings into text views
 * found lazily. Any other holder or model raises IllegalArgumentException.
 */
package app.post.feed;

import app.feed.ItemViewDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import app.model.PostContent;
import app.model.ViewExtensionsKt;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;

public final class DefaultPostDelegateAdapter implements ItemViewDelegate {

    public DefaultPostDelegateAdapter() {
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, PostContent postContent) {
        // Only bind checks the item for null; bindUpdate goes straight to the same full bind, so
        // there is no partial update path.
        Intrinsics.checkNotNullParameter(postContent, "item");
        if (holder instanceof DefaultPostViewHolder) {
            ((DefaultPostViewHolder) holder).bind(postContent);
            return;
        }
        throw new IllegalArgumentException("DefaultPostDelegateAdapter. Wrong type of view holder");
    }

    @Override
    public void bindUpdate(RecyclerView.ViewHolder holder, PostContent postContent) {
        if (holder instanceof DefaultPostViewHolder) {
            ((DefaultPostViewHolder) holder).bind(postContent);
            return;
        }
        throw new IllegalArgumentException("DefaultPostDelegateAdapter. Wrong type of view holder");
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        return new DefaultPostViewHolder(viewGroup);
    }

    /**
     * An inner (non-static) class, so each holder keeps a reference to the
     * DefaultPostDelegateAdapter that created it.
     */
    public final class DefaultPostViewHolder extends RecyclerView.ViewHolder {
        public final Lazy joinedDateTv$delegate;
        public final Lazy nameTv$delegate;

        public DefaultPostViewHolder(ViewGroup viewGroup) {
            super(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.view_post_default, false));
            // The name and joined-date views are looked up on first use through NONE-mode lazies,
            // which do no locking.
            LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
            final int i = R.id.nameTv;
            this.nameTv$delegate = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<AppCompatTextView>() {
                @Override
                public final AppCompatTextView invoke() {
                    // itemView is read only when the lazy is first invoked, by which time super()
                    // has already set it to the inflated layout.
                    return DefaultPostViewHolder.this.itemView.findViewById(i);
                }
            });
            final int i2 = R.id.joinedDateTv;
            this.joinedDateTv$delegate = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<AppCompatTextView>() {
                @Override
                public final AppCompatTextView invoke() {
                    return DefaultPostViewHolder.this.itemView.findViewById(i2);
                }
            });
        }

        public final void bind(PostContent postContent) {
            // The type check runs before either view is touched, so a wrong model leaves the row's
            // text unchanged.
            if (!(postContent instanceof PostContent.DefaultPostModel)) {
                throw new IllegalArgumentException("DefaultPostDelegateAdapter. Wrong type of view holder");
            }
            ((AppCompatTextView) this.nameTv$delegate.getValue()).setText(((PostContent.DefaultPostModel) postContent).name);
            ((AppCompatTextView) this.joinedDateTv$delegate.getValue()).setText(((PostContent.DefaultPostModel) postContent).joinedDate);
        }
    }
}
