/*
 * Responds to each navigation destination change by logging the destination's label and telling
 * the owner's callback how much of the player UI to show. The destination id picks one of three
 * levels: a few full-screen destinations hide everything, post details and comments hide only the
 * player, and every other destination shows all. The callback is read from the owner on each
 * change, so replacing it takes effect on the next navigation.
 */
package app.main;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.model.ViewExtensionsKt;

import com.torvevo.show4me.R;
import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainNavigator owner;

    public NavDestinationListener(MainNavigator mainNavigator) {
        this.owner = mainNavigator;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        MainNavigator mainNavigator = this.owner;
        Intrinsics.checkNotNullParameter(mainNavigator, "this$0");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // The log line is written before the callback check, so it is recorded even when the check
        // below throws.
        ViewExtensionsKt.logCrashlyticsError("splash_to_login", "MainActivity. OnDestinationChanged to " + destination.getLabel());
        int id2 = destination.getId();
        // If the callback was never set, every branch throws an uninitialized-property error
        // before anything is invoked.
        kotlin.jvm.functions.Function1 function1 = mainNavigator.onPlayerVisibilityChanged;
        MainNavigator.PlayerVisibility playerVisibility;
        switch (id2) {
            case R.id.cfConcertOnlineViewerFragment:
            case R.id.imageCropFragment:
            case R.id.inboxChatFragment:
            case R.id.profileEditFragment:
            case R.id.tipTheArtistFragment:
                if (function1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navFragmentTypeCallback");
                    throw null;
                }
                playerVisibility = MainNavigator.PlayerVisibility.HIDE_ALL;
                break;
            case R.id.postDetailsFragment:
            case R.id.сommentsFragment:
                if (function1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navFragmentTypeCallback");
                    throw null;
                }
                playerVisibility = MainNavigator.PlayerVisibility.HIDE_PLAYER;
                break;
            default:
                if (function1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navFragmentTypeCallback");
                    throw null;
                }
                playerVisibility = MainNavigator.PlayerVisibility.SHOW_ALL;
                break;
        }
        // The callback gets exactly one value per destination change, also when the value matches
        // the previous one.
        function1.invoke(playerVisibility);
    }
}
