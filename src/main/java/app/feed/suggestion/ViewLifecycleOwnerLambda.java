/*
 * Hands out the fragment's view lifecycle owner on demand and fails with a null-check error if the
 * fragment returns none.
 */
package app.feed.suggestion;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewLifecycleOwnerLambda extends Lambda<androidx.lifecycle.LifecycleOwner> implements ep.a_2<androidx.lifecycle.LifecycleOwner> {
    public final SuggestionFeedFragment fragment;

    /**
     * The owner is read again on each call rather than stored, so a recreated fragment view gives
     * its new owner.
     */
    @Override
    public androidx.lifecycle.LifecycleOwner f() {
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        return viewLifecycleOwner;
    }

    public ViewLifecycleOwnerLambda(SuggestionFeedFragment suggestionFeedFragment) {
        // Arity 0: f takes no arguments.
        super(0);
        this.fragment = suggestionFeedFragment;
    }
}
