/*
 * Shows a paged list of follow items in a RecyclerView, mixing follow rows and loading rows
 * according to each item's view type. The adapter keeps four callbacks from its creator. Three of
 * them go into every follow row's holder, which passes them on to FollowView.bind. The fourth is
 * invoked from onBindViewHolder to ask for more items near the end of the list. Updates go through
 * ListAdapter, so the shared diffCallback decides which rows are kept, moved or rebound when a new
 * list is submitted.
 */
package app.follow;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.general.follow.FollowView;

import kotlin.Unit;
import app.feed.FollowViewType;
import follow.ArtistFollowModel;
import follow.FollowAction;
import follow.FollowModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.strings.StringProvider;
import app.model.ViewExtensionsKt;

public final class FollowAdapter extends ListAdapter<FollowViewType, RecyclerView.ViewHolder> {

    /**
     * Invoked from onBindViewHolder to ask for the next page; it is not told which position
     * triggered it.
     */
    public final Function0<Unit> fetchNextPageAction;
    public final Function0<Boolean> isLoading;
    public final StringProvider stringProvider;
    /**
     * The adapter never calls this itself; it only hands it to each follow row's holder and on to
     * FollowView.bind.
     */
    public final Function4<Integer, String, String, FollowAction, Unit> followAction;

    /**
     * Holds one inflated follow row and the callbacks its FollowView needs, so binding does not
     * reach back into the adapter.
     */
    public static final class FollowViewHolder extends RecyclerView.ViewHolder {
        public final Function4<Integer, String, String, FollowAction, Unit> followAction;
        public final StringProvider stringProvider;
        public final Function0<Boolean> isLoading;
        public final FollowView followView;


        public FollowViewHolder( View view, Function4<? super Integer, ? super String, ? super String, ? super FollowAction, Unit> followAction, StringProvider stringProvider, Function0<Boolean> isLoading) {
            super(view);
            Intrinsics.checkNotNullParameter(followAction, "followAction");
            Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
            // Narrows the wildcard type to the exact Function4 type; because generics are erased,
            // the cast has no runtime check.
            this.followAction = (Function4<Integer, String, String, FollowAction, Unit>) followAction;
            this.stringProvider = stringProvider;
            this.isLoading = isLoading;
            // The row layout must contain a FollowView with id follow_item, or the check below
            // throws a NullPointerException while the holder is created.
            FollowView followView = (FollowView) view.findViewById(R.id.follow_item);
            Intrinsics.checkNotNullExpressionValue(followView, "view.follow_item");
            this.followView = followView;
        }
    }

    /**
     * Has no state and is never bound; it exists so loading rows get a holder of their own type.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    public FollowAdapter(Function4<? super Integer, ? super String, ? super String, ? super FollowAction, Unit> followAction, StringProvider stringProvider, Function0<Boolean> isLoading, Function0<Unit> fetchNextPageAction) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(followAction, "followAction");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(fetchNextPageAction, "fetchNextPageAction");
        this.followAction = (Function4<Integer, String, String, FollowAction, Unit>) followAction;
        this.stringProvider = stringProvider;
        this.isLoading = isLoading;
        this.fetchNextPageAction = fetchNextPageAction;
    }

    public int getItemViewType(int i) {
        // Each item reports its own view type, so the list contents alone decide which holder kind
        // is built for a position.
        return ((FollowViewType) getCurrentList().get(i)).getViewType();
    }

    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 1 inflates the follow row layout. Any other type, not only the loading one, falls
        // through to the loading layout and a LoadingViewHolder.
        View viewInflateLayoutWithDefault = ViewExtensionsKt.inflateLayout(viewGroup, i == 1? R.layout.view_follow_adapter : R.layout.view_loading_follow_adapter, false);
        if (i == 1) {
            return new FollowViewHolder(viewInflateLayoutWithDefault, this.followAction, this.stringProvider, this.isLoading);
        }
        return new LoadingViewHolder(viewInflateLayoutWithDefault);
    }


    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Loading rows are not bound, but the paging check below still runs for them.
        if (viewHolder instanceof FollowViewHolder) {
            FollowViewHolder followViewHolder = (FollowViewHolder) viewHolder;
            Object obj = getCurrentList().get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
            FollowViewType followViewType = (FollowViewType) obj;
            Intrinsics.checkNotNullParameter(followViewType, "item");
            followViewHolder.followView.bind(followViewType, followViewHolder.stringProvider, followViewHolder.followAction, followViewHolder.isLoading);
        }
        // Request the next page when the list is five items from its end
        if (i == getCurrentList().size() - 5) {
            // With 20 items, binding position 15 triggers it. A list of fewer than five items
            // never does, because size minus 5 is negative. It also fires on every later bind of
            // that position, including rebinds after scrolling back.
            this.fetchNextPageAction.invoke();
        }
    }

    /**
     * Stateless and shared by every adapter instance.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback<FollowViewType>() {
        // DiffUtil asks this only for pairs that areItemsTheSame matched. Equality is checked only
        // when both items are follow models or both are artist models. Any other matched pair,
        // such as two loading items, counts as unchanged and is not rebound.
        @Override
        public boolean areContentsTheSame(FollowViewType followViewType, FollowViewType followViewType2) {
            FollowViewType followViewType3 = followViewType;
            FollowViewType followViewType4 = followViewType2;
            Intrinsics.checkNotNullParameter(followViewType3, "oldItem");
            Intrinsics.checkNotNullParameter(followViewType4, "newItem");
            if (followViewType3 instanceof FollowModel && (followViewType4 instanceof FollowModel)) {
                return Intrinsics.areEqual(followViewType3, followViewType4);
            }
            if (followViewType3 instanceof ArtistFollowModel && (followViewType4 instanceof ArtistFollowModel)) {
                return Intrinsics.areEqual(followViewType3, followViewType4);
            }
            return true;
        }


        // Two follow models, or two artist models, are the same item when their ids match, so an
        // edited copy with the same id is rebound in place rather than removed and reinserted. Any
        // other pair matches when both have the same Kotlin class. Example: old follow id 7 and
        // new follow id 7 match; id 7 and id 8 do not.
        @Override
        public boolean areItemsTheSame(FollowViewType followViewType, FollowViewType followViewType2) {
            FollowViewType followViewType3 = followViewType;
            FollowViewType followViewType4 = followViewType2;
            Intrinsics.checkNotNullParameter(followViewType3, "oldItem");
            Intrinsics.checkNotNullParameter(followViewType4, "newItem");
            boolean z = true;
            if (followViewType3 instanceof FollowModel && (followViewType4 instanceof FollowModel)) {
                if (((FollowModel) followViewType3).id != ((FollowModel) followViewType4).id) {
                    z = false;
                }
                return z;
            } else if (!(followViewType3 instanceof ArtistFollowModel) || !(followViewType4 instanceof ArtistFollowModel)) {
                return Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(followViewType3.getClass()), Reflection.getOrCreateKotlinClass(followViewType4.getClass()));
            } else {
                if (((ArtistFollowModel) followViewType3).id != ((ArtistFollowModel) followViewType4).id) {
                    z = false;
                }
                return z;
            }
        }

        // Returns the new item as the payload. This adapter does not override the payload-taking
        // bind, so RecyclerView's default still runs the full onBindViewHolder.
        @Override
        public Object getChangePayload(FollowViewType followViewType, FollowViewType followViewType2) {
            FollowViewType followViewType3 = followViewType;
            FollowViewType followViewType4 = followViewType2;
            Intrinsics.checkNotNullParameter(followViewType3, "oldItem");
            Intrinsics.checkNotNullParameter(followViewType4, "newItem");
            return followViewType4;
        }
    };
}
