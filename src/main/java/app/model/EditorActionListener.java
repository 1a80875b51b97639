/*
 * Runs a callback when the keyboard's Done action fires, but only if submitOnDone is set.
 */
package app.model;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final boolean submitOnDone;
    public final Function0<Unit> action;

    public EditorActionListener(boolean submitOnDone, Function0<Unit> action) {
        this.submitOnDone = submitOnDone;
        this.action = action;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Done counts as handled even when submitOnDone is false, so Done is consumed either way.
        // Any other action returns false and is left to the default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (this.submitOnDone) {
                this.action.invoke();
            }
            return true;
        }
        return false;
    }
}
