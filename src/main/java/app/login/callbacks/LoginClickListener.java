/*
 * Serves three login-screen buttons through one click listener, picked by actionType. 0 goes back,
 * 1 starts sign-in, and any other value opens the reset-password screen. Sign-in gives
 * performComplexRequest the view model's loading holder plus a request step, a success step and a
 * failure step, each built with a null completion. The view model then drives the call and its
 * outcome. The navigation branches look up the fragment's NavController at click time rather than
 * keeping one.
 */
package app.login.callbacks;

import android.view.View;

import androidx.navigation.NavController;

import app.model.ViewExtensionsKt;

import com.torvevo.show4me.R;
import com.torvevo.show4me.auth.client.login.LoginFragment;
import com.torvevo.show4me.auth.client.login.LoginViewModel;
import com.torvevo.show4me.common.client.BaseViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class LoginClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and is fixed at construction. Every value other than 0 and 1
     * falls to the reset-password branch; for example, 2 and -1 both open that screen.
     */
    public final int actionType;
    public final LoginFragment fragment;
    public LoginClickListener(final LoginFragment fragment, final int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (actionType) {
            case 0: {
                // Log in screen navigate back
                final LoginFragment fragment = this.fragment;
                final int defaultIndex = LoginFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                // navigateUp returns to the previous destination in the navigation graph.
                controller.navigateUp();
                break;
            }
            case 1: {
                // Log in screen invoke action
                final LoginFragment fragment = this.fragment;
                final int defaultIndex = LoginFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A message tagged splash_to_login is logged before the request starts, marking
                // the moment the user asked to sign in.
                ViewExtensionsKt.logCrashlyticsError("splash_to_login", "LoginFragment. Invoke user login");
                final LoginViewModel viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // The loading holder is handed in with the three steps. The failure step switches
                // it off, and the login state observer shows or hides the button spinner from it.
                viewModel.performComplexRequest(null, viewModel.loading, new LogInRequest(viewModel, null), new LogInSuccessHandler(viewModel, null), new LogInFailureHandler(viewModel, null));
                break;
            }
            default: {
                // Log in screen forgot password invoke
                final LoginFragment fragment = this.fragment;
                final int defaultIndex = LoginFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                // Opens the reset-password destination with no arguments and default navigation
                // options.
                controller.navigate(R.id.action_loginFragment_to_registrationResetPasswordFragment,
                        null,
                        null);
            }
        }
    }
}
