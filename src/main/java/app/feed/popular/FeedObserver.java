/*
 * One LiveData observer class serves several of PopularFeedFragment's subscriptions; the kind
 * given at construction picks the branch that handles each emitted value. The branches keep the
 * adapter's list in step with two pieces of fragment state: adapterHolder, the last page of posts,
 * and postActionCallback, an optional header item that goes first when present. Branches that
 * change the list build a fresh ArrayList and hand it to submitList rather than editing the
 * current one. The other branches show messages, stop the pull-to-refresh animation or scroll to
 * the top.
 */
package app.feed.popular;

import android.view.View;

import androidx.lifecycle.Observer;

import app.interaction.PostsModel;
import app.feed3.Message2;
import app.model.PostContent;

import com.torvevo.show4me.R;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.ethanhua.skeleton.SkeletonScreen;

public final class FeedObserver implements Observer {
    // selects which of the fragment's observed values this instance handles
    public final int kind;
    public final PopularFeedFragment owner;

    public FeedObserver(PopularFeedFragment popularFeedFragment, int i) {
        this.kind = i;
        this.owner = popularFeedFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // z starts as "no footer" and turns false when more posts exist, which appends a Hidden
        // item after the posts.
        boolean z = true;
        switch (this.kind) {
            case 0: {
                PopularFeedFragment fragment = this.owner;
                PostsModel it = (PostsModel) obj;
                int i = PopularFeedFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Stored even when null, so the kind 1 and kind 6 branches rebuild from the latest
                // page, or add no posts if there is none.
                fragment.adapterHolder = it;
                if (it != null) {
                    List posts = it.posts;
                    ArrayList items = new ArrayList();
                    if (it.hasMorePosts) {
                        z = false;
                    }
                    // Example: with a header, three posts and hasMorePosts true, the list becomes
                    // header, the three posts, then Hidden, which is five items.
                    PostContent.ConcertsModel header = fragment.postActionCallback;
                    if (header != null) {
                        items.add(header);
                    }
                    items.addAll(posts);
                    if (!z) {
                        items.add(PostContent.Hidden.INSTANCE);
                    }
                    fragment.getPostAdapter().submitList(items, (Runnable) null);
                    // The skeleton placeholder is hidden and cleared on the first non-null page,
                    // so later pages skip this step.
                    SkeletonScreen skeleton = fragment.skeletonScreen;
                    if (skeleton != null) {
                        skeleton.hide();
                        fragment.skeletonScreen = null;
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                PopularFeedFragment fragment = this.owner;
                Message2 message = obj == null ? null : (Message2) obj;
                int i = PopularFeedFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 1 rebuilds only for an INFO message. A null message or any other type skips
                // straight to stopping the refresh and scrolling.
                if ((message == null ? null : message.messageType) == Message2.MessageType.INFO) {
                    ArrayList items = new ArrayList();
                    PostContent.ConcertsModel header = fragment.postActionCallback;
                    if (header != null) {
                        items.add(header);
                    }
                    // Loading sits between the header and the cached posts while reload() fetches.
                    // A later page arriving through kind 0 rebuilds the list without it.
                    items.add(PostContent.Loading.INSTANCE);
                    PostsModel postsModel = fragment.adapterHolder;
                    if (postsModel != null) {
                        items.addAll(postsModel.posts);
                    }
                    fragment.getPostAdapter().submitList(items, (Runnable) null);
                    fragment.getPopularFeedViewModel().reload();
                    // message cannot be null here, because a null message never compares equal to
                    // INFO.
                    fragment.messageHandler.invoke(message.message);
                }
                // Ends the refresh animation and scrolls up for every kind 1 value, whether or not
                // it was INFO.
                View view = fragment.getView();
                ((SpringView) (view == null ? null : view.findViewById(R.id.popularFeedSwipeContainer))).onFinishFreshAndLoad();
                fragment.scrollToTop();
                return;
            }
            case 2: {
                PopularFeedFragment fragment = this.owner;
                Boolean it = (Boolean) obj;
                int i = PopularFeedFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 2: true selects the repost-deleted text and false selects the post-deleted
                // text.
                fragment.messageHandler.invoke(fragment.getSettings().getStringValue(it.booleanValue() ? R.string.post_repost_deleted : R.string.post_deleted));
                return;
            }
            case 3: {
                PopularFeedFragment fragment = this.owner;
                Message2 message = obj == null ? null : (Message2) obj;
                int i = PopularFeedFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 3 shows any non-null message, whatever its type.
                if (message != null) {
                    fragment.messageHandler.invoke(message.message);
                    return;
                }
                return;
            }
            case 4: {
                PopularFeedFragment fragment = this.owner;
                PostContent.PostModel post = (PostContent.PostModel) obj;
                int i = PopularFeedFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (post == null) {
                    return;
                }
                // Kind 4 swaps in the updated post at each position holding a PostModel with the
                // same id; header, Loading, Hidden and other items keep their places. Example:
                // [header, post 7, post 9] with an update for post 9 becomes [header, post 7, new
                // post 9].
                ArrayList recyclerItems = new ArrayList();
                List<PostContent> currentList = fragment.getPostAdapter().getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "postAdapter.currentList");
                for (PostContent item : currentList) {
                    if ((item instanceof PostContent.PostModel) && ((PostContent.PostModel) item).id == post.id) {
                        recyclerItems.add(post);
                    } else {
                        recyclerItems.add(item);
                    }
                }
                fragment.getPostAdapter().submitList(recyclerItems, (Runnable) null);
                return;
            }
            case 5: {
                PopularFeedFragment fragment = this.owner;
                Unit it = (Unit) obj;
                int i = PopularFeedFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 5 carries no data; the emission alone requests a scroll to the top.
                fragment.scrollToTop();
                return;
            }
            case 6: {
                PopularFeedFragment fragment = this.owner;
                PostContent.ConcertsModel callbackPost = (PostContent.ConcertsModel) obj;
                int i = PopularFeedFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The header is stored first, so later kind 0 and kind 1 rebuilds include it; null
                // removes it. This rebuild adds no Hidden or Loading item, so any such item in the
                // previous list is dropped.
                fragment.postActionCallback = callbackPost;
                ArrayList recyclerItems = new ArrayList();
                if (callbackPost != null) {
                    recyclerItems.add(callbackPost);
                }
                PostsModel postsModel = fragment.adapterHolder;
                if (postsModel != null) {
                    recyclerItems.addAll(postsModel.posts);
                }
                fragment.getPostAdapter().submitList(recyclerItems, (Runnable) null);
                return;
            }
            default: {
                PopularFeedFragment fragment = this.owner;
                Boolean it = (Boolean) obj;
                int i = PopularFeedFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any kind above 6 lands here. Only an explicit false stops the refresh animation;
                // true and null do nothing.
                if (Intrinsics.areEqual((Object) it, (Object) Boolean.FALSE)) {
                    View view = fragment.getView();
                    ((SpringView) (view == null ? null : view.findViewById(R.id.popularFeedSwipeContainer))).onFinishFreshAndLoad();
                    return;
                }
                return;
            }
        }
    }
}
