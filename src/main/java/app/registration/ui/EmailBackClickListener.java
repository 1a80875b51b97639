/*
 * Click handler for the email registration step, where the kind given at construction picks one of
 * two actions. Kind 0 resets the view model and goes back; any other kind submits the step through
 * the fragment.
 */
package app.registration.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.torvevo.show4me.auth.client.registration.RegistrationEmailFragment;

public final class EmailBackClickListener implements View.OnClickListener {
    public final int kind;
    public final RegistrationEmailFragment fragment;

    public EmailBackClickListener(RegistrationEmailFragment registrationEmailFragment, int i) {
        this.kind = i;
        this.fragment = registrationEmailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RegistrationEmailFragment host = this.fragment;
                int i = RegistrationEmailFragment.STEP_EMAIL;
                // reset runs while the fragment is still current, before navigateUp removes it.
                host.getViewModel().reset();
                NavController findNavController = NavHostFragment.findNavController(host);
                findNavController.navigateUp();
                return;
            default:
                RegistrationEmailFragment host2 = this.fragment;
                int i2 = RegistrationEmailFragment.STEP_EMAIL;
                host2.submit();
                return;
        }
    }
}
