/*
 * When invoked, asks the fragment's view model for the next concert page, but only while the view
 * model still holds a next cursor. With a null cursor it does nothing and returns Unit.
 */
package com.torvevo.show4me.profile.client.pro.concerts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryLoadAction extends Lambda implements Function0 {
    public final ProConcertsFragment fragment;

    public RetryLoadAction(ProConcertsFragment proConcertsFragment) {
        super(0);
        this.fragment = proConcertsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reading the lazy here creates the view model if the fragment has not done so yet.
        ProConcertsViewModel value = (ProConcertsViewModel) this.fragment.viewModel.getValue();
        Number nextCursor2 = value.nextCursor;
        if (nextCursor2 != null) {
            int intValue = nextCursor2.intValue();
            value.performConcertRequest();
        }
        return Unit.INSTANCE;
    }
}
