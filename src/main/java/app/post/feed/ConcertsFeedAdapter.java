/*
 * Shows concert tiles and "show all" entries in a nested list, and diffs each submitted
 * ConcertContent list with DIFF_CALLBACK. getItemViewType maps ConcertModel to CONCERT and
 * Placeholder to SHOW_ALL by enum ordinal. onCreateViewHolder turns that number back into a
 * ConcertViewHolder or ShowAllViewHolder, each given the shared NavController. Full binds go to
 * FeedViewHolder.bind, and binds with a ConcertContent payload go to bindPayload.
 * ConcertViewHolder shows at most one of its live, held or date labels and installs a
 * ConcertClickListener whose type picks the navigation handler.
 */
package app.post.feed;

import app.click.ClickDispatcher;
import kotlin.jvm.functions.Function0;
import app.image.ImageLoadHelper;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyKt;
import app.model.ConcertContent;
import app.model.ViewExtensionsKt;
import app.ui2.ViewUtils;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.WebImageView;

import java.util.List;

public final class ConcertsFeedAdapter extends ListAdapter {

    /**
     * In both checks, a ConcertModel paired with a Placeholder counts as different. DiffUtil
     * therefore reports a removal plus an insertion for such a pair, never an in-place change.
     */
    @Deprecated
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        // Same contents: equal concerts, or two "show all" entries.
        @Override
        public boolean areContentsTheSame(Object o, Object o1) {
            ConcertContent oldItem = (ConcertContent) o;
            ConcertContent newItem = (ConcertContent) o1;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            if (oldItem instanceof ConcertContent.ConcertModel && newItem instanceof ConcertContent.ConcertModel) {
                // Intrinsics.areEqual falls back to equals, so whether a concert tile is redrawn
                // depends on what ConcertModel's equals compares.
                return Intrinsics.areEqual(oldItem, newItem);
            }
            // Example: an old ConcertModel and a new Placeholder fail the check above and also
            // fail this one, so the result is false.
            return oldItem instanceof ConcertContent.Placeholder && newItem instanceof ConcertContent.Placeholder;
        }

        // Same item: concerts with the same id, or two "show all" entries.
        @Override
        public boolean areItemsTheSame(Object o, Object o1) {
            ConcertContent oldItem = (ConcertContent) o;
            ConcertContent newItem = (ConcertContent) o1;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            if (oldItem instanceof ConcertContent.ConcertModel && newItem instanceof ConcertContent.ConcertModel) {
                return ((ConcertContent.ConcertModel) oldItem).id == ((ConcertContent.ConcertModel) newItem).id;
            }
            return oldItem instanceof ConcertContent.Placeholder && newItem instanceof ConcertContent.Placeholder;
        }

        // The new item is handed over as change payload.
        @Override
        public Object getChangePayload(Object o, Object o1) {
            ConcertContent oldItem = (ConcertContent) o;
            ConcertContent newItem = (ConcertContent) o1;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // The returned object is a ConcertContent, which is the payload type that the
            // three-argument onBindViewHolder looks for.
            return newItem;
        }
    };
    /**
     * Shared by every holder this adapter creates; all concert navigation goes through it.
     */
    public final NavController navController;

    public ConcertsFeedAdapter(NavController navController2) {
        // ListAdapter uses DIFF_CALLBACK to compute updates whenever submitList is called.
        super(DIFF_CALLBACK);
        this.navController = navController2;
    }

    @Override
    public int getItemViewType(int i) {
        // The item is read from the current list at position i. The view type is the enum ordinal,
        // so CONCERT is 0 and SHOW_ALL is 1.
        Object item = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        ConcertContent concertContent = (ConcertContent) item;
        Intrinsics.checkNotNullParameter(concertContent, "item");
        if (concertContent instanceof ConcertContent.ConcertModel) {
            return FeedViewHolder.FeedItemType.CONCERT.ordinal();
        }
        if (concertContent instanceof ConcertContent.Placeholder) {
            return FeedViewHolder.FeedItemType.SHOW_ALL.ordinal();
        }
        // A ConcertContent subtype that is neither of the two above has no view type and throws
        // here.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        ((FeedViewHolder) holder).bind((ConcertContent) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        NavController navController2 = this.navController;
        Intrinsics.checkNotNullParameter(navController2, "navController");
        // Reverses getItemViewType: 0 builds a ConcertViewHolder and 1 a ShowAllViewHolder. Any
        // other number throws, with the number in the message.
        if (i == FeedViewHolder.FeedItemType.CONCERT.ordinal()) {
            return new ConcertViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.view_item_latest_cf_concert, false), navController2);
        }
        if (i == FeedViewHolder.FeedItemType.SHOW_ALL.ordinal()) {
            return new ShowAllViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.view_item_latest_cf_show_all, false), navController2);
        }
        throw new IllegalArgumentException("ConcertsFeedAdapter. Wrong view type " + i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // An empty payload list means a full bind. RecyclerView.Adapter's three-argument version
        // then forwards to the two-argument onBindViewHolder above.
        if (!list.isEmpty()) {
            // Each ConcertContent payload causes one bindPayload call, and payloads of other types
            // are skipped. If no payload matches, the method still returns without doing a full
            // bind.
            for (Object next : list) {
                // The bound item is whatever is now in the current list at position i, not the
                // payload object. When several payloads are merged, the holder is rebound once for
                // each payload, each time with that same current item.
                if (next instanceof ConcertContent) {
                    Object item = getCurrentList().get(i);
                    Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
                    ((FeedViewHolder) holder).bindPayload((ConcertContent) item);
                }
            }
            return;
        }
        super.onBindViewHolder(holder, i, list);
    }

    /**
     * Holder for the "show all" entry. Binding only wires the click; no item data reaches its
     * layout.
     */
    public static final class ShowAllViewHolder extends FeedViewHolder {
        public static final int TYPE = 0;
        public final NavController navController;

        public ShowAllViewHolder(View view, NavController navController2) {
            super(view);
            this.navController = navController2;
        }

        @Override
        public void bind(ConcertContent concertContent) {
            if (concertContent instanceof ConcertContent.Placeholder) {
                // The listener is a ClickDispatcher built from this holder; what a tap does is
                // decided there.
                this.itemView.setOnClickListener(new ClickDispatcher(this));
                return;
            }
            // Reached only if the item class and the view type chosen for it disagree.
            throw new IllegalArgumentException("ConcertsFeedAdapter. Wrong item type for ShowAllViewHolder. Expected InteractionConcertFeedModel.ShowAll, but was " + concertContent.getClass());
        }
    }

    /**
     * Holder for one concert tile. Its cover and three label views are found on first use and then
     * cached in Lazy delegates.
     */
    public static final class ConcertViewHolder extends FeedViewHolder {
        public final Lazy coverIv$delegate;
        public final Lazy dateTv$delegate;
        public final Lazy heldTv$delegate;
        public final Lazy liveTv$delegate;
        public final NavController navController;

        public ConcertViewHolder(View view, NavController navController2) {
            super(view);
            this.navController = navController2;
            // NONE mode does no locking, so these delegates must be read from a single thread, as
            // RecyclerView binding is.
            LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
            final View view2 = view;
            final int i = R.id.concertCoverIv;
            // Each function captures the item view and one resource id. findViewById runs on the
            // first getValue, and its result is kept for the life of the holder.
            this.coverIv$delegate = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<WebImageView>() {
                @Override
                public final WebImageView invoke() {
                    return view2.findViewById(i);
                }
            });
            final View view3 = view;
            final int i2 = R.id.concertDateTv;
            this.dateTv$delegate = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<AppCompatTextView>() {
                @Override
                public final AppCompatTextView invoke() {
                    return view3.findViewById(i2);
                }
            });
            final View view4 = view;
            final int i3 = R.id.concertHeldTv;
            this.heldTv$delegate = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<AppCompatTextView>() {
                @Override
                public final AppCompatTextView invoke() {
                    return view4.findViewById(i3);
                }
            });
            final View view5 = view;
            final int i4 = R.id.concertLiveTv;
            this.liveTv$delegate = LazyKt.lazy(lazyThreadSafetyMode, (Function0) new Function0<AppCompatTextView>() {
                @Override
                public final AppCompatTextView invoke() {
                    return view5.findViewById(i4);
                }
            });
        }

        /**
         * All three labels are hidden and the old click listener is removed first, because a
         * recycled holder may still show an earlier concert's label and handler. liveNow is then
         * checked, then held, then date, and only the first non-null one is shown.
         */
        public final void bindConcert(ConcertContent.ConcertModel concertModel) {
            Object value = this.coverIv$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-coverIv>(...)");
            // The cover is loaded at size S_256; the remaining arguments are the same for every
            // tile.
            WebImageView.loadImage((WebImageView) value, concertModel.image, ImageLoadHelper.ImageSize.S_256, 0, 0, null, null, null, 124);
            ViewUtils.setVisible(getDateTv(), false);
            ViewUtils.setVisible(getHeldTv(), false);
            ViewUtils.setVisible(getLiveTv(), false);
            this.itemView.setOnClickListener(null);
            // Priority example: a concert with both liveNow and date set shows only the live label
            // and gets listener type 0, which opens the concert page and then the online viewer.
            if (concertModel.liveNow != null) {
                ViewUtils.setVisible(getLiveTv(), true);
                getLiveTv().setText(concertModel.liveNow);
                this.itemView.setOnClickListener(new ConcertClickListener(this, concertModel, 0));
            } else if (concertModel.held != null) {
                ViewUtils.setVisible(getHeldTv(), true);
                getHeldTv().setText(concertModel.held);
                View view = this.itemView;
                ConcertClickListener concertClickListener = new ConcertClickListener(this, concertModel, 1);
                view.setOnClickListener(concertClickListener);
            } else if (concertModel.date != null) {
                ViewUtils.setVisible(getDateTv(), true);
                getDateTv().setText(concertModel.date);
                View view2 = this.itemView;
                ConcertClickListener concertClickListener2 = new ConcertClickListener(this, concertModel, 2);
                view2.setOnClickListener(concertClickListener2);
            }
        }

        /**
         * Handler for listener type 2, and for any unknown type. It opens the concert page with
         * the concert's id and empty caption and access code; the clicked View is not used.
         */
        public static final void bindConcert$lambda$2(ConcertViewHolder concertViewHolder, ConcertContent.ConcertModel concertModel, View view) {
            Intrinsics.checkNotNullParameter(concertViewHolder, "this$0");
            Intrinsics.checkNotNullParameter(concertModel, "$item");
            NavController navController2 = concertViewHolder.navController;
            int id = concertModel.id;
            Bundle bundle = new Bundle();
            bundle.putInt("concertId", id);
            bundle.putString("concertCaption", "");
            bundle.putString("accessCode", "");
            navController2.navigate(R.id.action_to_concertFragment, bundle, null);
        }

        /**
         * Handler for listener type 1, the held concerts; it builds the same destination and
         * arguments as the type-2 handler.
         */
        public static final void bindConcert$lambda$3(ConcertViewHolder concertViewHolder, ConcertContent.ConcertModel concertModel, View view) {
            Intrinsics.checkNotNullParameter(concertViewHolder, "this$0");
            Intrinsics.checkNotNullParameter(concertModel, "$item");
            NavController navController2 = concertViewHolder.navController;
            int id = concertModel.id;
            Bundle bundle = new Bundle();
            bundle.putInt("concertId", id);
            bundle.putString("concertCaption", "");
            bundle.putString("accessCode", "");
            navController2.navigate(R.id.action_to_concertFragment, bundle, null);
        }

        // Opens the concert page, then the online viewer on top of it.
        public static final void bindConcert$lambda$4(ConcertViewHolder concertViewHolder, ConcertContent.ConcertModel concertModel, View view) {
            Intrinsics.checkNotNullParameter(concertViewHolder, "this$0");
            Intrinsics.checkNotNullParameter(concertModel, "$item");
            NavController navController2 = concertViewHolder.navController;
            int id = concertModel.id;
            Bundle bundle = new Bundle();
            bundle.putInt("concertId", id);
            bundle.putString("concertCaption", "");
            bundle.putString("accessCode", "");
            navController2.navigate(R.id.action_to_concertFragment, bundle, null);
            // A second Bundle is built because the viewer's arguments carry "streamUrl" instead of
            // "accessCode". The viewer destination is navigated to after the concert page.
            NavController navController3 = concertViewHolder.navController;
            int id2 = concertModel.id;
            Bundle bundle2 = new Bundle();
            bundle2.putInt("concertId", id2);
            bundle2.putString("concertCaption", "");
            bundle2.putString("streamUrl", "");
            navController3.navigate(R.id.action_to_cfConcertOnlineViewerFragment, bundle2, null);
        }

        /**
         * The getters unwrap the lazy views; the not-null check throws if the inflated layout has
         * no view with that id.
         */
        public final AppCompatTextView getDateTv() {
            Object value = this.dateTv$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-dateTv>(...)");
            return (AppCompatTextView) value;
        }

        public final AppCompatTextView getHeldTv() {
            Object value = this.heldTv$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-heldTv>(...)");
            return (AppCompatTextView) value;
        }

        public final AppCompatTextView getLiveTv() {
            Object value = this.liveTv$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-liveTv>(...)");
            return (AppCompatTextView) value;
        }

        /**
         * bind and bindPayload both run a full bindConcert, so a diff payload refreshes the cover,
         * labels and listener together.
         */
        @Override
        public void bind(ConcertContent concertContent) {
            if (concertContent instanceof ConcertContent.ConcertModel) {
                bindConcert((ConcertContent.ConcertModel) concertContent);
                return;
            }
            throw new IllegalArgumentException("ConcertsFeedAdapter. Wrong item type for CfConcertViewHolder. Expected InteractionConcertFeedModel.ConcertModel, but was " + concertContent.getClass());
        }

        @Override
        public void bindPayload(ConcertContent concertContent) {
            if (concertContent instanceof ConcertContent.ConcertModel) {
                bindConcert((ConcertContent.ConcertModel) concertContent);
                return;
            }
            throw new IllegalArgumentException("ConcertsFeedAdapter. Wrong item type for update CfConcertViewHolder. Expected InteractionConcertFeedModel.ConcertModel, but was " + concertContent.getClass());
        }
    }

    /**
     * Base for both holder kinds. bind must be implemented, but bindPayload defaults to doing
     * nothing, so ShowAllViewHolder ignores payload updates.
     */
    public abstract static class FeedViewHolder extends RecyclerView.ViewHolder {

        public FeedViewHolder(View view) {
            super(view);
        }

        public abstract void bind(ConcertContent concertContent);

        public void bindPayload(ConcertContent concertContent) {
        }

        /**
         * The ordinals of these constants are used as view-type numbers by getItemViewType and
         * onCreateViewHolder.
         */
        public enum FeedItemType {
            CONCERT,
            SHOW_ALL
        }
    }
}
