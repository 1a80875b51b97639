/*
 * Navigates away from the profile settings fragment on click: kind 0 opens the login-and-password
 * screen, and every other kind opens delete-account.
 */
package app.profile.settings;

import android.view.View;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.settings.ProfileSettingsFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileSettingsFragment fragment;

    @Override public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Both routes use the NavController of the fragment's NavHostFragment, with no
                // arguments or options.
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigate(R.id.action_profileSettingsFragment_to_profileLoginAndPassFragment, null, null);
                return;
            }
            default: {
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigate(R.id.action_profileSettingsFragment_to_profileDeleteAccount, null, null);
                return;
            }
        }
    }
    /**
     * kind is fixed for the listener's life, so one instance always takes the same route.
     */
    public SettingsClickListener(ProfileSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
