/*
 * Callback with no arguments that asks the fragment's view model to load its tracks again by
 * calling getTracks with true.
 */
package app.tracks;

import com.torvevo.show4me.library.client.tracks.TracksFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TracksRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final TracksFragment fragment;

    public TracksRetryAction(TracksFragment tracksFragment) {
        super(0);
        this.fragment = tracksFragment;
    }

    public final Unit invoke() {
        TracksFragment tracksFragment = this.fragment;
        // The view model is looked up on each call rather than held by this action.
        tracksFragment.getViewModel().getTracks(true);
        return Unit.INSTANCE;
    }
}
