/*
 * A mapping function over a RegistrationViewModel, chosen by mode. Mode 0 checks an email against
 * the view model's emailPattern, mode 1 checks a password's length and its edge spaces, and any
 * other mode ignores its input and requires both names to be valid. Every branch returns a
 * Boolean.
 */
package app.registration.ui;

import com.torvevo.show4me.auth.client.registration.RegistrationViewModel;

import app.model.ViewExtensionsKt;
import androidx.arch.core.util.Function;
import kotlin.text.StringsKt;

public final class RegistrationValidationMapper implements Function {
    public final /* synthetic */ int mode;

    public final /* synthetic */ RegistrationViewModel viewModel;

    public /* synthetic */ RegistrationValidationMapper(RegistrationViewModel registrationViewModel, int mode) {
        this.mode = mode;
        this.viewModel = registrationViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0: {
                String email = (String) obj;
                // matches() requires the whole string to fit the pattern, not just a part of it; a
                // null email passes null to orFalse.
                return ViewExtensionsKt.orFalse(email != null
                        ? Boolean.valueOf(viewModel.emailPattern.matcher(email).matches()) : null);
            }
            case 1: {
                // At least eight characters, without a leading or trailing space
                String password = (String) obj;
                // length > 7 means eight or more characters, and it is checked before first and
                // last, so an empty string never reaches them. For example, "secret12" passes, "
                // secret12" fails on the leading space, and "secret1" fails on length.
                return ViewExtensionsKt.orFalse(password != null
                        ? Boolean.valueOf(password.length() > 7
                                && !String.valueOf(StringsKt.first(password)).equals(" ")
                                && !String.valueOf(StringsKt.last(password)).equals(" "))
                        : null);
            }
            default:
                // The input is ignored; the result is recomputed from the view model's current
                // names each time apply is called.
                return viewModel.isFirstNameValid() && viewModel.isLastNameValid();
        }
    }
}
