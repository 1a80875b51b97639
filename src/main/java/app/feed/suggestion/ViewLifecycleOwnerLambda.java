package app.feed.suggestion;

import app.kotlin.internal.c0_2;

/**
 * Looks up the fragment's view lifecycle owner on every call; only the fragment is stored, never
 * the owner.
 */
public final class ViewLifecycleOwnerLambda extends fp.j_2 implements ep.a_2 {
    public final SuggestionFeedFragment fragment;

    @Override
    public Object f() {
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        c0_2.e(viewLifecycleOwner, "viewLifecycleOwner");
        return viewLifecycleOwner;
    }

    public ViewLifecycleOwnerLambda(SuggestionFeedFragment suggestionFeedFragment) {
        super(0);
        this.fragment = suggestionFeedFragment;
    }
}
