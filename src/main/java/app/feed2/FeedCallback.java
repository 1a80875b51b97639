/*
 * Keeps the feed adapter's list in step with view-model updates through one Observer class whose
 * kind picks how the observed value becomes a new list. Kinds 0 and 1 build the first page and
 * append later pages, each ending in a footer: Hidden while more pages exist, otherwise a
 * DefaultPostModel with the user's name and joined date. Kinds 2 and 3 put a Loading row in front
 * or cut the list back to posts. Kind 4 only shows a deletion message, and any other kind replaces
 * an updated post. Several paths pass a FeedRunnable that calls scheduleRefresh after the list is
 * committed.
 */
package app.feed2;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.feed3.Message2;
import app.interaction.PostsModel;
import app.model.PostContent;

import com.torvevo.show4me.R;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import com.ethanhua.skeleton.SkeletonScreen;

/**
 * Each instance must observe values of the type its kind casts to (PostsModel, Message2, Boolean
 * or PostModel), or the cast in onChanged fails.
 */
public final class FeedCallback implements Observer {
    public final int kind;
    public final FilteredFeedFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Fallback for a null userName or userJoinedDate, so the DefaultPostModel footer is built
        // from "" rather than null.
        String str = "";
        switch (this.kind) {
            case 0:
                FilteredFeedFragment filteredFeedFragment = this.fragment;
                PostsModel postsModel = (PostsModel) obj;
                int i = FilteredFeedFragment.DEFAULT_SOURCE_TYPE;
                // A null PostsModel leaves the list as it is.
                if (postsModel != null) {
                    List posts = postsModel.posts;
                    boolean hasMorePosts = postsModel.hasMorePosts;
                    View view = filteredFeedFragment.getView();
                    SpringView springView = (SpringView) (view == null ? null : view.findViewById(R.id.feed_swipe_container));
                    // Ends any running pull-to-refresh or load-more animation of the SpringView
                    // before the list is replaced.
                    springView.onFinishFreshAndLoad();
                    // The skeleton placeholder is hidden on the first delivered page and the field
                    // is cleared, so later updates find it null and skip this step.
                    SkeletonScreen skeleton = filteredFeedFragment.skeletonScreen;
                    if (skeleton != null) {
                        skeleton.hide();
                        filteredFeedFragment.skeletonScreen = null;
                    }
                    // No posts: the list holds the loading items followed only by the
                    // DefaultPostModel footer. No commit callback is passed, so this path
                    // schedules no refresh.
                    if (posts.isEmpty()) {
                        ListAdapter postAdapter = filteredFeedFragment.getPostAdapter();
                        List loadingItems = filteredFeedFragment.getLoadingItems();
                        String str2 = filteredFeedFragment.userName, str3 = (str2 != null) ? str2 : str;
                        String str4 = filteredFeedFragment.userJoinedDate, str5 = (str4 != null) ? str4 : str;
                        PostContent.DefaultPostModel defaultPostModel = new PostContent.DefaultPostModel(str3, str5);
                        List plus = CollectionsKt.plus(loadingItems, defaultPostModel);
                        postAdapter.submitList(plus, null);
                    } else if (hasMorePosts) {
                        ListAdapter postAdapter2 = filteredFeedFragment.getPostAdapter();
                        List plus2 = CollectionsKt.plus(filteredFeedFragment.getLoadingItems(), posts);
                        Object hidden = PostContent.Hidden.INSTANCE;
                        List plus3 = CollectionsKt.plus(plus2, hidden);
                        FeedRunnable feedRunnable = new FeedRunnable(filteredFeedFragment, 2);
                        postAdapter2.submitList(plus3, feedRunnable);
                    } else {
                        ListAdapter postAdapter3 = filteredFeedFragment.getPostAdapter();
                        List plus4 = CollectionsKt.plus(filteredFeedFragment.getLoadingItems(), posts);
                        String str6 = filteredFeedFragment.userName, str7 = (str6 != null) ? str6 : str;
                        String str8 = filteredFeedFragment.userJoinedDate, str9 = (str8 != null) ? str8 : str;
                        PostContent.DefaultPostModel defaultPostModel2 = new PostContent.DefaultPostModel(str7, str9);
                        List plus5 = CollectionsKt.plus(plus4, defaultPostModel2);
                        FeedRunnable feedRunnable2 = new FeedRunnable(filteredFeedFragment, 3);
                        postAdapter3.submitList(plus5, feedRunnable2);
                    }
                }
                return;
            case 1:
                FilteredFeedFragment filteredFeedFragment2 = this.fragment;
                PostsModel postsModel2 = (PostsModel) obj;
                int i2 = FilteredFeedFragment.DEFAULT_SOURCE_TYPE;
                if (postsModel2 != null) {
                    List<PostContent> posts2 = postsModel2.posts;
                    boolean hasMorePosts2 = postsModel2.hasMorePosts;
                    View view2 = filteredFeedFragment2.getView();
                    SpringView springView2 = (SpringView) (view2 == null ? null : view2.findViewById(R.id.feed_swipe_container));
                    springView2.onFinishFreshAndLoad();
                    List currentList = filteredFeedFragment2.getPostAdapter().getCurrentList();
                    // Edits a copy, so the list read from getCurrentList() is not changed in place.
                    ArrayList arrayList = new ArrayList(currentList);
                    // the last item is the footer, which is replaced after the new page
                    int lastIndex = filteredFeedFragment2.getPostAdapter().getCurrentList().size() - 1;
                    // Example: current list [P1, P2, Hidden] with new page [P3] and no more pages
                    // becomes [P1, P2, P3, DefaultPostModel]. With more pages the footer is Hidden
                    // again, so the next append again finds a footer in last place.
                    arrayList.remove(lastIndex);
                    arrayList.addAll(posts2);
                    Object defaultPostModel3;
                    if (hasMorePosts2) {
                        defaultPostModel3 = PostContent.Hidden.INSTANCE;
                    } else {
                        String str10 = filteredFeedFragment2.userName, str11 = (str10 != null) ? str10 : str;
                        String str12 = filteredFeedFragment2.userJoinedDate, str13 = (str12 != null) ? str12 : str;
                        defaultPostModel3 = new PostContent.DefaultPostModel(str11, str13);
                    }
                    arrayList.add(defaultPostModel3);
                    filteredFeedFragment2.getPostAdapter().submitList(arrayList, null);
                }
                return;
            case 2:
                FilteredFeedFragment filteredFeedFragment3 = this.fragment;
                Message2 message = (Message2) obj;
                int i3 = FilteredFeedFragment.DEFAULT_SOURCE_TYPE;
                // Only INFO messages are acted on. A null or other message still reaches the onFinishFreshAndLoad()
                // call and the refresh check below.
                if ((message == null ? null : message.messageType) == Message2.MessageType.INFO) {
                    // With showSomethingNew set, a Loading row goes in front of the current items
                    // and the posts are fetched again for the same userId and sourceType.
                    if (filteredFeedFragment3.showSomethingNew) {
                        ArrayList arrayList2 = new ArrayList();
                        Object loading = PostContent.Loading.INSTANCE;
                        arrayList2.add(loading);
                        List posts3 = filteredFeedFragment3.getPostAdapter().getCurrentList();
                        arrayList2.addAll(posts3);
                        ListAdapter postAdapter5 = filteredFeedFragment3.getPostAdapter();
                        postAdapter5.submitList(arrayList2, null);
                        filteredFeedFragment3.getInteractionViewModel().getPosts(filteredFeedFragment3.userId, filteredFeedFragment3.sourceType);
                    }
                    // The message text reaches infoMessageCallback whether or not a reload was
                    // started.
                    Function1 function1 = filteredFeedFragment3.infoMessageCallback;
                    String str14 = message.message;
                    function1.invoke(str14);
                }
                View view3 = filteredFeedFragment3.getView();
                SpringView springView3 = (SpringView) (view3 != null ? view3.findViewById(R.id.feed_swipe_container) : null);
                springView3.onFinishFreshAndLoad();
                // showSomethingNew also decides whether a further refresh is scheduled, for every
                // message that reaches this point.
                if (filteredFeedFragment3.showSomethingNew) {
                    filteredFeedFragment3.scheduleRefresh();
                }
                return;
            case 3:
                FilteredFeedFragment filteredFeedFragment4 = this.fragment;
                Boolean bool = (Boolean) obj;
                int i4 = FilteredFeedFragment.DEFAULT_SOURCE_TYPE;
                ArrayList arrayList3 = new ArrayList();
                // true: a Loading row on top of the current items, and the skeleton placeholder is
                // dropped if it is still shown.
                if (bool.booleanValue()) {
                    Object loading2 = PostContent.Loading.INSTANCE;
                    arrayList3.add(loading2);
                    List posts4 = filteredFeedFragment4.getPostAdapter().getCurrentList();
                    arrayList3.addAll(posts4);
                    SkeletonScreen skeleton2 = filteredFeedFragment4.skeletonScreen;
                    if (skeleton2 != null) {
                        skeleton2.hide();
                        filteredFeedFragment4.skeletonScreen = null;
                    }
                } else {
                    List currentList2 = filteredFeedFragment4.getPostAdapter().getCurrentList();
                    // false: only PostModel entries survive, so Loading rows and either footer are
                    // removed. For example, [Loading, P1, P2, Hidden] becomes [P1, P2].
                    List filterIsInstance = CollectionsKt.filterIsInstance(currentList2, PostContent.PostModel.class);
                    arrayList3.addAll(filterIsInstance);
                }
                ListAdapter postAdapter6 = filteredFeedFragment4.getPostAdapter();
                // In both cases FeedRunnable kind 0 calls scheduleRefresh once the list is
                // committed.
                FeedRunnable feedRunnable3 = new FeedRunnable(filteredFeedFragment4, 0);
                postAdapter6.submitList(arrayList3, feedRunnable3);
                return;
            case 4:
                FilteredFeedFragment filteredFeedFragment5 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                int i5 = FilteredFeedFragment.DEFAULT_SOURCE_TYPE;
                Function1 function12 = filteredFeedFragment5.infoMessageCallback;
                // The Boolean selects the text: true gives the repost-deleted string, false the
                // post-deleted one.
                String str15 = filteredFeedFragment5.getSettings().getStringValue(bool2.booleanValue() ? R.string.post_repost_deleted : R.string.post_deleted);
                function12.invoke(str15);
                return;
            default:
                FilteredFeedFragment filteredFeedFragment6 = this.fragment;
                PostContent.PostModel postModel = (PostContent.PostModel) obj;
                int i6 = FilteredFeedFragment.DEFAULT_SOURCE_TYPE;
                // Every PostModel whose id matches is replaced at its position. For example,
                // incoming id 7 over [P5, P7, Hidden] gives [P5, new P7, Hidden]. With no match,
                // the same items are submitted again.
                if (postModel != null) {
                    ArrayList arrayList4 = new ArrayList();
                    List posts5 = filteredFeedFragment6.getPostAdapter().getCurrentList();
                    // swap in the updated post, keep every other item
                    for (PostContent postContent : (Iterable<PostContent>) posts5) {
                        if (postContent instanceof PostContent.PostModel && ((PostContent.PostModel) postContent).id == postModel.id) {
                            arrayList4.add(postModel);
                        } else {
                            arrayList4.add(postContent);
                        }
                    }
                    ListAdapter postAdapter7 = filteredFeedFragment6.getPostAdapter();
                    postAdapter7.submitList(arrayList4, null);
                }
                return;
        }
    }

    /**
     * kind is fixed for the instance: 0 to 4 select the matching case above, and any other value
     * selects the post-update case.
     */
    public FeedCallback(FilteredFeedFragment filteredFeedFragment, int i) {
        this.kind = i;
        this.fragment = filteredFeedFragment;
    }
}
