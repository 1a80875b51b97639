/*
 * Bottom sheet callback that closes the pledge screen by popping the navigation back stack once
 * the sheet is collapsed or hidden; sliding itself triggers nothing.
 */
package app.bririrex.coroutines;

import android.annotation.SuppressLint;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torvevo.show4me.crowdfunding.client.concert.pledge.CfBririRexDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

public final class PledgeSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final CfBririRexDetailsFragment fragment;

    public PledgeSheetCallback(CfBririRexDetailsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSlide(View view, float f) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
    }

    @Override
    @SuppressLint({"SwitchIntDef"})
    public void onStateChanged(View bottomSheet, int newState) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");


        // Only these two resting states count as dismissal; expanded, dragging, settling and other
        // states are ignored.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
                newState == BottomSheetBehavior.STATE_HIDDEN) {
            NavHostFragment.findNavController(fragment).popBackStack();
        }
    }
}
