/*
 * Supplies the fragment's view lifecycle owner on demand, so each caller reads it at call time
 * instead of capturing one when the provider is built.
 */
package app.search.feed;

import com.torvevo.show4me.interaction.client.feed.search.SearchFeedFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class ViewLifecycleOwnerProvider extends Lambda<androidx.lifecycle.LifecycleOwner> implements Function0<androidx.lifecycle.LifecycleOwner> {
    public final SearchFeedFragment fragment;

    public ViewLifecycleOwnerProvider(SearchFeedFragment searchFeedFragment) {
        super(0);
        this.fragment = searchFeedFragment;
    }

    @Override
    public androidx.lifecycle.LifecycleOwner invoke() {
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        // If the getter returns null, this throws a NullPointerException naming viewLifecycleOwner
        // instead of handing null to the caller.
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        return viewLifecycleOwner;
    }
}
