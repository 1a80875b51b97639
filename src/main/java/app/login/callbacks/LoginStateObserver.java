/*
 * Reacts to the login view model's changing values with one observer class; actionType picks the
 * reaction. 0 leaves the login screen, 1 switches the sign-in button between spinner and button,
 * and 2 shows an error message. Any other value enables or disables the sign-in button. Each
 * branch looks up its views through the fragment's root view at the moment of the change, so
 * nothing is cached between calls.
 */
package app.login.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.feed3.Message2;
import app.model.ViewExtensionsKt;

import androidx.lifecycle.Observer;

import com.torvevo.show4me.R;
import com.torvevo.show4me.auth.client.login.LoginFragment;
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class LoginStateObserver implements Observer {
    public final int actionType;
    public final LoginFragment fragment;

    public LoginStateObserver(final LoginFragment fragment, final int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        // Starts as null. The default branch fills it from the root view, and branches 1 and 2
        // fall back to it when the fragment has no root view.
        View view = null;
        switch (actionType) {
            case 0: {
                // Observe login and leave the login screen
                final LoginFragment fragment = this.fragment;
                final Unit unit = (Unit) o;
                final int defaultIndex = LoginFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewExtensionsKt.logCrashlyticsError("splash_to_login", "LoginFragment. Observe login state");
                final NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                // With inclusive true, popBackStack removes the splash destination and everything
                // above it. It returns false when splash is not on the back stack, and then the
                // screen navigates up one step instead.
                if (!controller.popBackStack(R.id.splashFragment, true)) {
                    final NavController controller2 = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    Intrinsics.checkExpressionValueIsNotNull(controller2, "NavHostFragment.findNavController(this)");
                    controller2.navigateUp();
                    break;
                }
                break;
            }
            case 1: {
                // Observe loading
                final Fragment fragment = this.fragment;
                final Boolean flag = (Boolean) o;
                final int defaultIndex = LoginFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(flag, "it");
                final boolean booleanValue = flag;
                final View rootView = fragment.getView();
                // Example: true shows the spinner on loginSignInTv, and false brings back the
                // plain button.
                if (booleanValue) {
                    ((ProgressButtonView) (rootView == null ? view : rootView.findViewById(R.id.loginSignInTv))).showLoading();
                    break;
                } else {
                    ((ProgressButtonView) (rootView == null ? view : rootView.findViewById(R.id.loginSignInTv))).showButton();
                    break;
                }
            }
            case 2: {
                // Observe error
                final LoginFragment fragment = this.fragment;
                final Message2 message = (Message2) o;
                final int defaultIndex = LoginFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null message is ignored, so clearing the error does not hide anything. The
                // errors are hidden when the email or password changes.
                if (message != null) {
                    // The errors are made visible before the text is set, so the message appears
                    // in an error area that is already shown.
                    fragment.setErrorsVisible(true);
                    final View rootView2 = fragment.getView();
                    ((TextView) (rootView2 == null ? view : rootView2.findViewById(R.id.errorMessageTv))).setText(message.message);
                    break;
                } else {
                    break;
                }
            }
            default: {
                // Observe validation
                final Fragment fragment = this.fragment;
                final Boolean flag = (Boolean) o;
                final int defaultIndex = LoginFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final View rootView = fragment.getView();
                if (rootView != null) {
                    view = rootView.findViewById(R.id.loginSignInTv);
                }
                final ProgressButtonView progressButtonView = (ProgressButtonView) view;
                Intrinsics.checkNotNullExpressionValue(flag, "it");
                // The validation result sets enabled directly, so the button can be tapped only
                // while the latest input passed the check.
                progressButtonView.setEnabled((boolean) (Object) flag);
            }
        }
    }
}
