/*
 * Decorates a focus listener: each focus change goes first to the wrapped listener, then toggles
 * the character counter inside the given multiline edit view. The counter is shown only while the
 * field has focus and the counter is enabled.
 */
package app.autocomplete;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.general.custom.view.UserMultilineEditTextView;

import app.ui2.ViewUtils;

public final class CharacterCounterFocusListener implements View.OnFocusChangeListener {

    public final View.OnFocusChangeListener wrappedListener;
    public final UserMultilineEditTextView counterParent;
    public final boolean enabled;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.wrappedListener.onFocusChange(view, hasFocus);
        // The counter is looked up by id on every focus change rather than cached.
        AppCompatTextView characterCounter = (AppCompatTextView) this.counterParent.findViewById(R.id.viewCharacterCounter);
        // When enabled is false, the counter is hidden on every change, whether or not the field
        // has focus.
        ViewUtils.setVisible(characterCounter, this.enabled && hasFocus);
    }

    public CharacterCounterFocusListener(View.OnFocusChangeListener onFocusChangeListener, UserMultilineEditTextView userMultilineEditTextView, boolean z) {
        this.wrappedListener = onFocusChangeListener;
        this.counterParent = userMultilineEditTextView;
        this.enabled = z;
    }
}
