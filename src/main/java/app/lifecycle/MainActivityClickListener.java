/*
 * Click handler for MainActivity whose clickType picks the action. A value of 0 opens the player
 * bottom sheet and hides the player header; any other value resets the player.
 */
package app.lifecycle;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torvevo.show4me.MainActivity;
import com.torvevo.show4me.R;

import app.ui2.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so one listener instance serves exactly one action.
     */
    public final int clickType;
    public final MainActivity activity;

    public MainActivityClickListener(final MainActivity activity, final int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (clickType) {
            default:
                final MainActivity this_ = activity;
                final int unusedIndex = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                this_.resetPlayer();
                return;
            case 0:
                final MainActivity this_2 = activity;
                final int unusedIndex2 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_2, "this$0");
                final BottomSheetBehavior<FrameLayout> bottomSheet = this_2.bottomSheet;
                // bottomSheet may not be created yet, so the state change is skipped when it is
                // null. The header is hidden either way.
                if (bottomSheet != null) {
                    bottomSheet.setState(3);
                }
                final View viewById = this_2.findViewById(R.id.playerHeaderContainer);
                // Throws NullPointerException if the layout lacks playerHeaderContainer, before
                // any visibility change.
                Intrinsics.checkNotNullExpressionValue(viewById, "playerHeaderContainer");
                ViewUtils.setVisible(viewById, false);
        }
    }
}
