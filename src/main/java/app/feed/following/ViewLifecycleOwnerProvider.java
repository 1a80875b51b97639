package app.feed.following;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewLifecycleOwnerProvider extends Lambda implements Function0 {
    public final FollowingFeedFragment fragment;

    @Override
    public Object invoke() {
        // Returns the view's lifecycle owner, not the fragment's. The platform throws
        // IllegalStateException when no view exists.
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        return viewLifecycleOwner;
    }

    public ViewLifecycleOwnerProvider(FollowingFeedFragment followingFeedFragment) {
        super(0);
        this.fragment = followingFeedFragment;
    }
}
