/*
 * Checkbox listener for the terms screen that copies each checked state into the registration view
 * model. Kind 0 writes termsAccepted and any other kind writes consentAccepted, so one class
 * serves both checkboxes.
 */
package app.registration.ui;

import android.widget.CompoundButton;

import com.torvevo.show4me.auth.client.registration.RegistrationTermsFragment;
import com.torvevo.show4me.auth.client.registration.RegistrationViewModel;

public final class TermsCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final RegistrationTermsFragment fragment;

    public TermsCheckChangeListener(RegistrationTermsFragment registrationTermsFragment, int i) {
        this.kind = i;
        this.fragment = registrationTermsFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                RegistrationTermsFragment host = this.fragment;
                int i = RegistrationTermsFragment.NO_FLAGS;
                RegistrationViewModel viewModel = host.getViewModel();
                // Boolean.valueOf boxes the flag for the LiveData. setValue delivers it to
                // observers at once and needs the main thread, where checkbox callbacks run.
                viewModel.termsAccepted.setValue(Boolean.valueOf(z));
                return;
            default:
                RegistrationTermsFragment host2 = this.fragment;
                int i2 = RegistrationTermsFragment.NO_FLAGS;
                RegistrationViewModel viewModel2 = host2.getViewModel();
                viewModel2.consentAccepted.setValue(Boolean.valueOf(z));
                return;
        }
    }
}
