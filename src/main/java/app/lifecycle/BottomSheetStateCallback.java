/*
 * Follows a bottom sheet in the main activity: state changes show or hide the player header, and
 * each slide step moves the bottom navigation bar and switches a dimming overlay and the status
 * bar color. Every view is looked up on the activity by id inside each callback, so no view
 * references are kept here.
 */
package app.lifecycle;

import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.ViewUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.R;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MainActivity activity;
    /**
     * Same units as the sheet height; the overlay appears once the open part of the sheet is
     * within this distance of the full height.
     */
    public final int overlayThreshold;

    public BottomSheetStateCallback(MainActivity mainActivity, int overlayThreshold) {
        this.activity = mainActivity;
        this.overlayThreshold = overlayThreshold;
    }

    @Override
    public void onStateChanged(View view, int newState) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
        // State 2 is settling and leaves the header as it is; 1 (dragging) and 3 (expanded) hide
        // it, and every other state, such as collapsed or hidden, shows it again.
        if (newState == 2) {
            return;
        }
        if (newState == 1 || newState == 3) {
            View playerHeaderContainer = this.activity.findViewById(R.id.playerHeaderContainer);
            Intrinsics.checkNotNullExpressionValue(playerHeaderContainer, "playerHeaderContainer");
            ViewUtils.setVisible(playerHeaderContainer, false);
            return;
        }

            View playerHeaderContainer2 = this.activity.findViewById(R.id.playerHeaderContainer);
            Intrinsics.checkNotNullExpressionValue(playerHeaderContainer2, "playerHeaderContainer");
            ViewUtils.setVisible(playerHeaderContainer2, true);
    }

    @Override
    public void onSlide(View view, float slideOffset) {
        Window window;
        MainActivity mainActivity;
        int colorRes;
        // After the null check, the navigation bar is shifted down by its own height times
        // slideOffset with zero duration, so it sits fully below its place at offset 1 and back in
        // place at 0.
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
        ((BottomNavigationView) this.activity.findViewById(R.id.mainNavigationBnv)).animate().translationY(((float) ((BottomNavigationView) this.activity.findViewById(R.id.mainNavigationBnv)).getHeight()) * slideOffset).setDuration(0).start();
        // With a 1000-pixel sheet and a threshold of 100, the overlay shows and the status bar
        // turns gray once slideOffset passes 0.9.
        if (((float) view.getHeight()) * slideOffset > ((float) (view.getHeight() - this.overlayThreshold))) {
            View overlayView = this.activity.findViewById(R.id.overlayView);
            Intrinsics.checkNotNullExpressionValue(overlayView, "overlayView");
            ViewUtils.setVisible(overlayView, true);
            window = this.activity.getWindow();
            mainActivity = this.activity;
            colorRes = R.color.gray_opacity_20;
        } else {
            View overlayView2 = this.activity.findViewById(R.id.overlayView);
            Intrinsics.checkNotNullExpressionValue(overlayView2, "overlayView");
            ViewUtils.setVisible(overlayView2, false);
            window = this.activity.getWindow();
            mainActivity = this.activity;
            colorRes = R.color.app_background_color;
        }
        window.setStatusBarColor(ContextCompat.getColor(mainActivity, colorRes));
    }
}
