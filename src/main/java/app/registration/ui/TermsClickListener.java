/*
 * Click handler for the terms screen. Kind 0 acts as back navigation, and any other kind starts
 * the registration request through the view model.
 */
package app.registration.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.torvevo.show4me.R;
import com.torvevo.show4me.auth.client.registration.RegistrationTermsFragment;
import com.torvevo.show4me.auth.client.registration.RegistrationViewModel;
import com.torvevo.show4me.common.client.BaseViewModel;

import app.ui2.ViewUtils;

public final class TermsClickListener implements View.OnClickListener {
    public final int kind;
    public final RegistrationTermsFragment fragment;

    public TermsClickListener(RegistrationTermsFragment registrationTermsFragment, int i) {
        this.kind = i;
        this.fragment = registrationTermsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RegistrationTermsFragment host = this.fragment;
                int i = RegistrationTermsFragment.NO_FLAGS;
                NavController findNavController = NavHostFragment.findNavController(host);
                findNavController.navigateUp();
                return;
            default:
                RegistrationTermsFragment host2 = this.fragment;
                int i2 = RegistrationTermsFragment.NO_FLAGS;
                // The old error is cleared in the fragment and its text view hidden before the
                // request starts, so a previous message is not shown while the new request runs.
                host2.clearError();
                View view2 = host2.getView();
                View findViewById = view2 == null ? null : view2.findViewById(R.id.errorMessageTv);
                ViewUtils.setVisible(findViewById, false);
                RegistrationViewModel viewModel = host2.getViewModel();
                // The request gets a null first argument, the view model's loading LiveData, and
                // three continuation objects, each built on the view model with a null second
                // argument.
                viewModel.performComplexRequest(null, viewModel.loading, new RegisterContinuation(viewModel, null), new RegisterResultContinuation(viewModel, null), new RegisterErrorContinuation(viewModel, null));
                return;
        }
    }
}
