/*
 * Applies a player visibility mode from the main navigator to the main activity. It records the
 * mode in displayMode, shows or hides the navigation bar, shows or hides the player frame and sets
 * isReady. The player frame's current visibility is read first, so the player is shown only when
 * it is hidden and playing, and hidden only when it is visible.
 */
package app.lifecycle;

import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.main.MainNavigator;
import kotlin.jvm.internal.Intrinsics;

import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.R;

public final class PlayerVisibilityHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public PlayerVisibilityHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean playerShown = false;
        MainNavigator.PlayerVisibility visibility = (MainNavigator.PlayerVisibility) obj;
        // A null mode is rejected before the switch.
        Intrinsics.checkNotNullParameter(visibility, "it");
        switch (visibility) {
            case SHOW_ALL:
                this.activity.displayMode = MainNavigator.PlayerVisibility.SHOW_ALL;
                this.activity.setNavigationVisible(true);
                FrameLayout playerFl = (FrameLayout) this.activity.findViewById(R.id.playerFl);
                Intrinsics.checkNotNullExpressionValue(playerFl, "playerFl");
                // Visibility 0 is View.VISIBLE.
                if (playerFl.getVisibility() == 0) {
                    playerShown = true;
                }
                // The player is shown only if it was hidden and is currently playing; a paused
                // player stays hidden.
                if (!playerShown && this.activity.getPlayer().isPlaying()) {
                    this.activity.updatePlayerVisibility(true);
                }
                // SHOW_ALL clears isReady, HIDE_ALL sets it and HIDE_PLAYER leaves it untouched.
                this.activity.isReady = false;
                break;
            case HIDE_PLAYER:
                // HIDE_PLAYER leaves the navigation bar as it was.
                this.activity.displayMode = MainNavigator.PlayerVisibility.HIDE_PLAYER;
                FrameLayout playerFl2 = (FrameLayout) this.activity.findViewById(R.id.playerFl);
                Intrinsics.checkNotNullExpressionValue(playerFl2, "playerFl");
                if (playerFl2.getVisibility() == 0) {
                    playerShown = true;
                }
                if (playerShown) {
                    this.activity.updatePlayerVisibility(false);
                    break;
                }
                break;
            case HIDE_ALL:
                this.activity.displayMode = MainNavigator.PlayerVisibility.HIDE_ALL;
                this.activity.setNavigationVisible(false);
                FrameLayout playerFl3 = (FrameLayout) this.activity.findViewById(R.id.playerFl);
                Intrinsics.checkNotNullExpressionValue(playerFl3, "playerFl");
                if (playerFl3.getVisibility() == 0) {
                    playerShown = true;
                }
                if (playerShown) {
                    this.activity.updatePlayerVisibility(false);
                }
                this.activity.isReady = true;
                break;
        }
        return Unit.INSTANCE;
    }
}
