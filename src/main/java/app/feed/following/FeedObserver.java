/*
 * Turns each LiveData emission into a new list for the fragment's feed adapter, or into a message,
 * a scroll or a view update. The fragment holds the state the branches share: loadMoreListener
 * keeps the last posts page and postListener keeps the concerts header. Rebuilt lists put the
 * header first, then a Loading placeholder or nothing, then the stored posts. Branches that store
 * state (0, 6 and the default) must run before later rebuilds can show it, and a branch that finds
 * either field null just leaves that part out.
 */
package app.feed.following;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.feed3.Message2;
import app.interaction.PostsModel;
import app.model.ClientType;
import app.model.PostContent;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.CreatePostView;
import com.torvevo.show4me.common.client.views.UserImageView;
import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.interaction.client.creation.CreationFragment;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// One observer class for all feed streams; kind selects the stream being observed.
public final class FeedObserver implements Observer {
    public final int kind;
    public final FollowingFeedFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // The kind set in the constructor picks one branch for the life of the observer; any value
        // other than 0 to 9 falls to the default branch, which casts the emission to a concerts
        // header.
        int i = this.kind;
        View view13 = null;
        switch (i) {
            case 0:
                FollowingFeedFragment followingFeedFragment = this.fragment;
                PostsModel postsModel = (PostsModel) obj;
                // The page is stored even when null, so later rebuilds in branches 2, 5, 6 and the
                // default then drop the posts section. Example: header H, posts [p1, p2] and
                // hasMorePosts true give [H, p1, p2, Hidden]; with hasMorePosts false the list
                // ends at p2.
                followingFeedFragment.loadMoreListener = postsModel;
                if (postsModel != null) {
                    List<PostContent> list = postsModel.posts;
                    boolean z = postsModel.hasMorePosts;
                    ArrayList arrayList = new ArrayList();
                    PostContent.ConcertsModel concertsModel = followingFeedFragment.postListener;
                    if (concertsModel != null) {
                        arrayList.add(concertsModel);
                    }
                    arrayList.addAll(list);
                    if (z) {
                        arrayList.add(PostContent.Hidden.INSTANCE);
                    }
                    followingFeedFragment.getFeedAdapter().submitList(arrayList);
                    // The skeleton is hidden on the first non-null page and the field is cleared,
                    // so later pages skip this step.
                    com.ethanhua.skeleton.SkeletonScreen skeleton = followingFeedFragment.skeletonScreen;
                    if (skeleton != null) {
                        skeleton.hide();
                        followingFeedFragment.skeletonScreen = null;
                    }
                    // Only the page's posts, not the header or the Hidden marker, go to
                    // UpdateFeedAction, so onItemClick receives the post count; with two posts it
                    // receives 2.
                    followingFeedFragment.throttle.runThrottled(new UpdateFeedAction(followingFeedFragment, list));
                    return;
                }
                return;
            case 1:
                FollowingFeedFragment followingFeedFragment2 = this.fragment;
                Boolean bool = (Boolean) obj;
                // Objects.equals keeps a null emission from matching, so only an explicit false
                // ends the pull-to-refresh and load-more animation.
                if (Objects.equals(bool, Boolean.FALSE)) {
                    View view14 = followingFeedFragment2.getView();
                    View findViewById = view14 == null ? null : view14.findViewById(R.id.followingFeedSwipeContainer);
                    ((SpringView) findViewById).onFinishFreshAndLoad();
                    return;
                }
                return;
            case 2:
                FollowingFeedFragment followingFeedFragment3 = this.fragment;
                Message2 message2 = (Message2) obj;
                // Only INFO messages rebuild the list and reload; a null message or any other type
                // skips to the tail below, which still stops the spring view and scrolls up.
                if ((message2 == null ? null : message2.messageType) == Message2.MessageType.INFO) {
                    ArrayList arrayList2 = new ArrayList();
                    PostContent.ConcertsModel concertsModel2 = followingFeedFragment3.postListener;
                    if (concertsModel2 != null) {
                        arrayList2.add(concertsModel2);
                    }
                    // Loading sits between the header and the old posts while reload runs, for
                    // example [H, Loading, p1, p2]; no Hidden marker is added here.
                    arrayList2.add(PostContent.Loading.INSTANCE);
                    PostsModel postsModel2 = followingFeedFragment3.loadMoreListener;
                    if (postsModel2 != null) {
                        arrayList2.addAll(postsModel2.posts);
                    }
                    followingFeedFragment3.getFeedAdapter().submitList(arrayList2);
                    followingFeedFragment3.getFollowingFeedViewModel().reload();
                    followingFeedFragment3.messageHandler.invoke(message2.message);
                }
                View view15 = followingFeedFragment3.getView();
                View findViewById2 = view15 == null ? null : view15.findViewById(R.id.followingFeedSwipeContainer);
                ((SpringView) findViewById2).onFinishFreshAndLoad();
                followingFeedFragment3.scrollToTop();
                return;
            case 3:
                FollowingFeedFragment followingFeedFragment4 = this.fragment;
                Message2 message22 = (Message2) obj;
                // Any non-null message is shown whatever its type; null is ignored.
                if (message22 != null) {
                    followingFeedFragment4.messageHandler.invoke(message22.message);
                    return;
                }
                return;
            case 4:
                FollowingFeedFragment followingFeedFragment5 = this.fragment;
                PostContent.PostModel postModel = (PostContent.PostModel) obj;
                // Replaces each adapter item whose post id matches the emitted post, keeping the
                // order and every other item; headers and markers are copied unchanged. With [H,
                // p1 (id 5), p2 (id 7)] and an updated post with id 7, the result is [H, p1, new
                // p2]; if no id matches, the same items are resubmitted.
                if (postModel != null) {
                    ArrayList arrayList3 = new ArrayList();
                    Iterator<PostContent> it = followingFeedFragment5.getFeedAdapter().getCurrentList().iterator();
                    while (it.hasNext()) {
                        PostContent next = it.next();
                        if (next instanceof PostContent.PostModel) {
                            if (((PostContent.PostModel) next).id == postModel.id) {
                                arrayList3.add(postModel);
                            } else {
                                arrayList3.add(next);
                            }
                        } else {
                            arrayList3.add(next);
                        }
                    }
                    followingFeedFragment5.getFeedAdapter().submitList(arrayList3);
                    return;
                }
                return;
            case 5:
                FollowingFeedFragment followingFeedFragment6 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                // Only an explicit true shows the Loading placeholder and scrolls up; false or
                // null does nothing.
                if (Objects.equals(bool2, Boolean.TRUE)) {
                    ArrayList arrayList4 = new ArrayList();
                    PostContent.ConcertsModel concertsModel3 = followingFeedFragment6.postListener;
                    if (concertsModel3 != null) {
                        arrayList4.add(concertsModel3);
                    }
                    arrayList4.add(PostContent.Loading.INSTANCE);
                    PostsModel postsModel3 = followingFeedFragment6.loadMoreListener;
                    if (postsModel3 != null) {
                        arrayList4.addAll(postsModel3.posts);
                    }
                    followingFeedFragment6.getFeedAdapter().submitList(arrayList4);
                    followingFeedFragment6.scrollToTop();
                    return;
                }
                return;
            case 6:
                FollowingFeedFragment followingFeedFragment7 = this.fragment;
                PostContent postContent = (PostContent) obj;
                if (postContent != null) {
                    // The new post goes in front of a copy of the stored page, hasMorePosts is
                    // kept, and the stored page is replaced. Example: stored [p1, p2] plus n gives
                    // [n, p1, p2]. With no stored page, nothing is stored and the list holds only
                    // the header.
                    PostsModel currentModel = followingFeedFragment7.loadMoreListener;
                    if (currentModel != null) {
                        ArrayList arrayList5 = new ArrayList(currentModel.posts);
                        arrayList5.add(0, postContent);
                        followingFeedFragment7.loadMoreListener = new PostsModel(arrayList5, currentModel.hasMorePosts);
                    }
                    // This rebuild adds no Loading or Hidden item, even when hasMorePosts is true.
                    ArrayList arrayList6 = new ArrayList();
                    PostContent.ConcertsModel concertsModel4 = followingFeedFragment7.postListener;
                    if (concertsModel4 != null) {
                        arrayList6.add(concertsModel4);
                    }
                    PostsModel postsModel4 = followingFeedFragment7.loadMoreListener;
                    if (postsModel4 != null) {
                        arrayList6.addAll(postsModel4.posts);
                    }
                    followingFeedFragment7.getFeedAdapter().submitList(arrayList6);
                    followingFeedFragment7.scrollToTop();
                    return;
                }
                return;
            case 7:
                FollowingFeedFragment followingFeedFragment8 = this.fragment;
                Boolean bool3 = (Boolean) obj;
                Function1 function1 = followingFeedFragment8.messageHandler;
                // True selects the repost-deleted text and false selects the post-deleted text.
                function1.invoke(followingFeedFragment8.getSettings().getStringValue(bool3.booleanValue() ? R.string.post_repost_deleted : R.string.post_deleted));
                return;
            case 8:
                FollowingFeedFragment followingFeedFragment9 = this.fragment;
                // The emitted value is ignored; every emission scrolls to the top.
                followingFeedFragment9.scrollToTop();
                return;
            case 9:
                final FollowingFeedFragment followingFeedFragment10 = this.fragment;
                UserData userData = (UserData) obj;
                // A null user leaves the create-post view unbound and viewIndex unchanged.
                if (userData != null) {
                    View view16 = followingFeedFragment10.getView();
                    View findViewById3 = view16 == null ? null : view16.findViewById(R.id.somethingNew);
                    ((CreatePostView) findViewById3).bindActions(followingFeedFragment10.getSettings(), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            Bundle bundle = CreationFragment.Companion.buildArguments(0L, followingFeedFragment10.viewIndex, false, true);
                            androidx.navigation.fragment.NavHostFragment.findNavController(followingFeedFragment10).navigate(R.id.action_to_creationFragment, bundle, null);
                            return Unit.INSTANCE;
                        }
                    }, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            Bundle bundle = CreationFragment.Companion.buildArguments(0L, followingFeedFragment10.viewIndex, false, true);
                            androidx.navigation.fragment.NavHostFragment.findNavController(followingFeedFragment10).navigate(R.id.action_to_creationFragment, bundle, null);
                            // The second action opens the creation screen and then opens the
                            // gallery on top of it.
                            androidx.navigation.fragment.NavHostFragment.findNavController(followingFeedFragment10).navigate(R.id.action_to_galleryFragment, null, null);
                            return Unit.INSTANCE;
                        }
                    });
                    View view17 = followingFeedFragment10.getView();
                    View findViewById4 = view17 == null ? null : view17.findViewById(R.id.somethingNew);
                    ((CreatePostView) findViewById4).bindUser(userData.image, userData.username, UserImageView.ImageSize.S32, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(followingFeedFragment10);
                            followingFeedFragment10.getFollowingFeedViewModel().getCount();
                            if (ClientType.FAN == null) {
                                throw new IllegalStateException("User type is null. Cannot open user profile".toString());
                            }
                            navController.navigate(R.id.action_to_profileDetailsFragment, null, null);
                            return Unit.INSTANCE;
                        }
                    });
                    View view18 = followingFeedFragment10.getView();
                    if (view18 != null) {
                        view13 = view18.findViewById(R.id.somethingNew);
                    }
                    ((CreatePostView) view13).requestFocus();
                    followingFeedFragment10.viewIndex = userData.id;
                    return;
                }
                return;
            default:
                // Stores the emitted header, null included, and rebuilds the header plus the
                // stored posts; a null header removes it from the list, and no Loading or Hidden
                // item is added.
                FollowingFeedFragment followingFeedFragment11 = this.fragment;
                PostContent.ConcertsModel concertsModel5 = (PostContent.ConcertsModel) obj;
                followingFeedFragment11.postListener = concertsModel5;
                ArrayList arrayList7 = new ArrayList();
                if (concertsModel5 != null) {
                    arrayList7.add(concertsModel5);
                }
                PostsModel postsModel5 = followingFeedFragment11.loadMoreListener;
                if (postsModel5 != null) {
                    arrayList7.addAll(postsModel5.posts);
                }
                followingFeedFragment11.getFeedAdapter().submitList(arrayList7);
                return;
        }
    }

    /**
     * kind must match the stream this instance is registered on, because onChanged casts the value
     * to the type that branch expects; a mismatch throws ClassCastException.
     */
    public FeedObserver(FollowingFeedFragment followingFeedFragment, int i) {
        this.kind = i;
        this.fragment = followingFeedFragment;
    }
}
