/*
 * Returns the fragment's view lifecycle owner at each call rather than a stored one, so callers
 * get the owner of the current view; the Android fragment throws IllegalStateException when no
 * view exists.
 */
package app.feed.following;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewLifecycleOwnerProvider extends Lambda<androidx.lifecycle.LifecycleOwner> implements Function0<androidx.lifecycle.LifecycleOwner> {
    public final FollowingFeedFragment fragment;

    @Override
    public androidx.lifecycle.LifecycleOwner invoke() {
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        return viewLifecycleOwner;
    }

    public ViewLifecycleOwnerProvider(FollowingFeedFragment followingFeedFragment) {
        super(0);
        this.fragment = followingFeedFragment;
    }
}
