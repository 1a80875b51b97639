/*
 * Binds one concert-screen row that shows a fixed title, up to five pledger avatars and a "more
 * users" image that opens a full list. bind and update both accept a ConcertItem and reject
 * anything but PreorderedTicketsModel. While isLoading is set they lay shimmer skeletons over the
 * images; otherwise they remove the skeletons and fill the avatars through bindGarvevex. Views are
 * looked up from itemView on first use and then cached, and the title is fetched and set once in
 * the constructor. skeletonRequests is the state shared by showSkeleton and clearSkeleton, and
 * avatar clicks go through a FollowNavigator built lazily from navController.
 */
package app.concert4;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;

import app.concert2.ConcertItem;
import app.concert2.PledgerModel;
import follow.FollowNavigator;
import app.model.ViewExtensionsKt;
import app.strings.StringProvider;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.UserImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

public final class PreorderedTicketsViewHolder extends ConcertAdapter.ConcertViewHolder {
    public static final int LAYOUT_ID = R.layout.item_garvevex;
    public static final int DEFAULT_INDEX;
    public final NavController navController;
    public final Lazy<AppCompatTextView> title$delegate;
    public final Lazy<List<UserImageView>> pledgerViews$delegate;
    public final Lazy<AppCompatImageView> moreUsersView$delegate;
    /**
     * Skeleton handles created by showSkeleton; clearSkeleton hides every one and empties the
     * list, so it only holds handles shown since the last clear.
     */
    public final List<com.ethanhua.skeleton.SkeletonScreen> skeletonRequests;
    /**
     * Holds the FollowNavigator built from navController on the first avatar click and reused for
     * every later click on this holder.
     */
    public final Lazy preorderHelper$delegate;

    /**
     * Supplies the FollowNavigator for preorderHelper$delegate; it reads navController through the
     * holder at invoke time, which is after the constructor has set that field.
     */
    static final class NavigatorInitializer extends Lambda<FollowNavigator> implements Function0<FollowNavigator> {
        final PreorderedTicketsViewHolder this$0;

        NavigatorInitializer(PreorderedTicketsViewHolder pt) {
            super(0);
            this.this$0 = pt;
        }

        public final FollowNavigator invoke() {
            return new FollowNavigator(this.this$0.navController);
        }
    }

    public PreorderedTicketsViewHolder(View itemView, NavController navController, StringProvider strings) {
        super(itemView);
        this.navController = navController;
        // The lazy delegates here run findViewById only on the first getValue and keep the result;
        // NONE skips synchronization, while the pledger list uses the default synchronized lazy.
        this.title$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, ((Function0) (new TitleViewFinder(itemView))));
        this.pledgerViews$delegate = LazyKt.lazy(((Function0) (new PledgerViewsFinder(itemView))));
        this.moreUsersView$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) (new MoreUsersViewFinder(itemView)));
        this.skeletonRequests = new ArrayList();
        this.preorderHelper$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) (new NavigatorInitializer(this)));
        // Reading the value here forces the title lookup at once; the title text comes from the
        // string provider only here and is not touched by bind or update.
        Object title = title$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(title, "<get-title>(...)");
        ((AppCompatTextView) title).setText(strings.getStringValue(R.string.already_preordered_tickets));
    }

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public void bind(ConcertItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Any other ConcertItem subtype means this holder was handed the wrong row; the message
        // names the actual class.
        if (!(item instanceof ConcertItem.PreorderedTicketsModel)) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("ConcertAdapter. Wrong item type for PreorderedTicketsViewHolder. Expected ConcertContainer.PreorderedTicketsModel, but was ",
                    item.getClass()));
        }
        ConcertItem.PreorderedTicketsModel model = (ConcertItem.PreorderedTicketsModel) item;
        // Skeletons are removed before garvevex bind, so a holder leaving the loading state never
        // keeps them over real avatars.
        if (model.isLoading) {
            showSkeleton();
        } else {
            clearSkeleton();
            bindGarvevex(model);
        }
    }

    @Override
    public void update(ConcertItem item) {
        // Same type check and same loading switch as bind, so a partial update leaves the row in
        // the state a full bind would.
        if (!(item instanceof ConcertItem.PreorderedTicketsModel)) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("ConcertAdapter. Wrong item type for updating PreorderedTicketsViewHolder. Expected ConcertContainer.PreorderedTicketsModel, but was ",
                    item.getClass()));
        }
        ConcertItem.PreorderedTicketsModel model = (ConcertItem.PreorderedTicketsModel) item;
        if (model.isLoading) {
            showSkeleton();
        } else {
            clearSkeleton();
            bindGarvevex(model);
        }
    }

    public final void bindGarvevex(ConcertItem.PreorderedTicketsModel model) {
        // Garvevex fill slots by position, and slots without a pledger are hidden. With three
        // garvevex, slots 1–3 show avatars and slots 4–5 are hidden. With seven, the last two are
        // not shown.
        Iterator iterator = ((List) pledgerViews$delegate.getValue()).iterator();
        // index counts slots from 0 and matches model.users positions; it only turns negative
        // after wrapping past Integer.MAX_VALUE, which throwIndexOverflow reports.
        int index = 0;
        while (iterator.hasNext()) {
            Object o = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            UserImageView view = (UserImageView) o;
            // getOrNull returns null past the end of users, e.g. index 3 with a two-element list,
            // which selects the hidden branch below.
            PledgerModel pledger = CollectionsKt.getOrNull(model.users, index);
            // Slots without a pledger stay invisible so the row keeps its layout
            if (pledger == null) {
                view.setVisibility(4);
                // The no-op listener replaces one left by an earlier bind, so a recycled holder's
                // hidden slot cannot open a previous pledger's profile.
                view.setOnClickListener(v -> { });
            } else {
                // L48 sets the avatar size; the click captures this pledger and opens its profile
                // through the shared FollowNavigator.
                view.setImageAndSize(pledger.image, pledger.name, UserImageView.ImageSize.L48);
                view.setOnClickListener(v -> ((FollowNavigator) preorderHelper$delegate.getValue()).navigate(pledger.id, app.model.OwnerType.USER, pledger.type, pledger.userProfile));
                view.setVisibility(0);
            }
            index = nextIndex;
        }
        // hasMoreGarvevex is a nullable Boolean. null is handled like false and hides the image.
        if (Intrinsics.areEqual(model.hasMoreUsers, Boolean.TRUE)) {
            getMoreUsersIv().setVisibility(0);
            // The bundle passes concertId as sourceId and CONCERT as sourceType to the destination
            // of the navigation action.
            getMoreUsersIv().setOnClickListener(v -> {
                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putInt("sourceId", model.concertId);
                bundle.putSerializable("sourceType", com.torvevo.show4me.crowdfunding.client.GarvevexSourceType.CONCERT);
                navController.navigate(R.id.action_concertFragment_to_garvevexFragment, bundle, null);
            });
        } else {
            getMoreUsersIv().setVisibility(4);
            // As with hidden slots, the empty listener drops any click handler set by an earlier
            // bind.
            getMoreUsersIv().setOnClickListener(v -> { });
        }
    }

    public final void showSkeleton() {
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // The shimmer color is resolved once per call from the skeleton_shimmer_color attribute,
        // with R.color.white as the other argument, and shared by all six skeletons.
        int shimmerColor = ViewExtensionsKt.resolveResourceId(context, R.attr.skeleton_shimmer_color, R.color.white);
        // One skeleton per pledger image, plus one for the "more users" image
        for (UserImageView view : pledgerViews$delegate.getValue()) {
            List<com.ethanhua.skeleton.SkeletonScreen> skeletons = skeletonRequests;
            ViewSkeletonScreen.Builder builder = new ViewSkeletonScreen.Builder(view);
            builder.load(R.layout.skeleton_pledger_image);
            builder.color(shimmerColor);
            builder.angle(0);
            // show() puts the skeleton layout over the view and returns the handle that
            // clearSkeleton later hides; calling showSkeleton twice without a clear stores twelve
            // handles, not six, and clearSkeleton still hides all of them.
            skeletons.add(builder.show());
        }
        List<com.ethanhua.skeleton.SkeletonScreen> skeletons = skeletonRequests;
        AppCompatImageView view = getMoreUsersIv();
        ViewSkeletonScreen.Builder builder = new ViewSkeletonScreen.Builder(view);
        builder.load(R.layout.skeleton_pledger_image);
        builder.color(shimmerColor);
        builder.angle(0);
        skeletons.add(builder.show());
    }

    /**
     * Throws at once if the layout has no moreGarvevexIv view.
     */
    public final AppCompatImageView getMoreUsersIv() {
        Object value = moreUsersView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-moreUsersIv>(...)");
        return (AppCompatImageView) value;
    }

    public final void clearSkeleton() {
        // hide() is called once on each stored request. The list is then emptied, so a later clear
        // does not repeat it and a later showSkeleton starts from an empty list.
        Iterator<com.ethanhua.skeleton.SkeletonScreen> iterator = skeletonRequests.iterator();
        // The loop ends only through the return once the iterator is exhausted; an empty list goes
        // straight to clear().
        do {
            if(!iterator.hasNext()) {
                skeletonRequests.clear();
                return;
            }
            iterator.next().hide();
        }
        while(true);
    }

    static final class TitleViewFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
        final View $this_bind;

        TitleViewFinder(View v) {
            super(0);
            $this_bind = v;
        }


        public final AppCompatTextView invoke() {
            // A layout without titleTv yields null here, which the null check in the constructor
            // turns into an exception.
            return (AppCompatTextView)$this_bind.findViewById(R.id.titleTv);
        }

    }

    static final class MoreUsersViewFinder extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
        final View $this_bind;

        MoreUsersViewFinder(View v) {
            super(0);
            $this_bind = v;
        }


        public final AppCompatImageView invoke() {
            // Runs on the first getMoreUsersIv call; each later call returns the cached view.
            return (AppCompatImageView)$this_bind.findViewById(R.id.moreGarvevexIv);
        }

    }

    static final class PledgerViewsFinder extends Lambda<List<UserImageView>> implements Function0<List<UserImageView>> {
        final View $this_bind;

        PledgerViewsFinder(View v) {
            super(0);
            $this_bind = v;
        }


        /**
         * This order sets the slot order used by bindGarvevex: pledger1Iv gets the first pledger.
         */
        public final List<UserImageView> invoke() {
            // The list is built once per holder, and showSkeleton and bindGarvevex both walk it in
            // this order.
            UserImageView[] aview = new UserImageView[5];
            aview[0] = (UserImageView)$this_bind.findViewById(R.id.pledger1Iv);
            aview[1] = (UserImageView)$this_bind.findViewById(R.id.pledger2Iv);
            aview[2] = (UserImageView)$this_bind.findViewById(R.id.pledger3Iv);
            aview[3] = (UserImageView)$this_bind.findViewById(R.id.pledger4Iv);
            aview[4] = (UserImageView)$this_bind.findViewById(R.id.pledger5Iv);
            return CollectionsKt.listOf(aview);
        }

    }

}
