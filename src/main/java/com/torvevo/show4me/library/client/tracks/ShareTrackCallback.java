/*
 * Row callback that receives a list position boxed as a Number, unboxes it to int and asks the
 * fragment's view model to publish tracks for that position, returning Unit.
 */
package com.torvevo.show4me.library.client.tracks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareTrackCallback extends Lambda implements Function1 {
    public final TracksFragment fragment;

    @Override
    public Object invoke(Object position) {
        int intValue = ((Number) position).intValue();
        TracksFragment fragment = this.fragment;
        // The view model is read at call time through the fragment, not captured when the adapter
        // is built.
        fragment.getViewModel().publishTracks(intValue);
        return Unit.INSTANCE;
    }

    public ShareTrackCallback(TracksFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
