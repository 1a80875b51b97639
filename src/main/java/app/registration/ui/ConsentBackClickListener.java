/*
 * Click handler for the communication consent screen that moves back through the fragment's
 * navigation controller. The kind given at construction picks a branch, and every branch calls
 * navigateUp on the controller found from the fragment.
 */
package app.registration.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.torvevo.show4me.auth.client.registration.RegistrationCommunicationConsentFragment;

public final class ConsentBackClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 and every other value lead to the same navigateUp call.
     */
    public final int kind;
    public final RegistrationCommunicationConsentFragment fragment;

    public ConsentBackClickListener(RegistrationCommunicationConsentFragment registrationCommunicationConsentFragment, int i) {
        this.kind = i;
        this.fragment = registrationCommunicationConsentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RegistrationCommunicationConsentFragment host = this.fragment;
                int i = RegistrationCommunicationConsentFragment.INITIAL_STATE;
                NavController findNavController = NavHostFragment.findNavController(host);
                // navigateUp pops the current destination; its boolean result is ignored, so a
                // failed pop has no further effect.
                findNavController.navigateUp();
                return;
            default:
                RegistrationCommunicationConsentFragment host2 = this.fragment;
                int i2 = RegistrationCommunicationConsentFragment.INITIAL_STATE;
                NavController findNavController2 = NavHostFragment.findNavController(host2);
                findNavController2.navigateUp();
                return;
        }
    }
}
