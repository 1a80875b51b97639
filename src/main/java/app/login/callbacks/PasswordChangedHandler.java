/*
 * Handles an edited password from the login form. It stores the text in the view model's password
 * holder and hides the fragment's error display, the same steps taken for email edits.
 */
package app.login.callbacks;

import com.torvevo.show4me.auth.client.login.LoginFragment;
import com.torvevo.show4me.auth.client.login.LoginViewModel;

import app.functions2.l_2;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("all")
public final class PasswordChangedHandler extends Lambda implements l_2 {
    public PasswordChangedHandler(LoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object d(Object it) {
        final String newPassword = (String)it;
        Intrinsics.checkNotNullParameter(newPassword, "it");
        final LoginFragment fragment = this.fragment;
        final int defaultIndex = LoginFragment.defaultIndex;
        final LoginViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        // Each edit overwrites the stored password. LogInRequest later reads this value and falls
        // back to an empty string when none is set.
        viewModel.password.setValue(newPassword);

        this.fragment.setErrorsVisible(false);
        return Unit.INSTANCE;
    }
    public final LoginFragment fragment;
}
