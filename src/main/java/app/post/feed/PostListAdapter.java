/*
 * Feed adapter that maps each PostContent item to a view type and hands holder creation and
 * binding to the ItemViewDelegate registered for that type. DIFF_CALLBACK matches post models by
 * id and other items by class. Its change payload is the new item, which the payload overload of
 * onBindViewHolder binds through the delegate's bind. A full bind goes through bindUpdate instead.
 * Binding the row five from the end calls loadMoreCallback with true.
 */
package app.post.feed;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.ItemViewDelegate;
import app.interaction.PostMenuAction;
import app.model.ContentModel;
import app.model.PostContent;
import app.strings.StringProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.NoWhenBranchMatchedException;

public final class PostListAdapter extends ListAdapter<PostContent, RecyclerView.ViewHolder> {
    /**
     * Static and shared by every adapter instance, which works because it holds no state.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            PostContent oldContent = (PostContent) oldItem;
            PostContent newContent = (PostContent) newItem;
            Intrinsics.checkNotNullParameter(oldContent, "oldItem");
            Intrinsics.checkNotNullParameter(newContent, "newItem");
            // Only items of the same model type carry comparable data; the rest count as unchanged
            return oldContent instanceof PostContent.PostModel && newContent instanceof PostContent.PostModel
                    || oldContent instanceof PostContent.DiscoverValneNixModel && newContent instanceof PostContent.DiscoverValneNixModel
                    || oldContent instanceof PostContent.DefaultPostModel && newContent instanceof PostContent.DefaultPostModel
                    || oldContent instanceof PostContent.ConcertsModel && newContent instanceof PostContent.ConcertsModel
                    ? Intrinsics.areEqual(oldContent, newContent) : true;
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            PostContent oldContent = (PostContent) oldItem;
            PostContent newContent = (PostContent) newItem;
            Intrinsics.checkNotNullParameter(oldContent, "oldItem");
            Intrinsics.checkNotNullParameter(newContent, "newItem");
            // Two PostModels with the same id are the same item even when other fields differ, for
            // example id 42 with changed text. areContentsTheSame then decides whether the row
            // gets a payload rebind.
            if ((oldContent instanceof PostContent.PostModel) && (newContent instanceof PostContent.PostModel)) {
                PostContent.PostModel postModel = (PostContent.PostModel) oldContent;
                return postModel.id == ((PostContent.PostModel) newContent).id;
            }
            // Any other pair matches on class alone. Two Loading items therefore count as the same
            // item, and areContentsTheSame also counts them as unchanged.
            return Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(oldContent.getClass()), Reflection.getOrCreateKotlinClass(newContent.getClass()));
        }

        @Override
        public Object getChangePayload(Object oldItem, Object newItem) {
            PostContent oldContent = (PostContent) oldItem;
            PostContent newContent = (PostContent) newItem;
            Intrinsics.checkNotNullParameter(oldContent, "oldItem");
            Intrinsics.checkNotNullParameter(newContent, "newItem");
            // The payload is the whole new item. The payload overload of onBindViewHolder passes
            // it to the delegate's bind, so a changed post rebinds in its existing holder.
            return newContent;
        }
    };
    /**
     * Keys 0 to 5 map view types to delegates, and getDelegate sends types 6 to 11 to key 1.
     */
    public SparseArray<ItemViewDelegate> delegateAdapters;
    /**
     * Called with true when the row five from the end gets a full bind.
     */
    public final Function1<Boolean, Unit> loadMoreCallback;

    public PostListAdapter(Function3<? super PostMenuAction, ? super PostContent.PostModel, ? super Boolean, Unit> postActionHandler, Function0<Boolean> isLoggedInProvider, Function1<? super Boolean, Unit> loadMoreCallback, NavController navController, StringProvider stringProvider, Function0<? extends LifecycleOwner> lifecycleOwnerProvider) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.loadMoreCallback = (Function1<Boolean, Unit>) loadMoreCallback;
        SparseArray<ItemViewDelegate> sparseArray = new SparseArray<>();
        this.delegateAdapters = sparseArray;
        sparseArray.put(0, new LoadingDelegate());
        sparseArray.put(1, new PostDelegate(postActionHandler, isLoggedInProvider, navController, stringProvider, lifecycleOwnerProvider));
        sparseArray.put(4, new DefaultPostDelegateAdapter());
        sparseArray.put(2, new PostCreatingDelegateAdapter(stringProvider));
        sparseArray.put(3, new DiscoveryDelegateAdapter(navController));
        sparseArray.put(5, new ConcertsDelegateAdapter(navController));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The delegate is chosen by view type, so the holder passed in was created by this same
        // delegate.
        ItemViewDelegate delegate = getDelegate(getItemViewType(i));
        PostContent postContent = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(postContent, "currentList[position]");
        delegate.bindUpdate(holder, postContent);
        // With 20 items, binding position 15 calls loadMoreCallback. A list with fewer than 5
        // items never calls it. The call repeats each time that row gets a full bind again, for
        // example after scrolling back.
        if (i == getCurrentList().size() - 5) {
            this.loadMoreCallback.invoke(Boolean.TRUE);
        }
    }

    // Every post content type shares the post delegate registered under view type 1
    public final ItemViewDelegate getDelegate(int i) {
        // Keys 0 and 2 to 5 are looked up directly. Any other type, such as 9 for an image post,
        // goes to key 1. A key missing from delegateAdapters would throw at the null check.
        if (i != 0 && i != 2 && i != 3 && i != 4 && i != 5) {
            SparseArray delegateAdapter = this.delegateAdapters;
            Object obj = delegateAdapter.get(1);
            Intrinsics.checkNotNullExpressionValue(obj, "delegateAdapter.get(POST)");
            return (ItemViewDelegate) obj;
        }
        SparseArray delegateAdapter2 = this.delegateAdapters;
        Object obj2 = delegateAdapter2.get(i);
        Intrinsics.checkNotNullExpressionValue(obj2, "delegateAdapter.get(viewType)");
        return (ItemViewDelegate) obj2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty payload list means a full bind, and the superclass then calls the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, i, payloads);
            return;
        }
        // Coalesced payloads are each bound in order, so the newest item ends up shown. This path
        // does not run the load-more check.
        for (Object obj : payloads) {
            if (obj instanceof PostContent) {
                getDelegate(getItemViewType(i)).bind(holder, (PostContent) obj);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Types 6 to 11 all get PostDelegate holders, but RecyclerView keeps a separate recycling
        // pool for each type.
        return getDelegate(i).createViewHolder(parent);
    }

    @Override
    public int getItemViewType(int i) {
        // Every returned value must be a key of delegateAdapters or fall back to key 1. A
        // PostContent type not listed throws NoWhenBranchMatchedException.
        PostContent postContent = getCurrentList().get(i);
        // The search feed's end-of-list and info header rows show as empty rows, as a hidden post does.
        if (postContent instanceof PostContent.Hidden || postContent instanceof PostContent.EndOfList || postContent instanceof PostContent.InfoHeader) {
            return 0;
        }
        // Loading items use the delegate under key 2, not LoadingDelegate under key 0.
        if (postContent instanceof PostContent.Loading) {
            return 2;
        }
        if (postContent instanceof PostContent.DefaultPostModel) {
            return 4;
        }
        if (postContent instanceof PostContent.DiscoverValneNixModel) {
            return 3;
        }
        if (postContent instanceof PostContent.PostModel) {
            ContentModel contentModel = ((PostContent.PostModel) postContent).contentModel;
            // For example, an image post returns 9 and a video post returns 11. Any other content
            // model, or a null one, returns 1.
            return contentModel instanceof ContentModel.AlbumForSaleModel ? 6 : contentModel instanceof ContentModel.CrowdFundingAlbumModel ? 7 : contentModel instanceof ContentModel.CrowdFundingConcertModel ? 8 : contentModel instanceof ContentModel.ImageContentModel ? 9 : contentModel instanceof ContentModel.LinkContentModel ? 10 : contentModel instanceof ContentModel.VideoModel ? 11 : 1;
        } else if (postContent instanceof PostContent.ConcertsModel) {
            return 5;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
