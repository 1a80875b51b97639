/*
 * One-argument function that writes the remaining character count into the counter view of a
 * multiline edit view. It is called with the current text and returns Unit.
 */
package app.autocomplete;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.general.custom.view.UserMultilineEditTextView;

import java.util.Arrays;
import kotlin.jvm.internal.Lambda;

public final class CharacterCounterUpdater extends Lambda implements ep.l_2 {

    public final int maxLength;
    public final UserMultilineEditTextView view;

    @Override
    public Object d(Object value) {
        String characterCounterText;
        String string = (String) value;
        AppCompatTextView characterCounterView = (AppCompatTextView) view.findViewById(R.id.viewCharacterCounter);
        // Remaining is maxLength minus the text length: a max of 200 with 30 characters shows
        // "170", and text past the limit gives a negative value such as "-5". String.format uses
        // the default locale.
        characterCounterText = String.format("%d", Arrays.copyOf(new Object[]{ Integer.valueOf(maxLength - string.length()) }, 1));
        characterCounterView.setText(characterCounterText);
        return kotlin.Unit.INSTANCE;
    }

    public CharacterCounterUpdater(UserMultilineEditTextView userMultilineEditTextView, int i) {
        super(1);
        this.view = userMultilineEditTextView;
        this.maxLength = i;
    }
}
