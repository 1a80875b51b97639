package app.concert.online;

import androidx.navigation.NavBackStackEntry;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistFragment;

import builders.StringBuilders;
import core.Unit;
import app.functions2.Function0;
import lambdas.Lambda;
import lifecycle.StateHandle;
import lifecycle.StateLiveData;
import navigation.NavControllerExtensions;

import java.util.Iterator;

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
        NavBackStackEntry previousEntry;
        // Walks the back stack from the top entry downward.
        Iterator<NavBackStackEntry> descendingIterator = NavControllerExtensions.findNavController(this.fragment).mBackStack.descendingIterator();
        // The topmost entry is the current one; look at the entries below it
        if (descendingIterator.hasNext()) {
            descendingIterator.next();
        }
        // Skips entries whose destination is a c_2 instance. If no other entry remains,
        // previousEntry ends as null and no result is written.
        do {
            if (!descendingIterator.hasNext()) {
                previousEntry = null;
                break;
            }
            previousEntry = descendingIterator.next();
        } while (previousEntry.mDestination instanceof androidx.navigation.c_2);
        if (previousEntry != null) {
            StateHandle stateHandle = previousEntry.getSavedStateHandle();
            if (stateHandle != null) {
                // The value is never null here, so the loop below only checks that its type may go
                // into saved state.
                Boolean value = Boolean.TRUE;
                if (value != null) {
                    // Only values of the accepted types can be put into saved state
                    Class[] acceptedClasses = StateHandle.ACCEPTED_CLASSES;
                    int length = acceptedClasses.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            throw new IllegalArgumentException(StringBuilders.of("Can't put value with type ")
                                    .append(value.getClass()).append(" into saved state").toString());
                        }
                        if (acceptedClasses[i].isInstance(value)) {
                            break;
                        }
                        i++;
                    }
                }
                // If the key already has a LiveData, the value is set through it so observers are
                // notified. Otherwise it is stored as a plain value to be read later.
                StateLiveData liveData = stateHandle.liveValues.get("tip_success_key");
                if (liveData != null) {
                    liveData.setValue(value);
                } else {
                    stateHandle.regularValues.put("tip_success_key", value);
                }
            }
        }
        // Pops back to the viewer screen and keeps that screen. If it is not on the back stack,
        // the fallback navigation call runs instead.
        if (!NavControllerExtensions.findNavController(this.fragment).popBackStack(R.id.cfConcertOnlineViewerFragment, false)) {
            NavControllerExtensions.findNavController(this.fragment).i();
        }
        return Unit.INSTANCE;
    }
}
