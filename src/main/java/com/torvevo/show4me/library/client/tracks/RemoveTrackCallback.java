/*
 * Row callback that receives a list position boxed as a Number, unboxes it to int and asks the
 * fragment's view model to play the track there, returning Unit as Kotlin expects.
 */
package com.torvevo.show4me.library.client.tracks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveTrackCallback extends Lambda implements Function1 {
    public final TracksFragment fragment;

    @Override
    public Object invoke(Object position) {
        int intValue = ((Number) position).intValue();
        TracksFragment fragment = this.fragment;
        // The view model is fetched when the callback runs, so the adapter holds no view model of
        // its own.
        fragment.getViewModel().playTrack(intValue);
        return Unit.INSTANCE;
    }

    public RemoveTrackCallback(TracksFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
