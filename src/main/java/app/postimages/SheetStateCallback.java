/*
 * Bottom sheet callback for the creation screen that closes it when the sheet collapses or hides.
 * It hides the keyboard while the sheet is dragged below an offset of 0.7. It checks for unsaved
 * changes once per drag gesture. The shared sheetState flag marks a drag in progress: it is set on
 * the first dragging event and cleared when the sheet settles, so repeated dragging events don't
 * repeat the check.
 */
package app.postimages;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torvevo.show4me.common.client.behavior.LockableBottomSheetBehavior;
import com.torvevo.show4me.interaction.client.creation.CreationFragment;

import kotlin.jvm.internal.Ref;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final LockableBottomSheetBehavior<ConstraintLayout> sheet;
    public final CreationFragment fragment;
    public final Ref.BooleanRef sheetState;

    public SheetStateCallback(LockableBottomSheetBehavior<ConstraintLayout> lockableBottomSheetBehavior, CreationFragment creationFragment, Ref.BooleanRef sheetState) {
        super();
        this.sheet = lockableBottomSheetBehavior;
        this.fragment = creationFragment;
        this.sheetState = sheetState;
    }

    @Override
    public void onSlide(View view, float offset) {
        int state = this.sheet.getState();
        // The keyboard is hidden only during an active drag. For example, a drag at offset 0.5
        // hides it, while 0.8 does not.
        if (state == 1 && offset < 0.7f) {
            this.fragment.hideKeyboard();
        }
    }

    // states: 1 dragging, 2 settling, 4 collapsed, 5 hidden
    @Override
    @SuppressLint({"SwitchIntDef"})
    public void onStateChanged(View view, int newState) {
        if (newState != 1) {
            if (newState != 2) {
                // Reaching collapsed or hidden leaves the screen through navigateUp. Other states,
                // such as expanded, are ignored.
                if (newState == 4 || newState == 5) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
                }
            } else {
                // Settling ends the gesture, so the next drag runs the discard check again.
                this.sheetState.element = false;
            }
        } else if (!this.sheetState.element) {
            // When checkDiscardChanges returns true, the sheet is locked. The flag is set either
            // way, so the check runs once per drag.
            if (this.fragment.checkDiscardChanges()) {
                this.sheet.locked = true;
            }
            this.sheetState.element = true;
        }
    }
}
