/*
 * Shows or hides a description text on each tap of a toggle text and swaps the toggle's arrow icon
 * to match. The state is kept in a BooleanRef supplied by the caller.
 */
package app.membership;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui2.ViewUtils;

import com.torvevo.show4me.R;

import kotlin.jvm.internal.Ref;

public final class ToggleTipClickListener implements View.OnClickListener {
    public final int mode;
    public final Ref.BooleanRef isTipShown;
    public final AppCompatTextView description;
    public final AppCompatTextView toggle;

    @Override
    public final void onClick(View view) {
        boolean z = true;
        AppCompatTextView appCompatTextView = this.toggle;
        // The views follow the state before the tap: false shows the description with the hide
        // arrow, and true hides it with the show arrow.
        if (this.isTipShown.element) {
            ViewUtils.setVisible(this.description, false);
            ViewUtils.setCompoundDrawablesWithBounds(appCompatTextView, null, R.drawable.ic_arrow_show, null, null);
        } else {
            ViewUtils.setVisible(this.description, true);
            ViewUtils.setCompoundDrawablesWithBounds(appCompatTextView, null, R.drawable.ic_arrow_hide, null, null);
        }
        Ref.BooleanRef booleanRef = this.isTipShown;
        if (booleanRef.element) {
            z = false;
        }
        // The flag is flipped after the views are updated, so the next tap takes the other branch.
        booleanRef.element = z;
    }

    public ToggleTipClickListener(Ref.BooleanRef isTipShown, AppCompatTextView description, AppCompatTextView toggle, int mode) {
        this.mode = mode;
        this.isTipShown = isTipShown;
        this.description = description;
        this.toggle = toggle;
    }
}
