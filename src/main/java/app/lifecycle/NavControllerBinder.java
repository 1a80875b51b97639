/*
 * Receives the NavController as a one-argument function, stores it on the main activity and passes
 * it on to the activity's track adapter, returning Unit.
 */
package app.lifecycle;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import playlist.PlaylistAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.torvevo.show4me.MainActivity;

import java.util.Objects;

public final class NavControllerBinder extends Lambda implements Function1 {
    public final MainActivity activity;

    public NavControllerBinder(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        NavController controller = (NavController) obj;
        MainActivity mainActivity = this.activity;
        mainActivity.navController = controller;
        // A null controller clears the activity's field but leaves the adapter's previous
        // controller in place; a missing adapter makes requireNonNull throw.
        if (mainActivity.navController != null) {
            PlaylistAdapter trackAdapter = mainActivity.getTrackAdapter();
            Objects.requireNonNull(trackAdapter);
            Intrinsics.checkNotNullParameter(controller, "navController");
            trackAdapter.navController = controller;
        }
        return Unit.INSTANCE;
    }
}
