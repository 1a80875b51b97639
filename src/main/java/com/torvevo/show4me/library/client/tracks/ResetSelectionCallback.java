package com.torvevo.show4me.library.client.tracks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetSelectionCallback extends Lambda implements Function0 {
    public final TracksFragment fragment;

    @Override
    public Object invoke() {
        TracksFragment fragment = this.fragment;
        TracksViewModel model = fragment.getViewModel();
        Number selectedIndex = model.nextCursor;
        // The next page is loaded (getTracks(false)) only while a cursor exists; with no cursor
        // the callback does nothing.
        if (selectedIndex != null) {
            selectedIndex.intValue();
            model.getTracks(false);
        }
        return Unit.INSTANCE;
    }

    public ResetSelectionCallback(TracksFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
