/*
 * A focus listener for three fields of a RegistrationUserDataFragment, chosen by mode: first name,
 * last name and password. Each branch first forwards the event to a wrapped listener and then
 * updates the error feedback. For the name fields, it passes the view model's validity, whether
 * the field holds non-blank text, and the focus state to the fragment's updateErrorVisibility.
 * When such a field loses focus with non-blank text, its error icon is shown exactly when the name
 * is invalid. For the password, the hint card is shown while the field has focus; on focus loss,
 * the error icon is shown unless the view model reports a valid password.
 */
package app.registration.ui;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.auth.client.registration.RegistrationUserDataFragment;

import app.model.ViewExtensionsKt;
import app.ui2.ViewUtils;
import kotlin.text.StringsKt;

public final class RegistrationFocusListener implements View.OnFocusChangeListener {
    /**
     * 0 is the first-name field and 1 the last-name field; any other value is handled as the
     * password field.
     */
    public final /* synthetic */ int mode;

    /**
     * Called first in every branch, so its effects happen before this listener's own updates; it
     * must not be null.
     */
    public final /* synthetic */ View.OnFocusChangeListener delegate;
    public final /* synthetic */ RegistrationUserDataFragment fragment;

    public /* synthetic */ RegistrationFocusListener(View.OnFocusChangeListener onFocusChangeListener, RegistrationUserDataFragment fragment, int mode) {
        this.mode = mode;
        this.delegate = onFocusChangeListener;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Filled only when the fragment's view exists; otherwise ViewUtils.setVisible receives
        // null.
        View errorIcon = null;
        switch (mode) {
            case 0: {
                delegate.onFocusChange(view, hasFocus);
                View root = fragment.getView();
                AppCompatEditText firstNameEt = (AppCompatEditText) (root == null ? null
                        : root.findViewById(R.id.registrationFirstNameEt));
                Editable firstName;
                if (firstNameEt == null) {
                    firstName = null;
                } else {
                    firstName = firstNameEt.getText();
                }
                // The second argument is true only when the field holds non-blank text. A missing
                // view counts as empty.
                fragment.updateErrorVisibility(!fragment.getViewModel().isFirstNameValid(),
                        !(firstName == null || StringsKt.isBlank(firstName)), hasFocus);
                // The icon is only changed on focus loss with text present, so a blank field never
                // gets the icon from here, and gaining focus leaves the icon as it is.
                if (!hasFocus) {
                    View root2 = fragment.getView();
                    AppCompatEditText firstNameEt2 = (AppCompatEditText) (root2 == null ? null
                            : root2.findViewById(R.id.registrationFirstNameEt));
                    Editable firstName2;
                    if (firstNameEt2 == null) {
                        firstName2 = null;
                    } else {
                        firstName2 = firstNameEt2.getText();
                    }
                    if (!(firstName2 == null || StringsKt.isBlank(firstName2))) {
                        View root3 = fragment.getView();
                        if (root3 != null) {
                            errorIcon = root3.findViewById(R.id.nameErrorIv);
                        }
                        // When isFirstNameValid returns false the icon becomes visible, and when
                        // it returns true the icon is hidden.
                        ViewUtils.setVisible(errorIcon, !fragment.getViewModel().isFirstNameValid());
                    }
                }
                return;
            }
            case 1: {
                delegate.onFocusChange(view, hasFocus);
                View root = fragment.getView();
                AppCompatEditText lastNameEt = (AppCompatEditText) (root == null ? null
                        : root.findViewById(R.id.registrationLastNameEt));
                Editable lastName;
                if (lastNameEt == null) {
                    lastName = null;
                } else {
                    lastName = lastNameEt.getText();
                }
                // Same rule as the first-name branch, using the last-name field and
                // isLastNameValid.
                fragment.updateErrorVisibility(!fragment.getViewModel().isLastNameValid(),
                        !(lastName == null || StringsKt.isBlank(lastName)), hasFocus);
                if (!hasFocus) {
                    View root2 = fragment.getView();
                    AppCompatEditText lastNameEt2 = (AppCompatEditText) (root2 == null ? null
                            : root2.findViewById(R.id.registrationLastNameEt));
                    Editable lastName2;
                    if (lastNameEt2 == null) {
                        lastName2 = null;
                    } else {
                        lastName2 = lastNameEt2.getText();
                    }
                    // A blank or missing last-name field skips the icon update, so an empty field
                    // left early shows no icon.
                    if (!(lastName2 == null || StringsKt.isBlank(lastName2))) {
                        View root3 = fragment.getView();
                        if (root3 != null) {
                            errorIcon = root3.findViewById(R.id.lastNameErrorIv);
                        }
                        ViewUtils.setVisible(errorIcon, !fragment.getViewModel().isLastNameValid());
                    }
                }
                return;
            }
            default: {
                delegate.onFocusChange(view, hasFocus);
                View root = fragment.getView();
                CardView descriptionCv = (CardView) (root == null ? null
                        : root.findViewById(R.id.registrationPasswordDescriptionCv));
                // The card follows focus: it is visible while the field is focused and hidden when
                // focus leaves; a missing card is skipped.
                if (descriptionCv != null) {
                    ViewUtils.setVisible(descriptionCv, hasFocus);
                }
                // On focus loss, the icon is shown unless orFalse applied to passwordValid's
                // current value gives true; this branch never hides the icon, because the password
                // text handler does that.
                if (!hasFocus && !ViewExtensionsKt.orFalse(fragment.getViewModel().passwordValid.getValue())) {
                    View root2 = fragment.getView();
                    if (root2 != null) {
                        errorIcon = root2.findViewById(R.id.passwordErrorIv);
                    }
                    ViewUtils.setVisible(errorIcon, true);
                }
            }
        }
    }
}
