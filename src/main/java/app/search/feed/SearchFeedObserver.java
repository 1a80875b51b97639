/*
 * Routes one of five kinds of updates into the search feed fragment, selected by the variant fixed
 * at construction. Variant 0 is a page of posts, 1 a message, 2 a deleted-post flag, 3 a single
 * updated post, and any other value a Unit signal. Each branch casts the incoming value to the
 * type its variant expects, so the fragment must pair every variant with the matching stream.
 * Depending on the branch, it rebuilds and submits the adapter list, stops the refresh animation,
 * hides the skeleton, refreshes the empty view or shows an info message.
 */
package app.search.feed;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import app.interaction.PostsModel;
import app.model.PostContent;
import app.refresh.InfoView;
import app.ui.BaseFragment2;

import kotlin.collections.CollectionsKt;

import com.torvevo.show4me.R;
import com.torvevo.show4me.interaction.client.feed.search.SearchFeedFragment;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

import com.ethanhua.skeleton.SkeletonScreen;

import app.feed3.Message2;

import kotlin.Unit;

public final class SearchFeedObserver implements Observer<Object> {
    /**
     * Values other than 0 to 3 all fall to the default branch.
     */
    public final int variant;
    public final SearchFeedFragment fragment;

    public SearchFeedObserver(SearchFeedFragment searchFeedFragment, int variant) {
        this.variant = variant;
        this.fragment = searchFeedFragment;
    }

    // One observer type serves several streams of the fragment; variant selects which one.
    @Override
    public final void onChanged(Object value) {
        switch (this.variant) {
            case 0: {
                SearchFeedFragment searchFeedFragment = this.fragment;
                PostsModel page = (PostsModel) value;
                int defaultIndex = SearchFeedFragment.DEFAULT_INDEX;
                if (page != null) {
                    List posts = page.posts;
                    // When no more posts exist, an EndOfList marker is appended. For example, 20
                    // posts with hasMorePosts false submit 21 items.
                    boolean isLast = !page.hasMorePosts;
                    View rootView = searchFeedFragment.getView();
                    ((SpringView) (rootView == null ? null : rootView.findViewById(R.id.searchFeedSwipeContainer))).onFinishFreshAndLoad();
                    if (isLast) {
                        ListAdapter adapter = searchFeedFragment.getPostAdapter();
                        List list = CollectionsKt.plus(posts, PostContent.EndOfList.INSTANCE);
                        adapter.submitList(list, null);
                    } else {
                        searchFeedFragment.getPostAdapter().submitList(posts);
                    }
                    // The skeleton is hidden once and the field cleared, so later pages skip this
                    // step.
                    SkeletonScreen skeleton = searchFeedFragment.skeleton;
                    if (skeleton != null) {
                        skeleton.hide();
                        searchFeedFragment.skeleton = null;
                    }
                }
                return;
            }
            case 1: {
                SearchFeedFragment searchFeedFragment = this.fragment;
                Message2 message = (Message2) value;
                int defaultIndex = SearchFeedFragment.DEFAULT_INDEX;
                // Only INFO messages change the list. For those, an InfoHeader goes before the
                // current items, the search is cleared and the text is shown. A null message or
                // any other type only stops the animation and updates the empty view.
                if ((message == null ? null : message.messageType) == Message2.MessageType.INFO) {
                    ArrayList<PostContent> list = new ArrayList<>();
                    list.add(PostContent.InfoHeader.INSTANCE);
                    // The current list is read before the new one is submitted, so the header
                    // comes before whatever was on screen. For example, 3 posts become 4 items.
                    list.addAll(searchFeedFragment.getPostAdapter().getCurrentList());
                    searchFeedFragment.getPostAdapter().submitList(list, null);
                    searchFeedFragment.getSearchViewModel().clearSearch();
                    InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, InfoView.BottomInfoType.instance, 0, 4);
                }
                View rootView = searchFeedFragment.getView();
                ((SpringView) (rootView != null ? rootView.findViewById(R.id.searchFeedSwipeContainer) : null)).onFinishFreshAndLoad();
                searchFeedFragment.updateEmptyView();
                return;
            }
            case 2: {
                BaseFragment2 baseFragment = this.fragment;
                Boolean isRepost = (Boolean) value;
                int defaultIndex = SearchFeedFragment.DEFAULT_INDEX;
                InfoView infoView = InfoView.instance;
                // Unboxing a null value would throw. true selects the repost-deleted text and
                // false the post-deleted text.
                boolean booleanValue = isRepost;
                InfoView.showMessageWithDefaults$default(infoView, baseFragment.getSettings().getStringValue(booleanValue ? R.string.post_repost_deleted : R.string.post_deleted),
                        InfoView.BottomInfoType.instance, 0, 4);
                return;
            }
            case 3: {
                SearchFeedFragment searchFeedFragment = this.fragment;
                PostContent.PostModel updatedPost = (PostContent.PostModel) value;
                int defaultIndex = SearchFeedFragment.DEFAULT_INDEX;
                if (updatedPost != null) {
                    ArrayList<PostContent> list = new ArrayList<>();
                    Iterable currentList = searchFeedFragment.getPostAdapter().getCurrentList();
                    // Only PostModel items are matched by id; headers and markers are copied
                    // unchanged. Every PostModel with the same id is replaced, so [A(1), B(2)]
                    // with an updated B'(2) becomes [A(1), B'(2)]. With no match, an equal list is
                    // resubmitted.
                    for (PostContent item : (Iterable<PostContent>) currentList) {
                        if (item instanceof PostContent.PostModel && ((PostContent.PostModel) item).id == updatedPost.id) {
                            list.add(updatedPost);
                            continue;
                        }
                        list.add(item);
                    }
                    // A new list instance is submitted because ListAdapter ignores a submit of the
                    // very list it already holds.
                    searchFeedFragment.getPostAdapter().submitList(list, null);
                }
                return;
            }
            default: {
                SearchFeedFragment searchFeedFragment = this.fragment;
                // The Unit carries no data; the event only triggers updateEmptyView.
                Unit unit = (Unit) value;
                int defaultIndex = SearchFeedFragment.DEFAULT_INDEX;
                searchFeedFragment.updateEmptyView();
                return;
            }
        }
    }
}
