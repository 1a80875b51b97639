/*
 * LiveData observer for the terms screen. The kind fixed at construction picks the stream it
 * handles and how onChanged casts the value. Kind 0 is a loading flag and any kind above 2 an
 * enabled flag, both for the continue button. Kind 1 is an error message, and 2 is a Unit event
 * that clears the registration screens from the back stack.
 */
package app.registration.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.torvevo.show4me.R;
import com.torvevo.show4me.auth.client.registration.RegistrationTermsFragment;
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView;

import app.feed3.Message2;

import app.ui2.ViewUtils;

import kotlin.Unit;

public final class TermsObserver implements Observer {
    public final int kind;
    public final RegistrationTermsFragment fragment;

    public TermsObserver(RegistrationTermsFragment registrationTermsFragment, int i) {
        this.kind = i;
        this.fragment = registrationTermsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                RegistrationTermsFragment host = this.fragment;
                Boolean it = (Boolean) obj;
                int i = RegistrationTermsFragment.NO_FLAGS;
                // true shows the progress indicator in place of the continue button, and false
                // brings the button back.
                if (it.booleanValue()) {
                    View view = host.getView();
                    View findViewById = view == null ? null : view.findViewById(R.id.registration_continue);
                    ((ProgressButtonView) findViewById).showLoading();
                    return;
                }
                View view2 = host.getView();
                View findViewById2 = view2 != null ? view2.findViewById(R.id.registration_continue) : null;
                ((ProgressButtonView) findViewById2).showButton();
                return;
            case 1:
                RegistrationTermsFragment host2 = this.fragment;
                Message2 error = (Message2) obj;
                int i2 = RegistrationTermsFragment.NO_FLAGS;
                // Unlike the email step, a null message leaves the error view untouched; a message
                // first sets the text and then makes the view visible.
                if (error != null) {
                    View view3 = host2.getView();
                    View findViewById3 = view3 == null ? null : view3.findViewById(R.id.errorMessageTv);
                    ((TextView) findViewById3).setText(error.message);
                    View view4 = host2.getView();
                    View findViewById4 = view4 == null ? null : view4.findViewById(R.id.errorMessageTv);
                    ViewUtils.setVisible(findViewById4, true);
                    return;
                }
                return;
            case 2:
                RegistrationTermsFragment host3 = this.fragment;
                Unit it2 = (Unit) obj;
                int i3 = RegistrationTermsFragment.NO_FLAGS;
                NavController findNavController = NavHostFragment.findNavController(host3);
                // popBackStack with inclusive true removes the splash destination and everything
                // above it, and returns false when that destination is not on the stack. Only in
                // that case is the stack popped down to and including the email screen instead.
                if (!findNavController.popBackStack(R.id.splashFragment, true)) {
                    NavController findNavController2 = NavHostFragment.findNavController(host3);
                    findNavController2.popBackStack(R.id.registrationEmailFragment, true);
                    return;
                }
                return;
            default:
                RegistrationTermsFragment host4 = this.fragment;
                Boolean it3 = (Boolean) obj;
                int i4 = RegistrationTermsFragment.NO_FLAGS;
                View view5 = host4.getView();
                View findViewById5 = view5 != null ? view5.findViewById(R.id.registration_continue) : null;
                ((ProgressButtonView) findViewById5).setEnabled(it3.booleanValue());
                return;
        }
    }
}
