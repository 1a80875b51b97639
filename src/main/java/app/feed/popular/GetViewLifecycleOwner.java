/*
 * Zero-argument function that returns the fragment's view lifecycle owner each time it is invoked,
 * and fails the null check if none comes back. Because the owner is read at call time rather than
 * captured once, it belongs to whichever view currently exists.
 */
package app.feed.popular;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GetViewLifecycleOwner extends Lambda<androidx.lifecycle.LifecycleOwner> implements Function0<androidx.lifecycle.LifecycleOwner> {
    public final PopularFeedFragment owner;

    @Override
    public androidx.lifecycle.LifecycleOwner invoke() {
        LifecycleOwner viewLifecycleOwner = this.owner.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        return viewLifecycleOwner;
    }

    public GetViewLifecycleOwner(PopularFeedFragment popularFeedFragment) {
        super(0);
        this.owner = popularFeedFragment;
    }
}
