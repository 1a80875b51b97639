/*
 * Row callback that receives a list position boxed as a Number, unboxes it to int and asks the
 * fragment's view model to toggle the track there, returning Unit.
 */
package com.torvevo.show4me.library.client.tracks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectTrackCallback extends Lambda implements Function1 {
    public final TracksFragment fragment;

    @Override
    public Object invoke(Object position) {
        int intValue = ((Number) position).intValue();
        TracksFragment fragment = this.fragment;
        // Fetched at call time through the fragment's lazy, so the callback always reaches the
        // current view model.
        fragment.getViewModel().toggleTrack(intValue);
        return Unit.INSTANCE;
    }

    public SelectTrackCallback(TracksFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
