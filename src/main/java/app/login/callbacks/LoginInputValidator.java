/*
 * Maps form input to a validity flag, as a Function. checkType 0 takes an email string and returns
 * the view model's email check. Any other checkType takes a Pair of email and password and returns
 * true only when both pass. The default branch expects the Pair to hold the email first and the
 * password second.
 */
package app.login.callbacks;

import android.util.Pair;

import app.model.ViewExtensionsKt;

import com.torvevo.show4me.auth.client.login.LoginViewModel;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class LoginInputValidator implements androidx.arch.core.util.Function {
    public final int checkType;
    public final LoginViewModel viewModel;

    public LoginInputValidator(final LoginViewModel viewModel, final int checkType) {
        this.checkType = checkType;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(final Object o) {
        switch (checkType) {
            case 0: {
                // Email validity
                final LoginViewModel viewModel = this.viewModel;
                final String email = (String) o;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                return viewModel.isEmailValid(email);
            }
            default: {
                // Email and password validity
                final LoginViewModel viewModel = this.viewModel;
                final Pair pair = (Pair) o;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The email is checked first. If it fails, the password is never inspected and the
                // result is false.
                final boolean isEmailValid = viewModel.isEmailValid((String) pair.first);
                boolean valid = false;
                if (isEmailValid) {
                    final String password = (String) pair.second;
                    // Password must not be blank nor start or end with a space
                    if (ViewExtensionsKt.orFalse(password == null ? null
                            : Boolean.valueOf(!StringsKt.isBlank(password) && !Intrinsics.areEqual(String.valueOf(StringsKt.first(password)), " ")
                            && !Intrinsics.areEqual(String.valueOf(StringsKt.last(password)), " ")))) {
                        valid = true;
                    }
                }
                return valid;
            }
        }
    }
}
