package app.concert.online;

import androidx.navigation.NavBackStackEntry;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.NavHostFragment;


/**
 * Reports a successful tip to the screen below this one, then leaves the tip screen.
 */
public final class TipSuccessNavigator extends Lambda implements Function0 {
    public final TipTheArtistFragment fragment;

    public TipSuccessNavigator(TipTheArtistFragment tipTheArtistFragment) {
        super(0);
        this.fragment = tipTheArtistFragment;
    }

    @Override
    public Object invoke() {
        // The entry below the current one, skipping nested graphs; with none, no result is written.
        NavBackStackEntry previousEntry = NavHostFragment.findNavController(this.fragment).getPreviousBackStackEntry();
        if (previousEntry != null) {
            SavedStateHandle stateHandle = previousEntry.getSavedStateHandle();
            if (stateHandle != null) {
                // Observers of the key's LiveData are notified; otherwise the value is stored to be read later.
                stateHandle.set("tip_success_key", Boolean.TRUE);
            }
        }
        // Pops back to the viewer screen and keeps that screen. If it is not on the back stack,
        // the fallback navigation call runs instead.
        if (!NavHostFragment.findNavController(this.fragment).popBackStack(R.id.cfConcertOnlineViewerFragment, false)) {
            NavHostFragment.findNavController(this.fragment).navigateUp();
        }
        return Unit.INSTANCE;
    }
}
