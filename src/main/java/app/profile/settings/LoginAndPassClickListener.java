/*
 * Navigates away from the login-and-password fragment when a view is clicked, and kind picks the
 * destination. Kind 0 and any unlisted kind open the change-email screen, 1 opens change-password,
 * and 2 opens the changed-email screen.
 */
package app.profile.settings;

import android.view.View;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.settings.ProfileLoginAndPassFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class LoginAndPassClickListener implements View.OnClickListener {
    /**
     * LoginAndPassObserver creates kinds 2 and 3; kind 3 falls to the default branch and so
     * behaves like 0.
     */
    public final int kind;
    public final ProfileLoginAndPassFragment fragment;

    @Override public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // findNavController needs the fragment to be hosted under a NavHostFragment; no
                // arguments or navigation options are passed.
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigate(R.id.action_profileLoginAndPassFragment_to_profileChangeEmailFragment, null, null);
                return;
            }
            case 1: {
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigate(R.id.action_profileLoginAndPassFragment_to_profileChangePasswordFragment, null, null);
                return;
            }
            case 2: {
                NavController controller = NavHostFragment.findNavController(fragment);
                // Kind 2 is the one wired when an unconfirmed email is pending.
                controller.navigate(R.id.action_profileLoginAndPassFragment_to_profileChangedEmailFragment, null, null);
                return;
            }
            default: {
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigate(R.id.action_profileLoginAndPassFragment_to_profileChangeEmailFragment, null, null);
                return;
            }
        }
    }

    /**
     * kind is fixed at construction, so one instance always takes the same route.
     */
    public LoginAndPassClickListener(ProfileLoginAndPassFragment profileLoginAndPassFragment, int i) {
        kind = i;
        fragment = profileLoginAndPassFragment;
    }
}
