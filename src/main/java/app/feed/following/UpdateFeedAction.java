package app.feed.following;

import app.model.PostContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs through the fragment's throttle. It reports the number of posts to onItemClick and
 * does nothing when no listener is set.
 */
public final class UpdateFeedAction extends Lambda implements Function0 {
    public final FollowingFeedFragment fragment;
    public final List<PostContent> posts;

    @Override
    public Object invoke() {
        Function1 listener = this.fragment.onItemClick;
        if (listener != null) {
            listener.invoke(this.posts.size());
        }
        return Unit.INSTANCE;
    }

    public UpdateFeedAction(FollowingFeedFragment followingFeedFragment, List<? extends PostContent> list) {
        super(0);
        this.fragment = followingFeedFragment;
        this.posts = (List<PostContent>) list;
    }
}
