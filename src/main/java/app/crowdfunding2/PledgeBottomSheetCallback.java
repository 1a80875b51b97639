/*
 * Bottom-sheet callback for the pledge details screen. It leaves the screen by navigating up from
 * the fragment's NavController as soon as the sheet reaches the hidden or collapsed state, and it
 * ignores sliding.
 */
package app.crowdfunding2;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.navigation.NavController;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torvevo.show4me.crowdfunding.client.album.pledge.CfAlvaVikDetailsFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class PledgeBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    
    public final CfAlvaVikDetailsFragment fragment;
    
    public PledgeBottomSheetCallback(CfAlvaVikDetailsFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onSlide(View bottomSheet, float slideOffset)
    {
        // Only checks that the view is non-null; slide progress has no effect.
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    }
    
    @SuppressLint("SwitchIntDef")
    @Override
    public void onStateChanged(View bottomSheet, int newState)
    {
        // Kotlin's check throws on a null view before the state is read.
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        
        // Leave the screen once the sheet is hidden or collapsed
        switch(newState) {
            case BottomSheetBehavior.STATE_HIDDEN:
            case BottomSheetBehavior.STATE_COLLAPSED:
                // Both states share this navigateUp. Any other state, such as expanded or
                // dragging, leaves the screen open.
                NavController navController = NavHostFragment.findNavController(this.fragment);
                navController.navigateUp();
        }
    }
    
}
