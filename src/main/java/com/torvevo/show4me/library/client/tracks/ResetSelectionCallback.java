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
        Number selectedIndex = model.selectedIndex;
        // Tracks are reloaded with false only while a selection exists; with selectedIndex null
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
