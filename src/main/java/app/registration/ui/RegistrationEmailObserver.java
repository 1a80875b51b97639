/*
 * LiveData observer for the email registration step. The kind given at construction fixes which
 * stream it serves and how onChanged casts the value. Kind 0 takes a Unit event and moves on to
 * the user data screen, and 1 takes an error message. Kind 2 takes a loading flag and any other
 * kind an enabled flag; these last two drive the continue button.
 */
package app.registration.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.torvevo.show4me.R;
import com.torvevo.show4me.auth.client.registration.RegistrationEmailFragment;
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView;

import app.feed3.Message2;

import kotlin.Unit;

public final class RegistrationEmailObserver implements Observer {
    public final int kind;
    public final RegistrationEmailFragment fragment;

    public RegistrationEmailObserver(RegistrationEmailFragment registrationEmailFragment, int i) {
        this.kind = i;
        this.fragment = registrationEmailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                RegistrationEmailFragment host = this.fragment;
                Unit it = (Unit) obj;
                int i = RegistrationEmailFragment.STEP_EMAIL;
                // The error display is hidden before navigating, so it is not still showing if the
                // user returns to this screen.
                host.setErrorVisible(false);
                NavController findNavController = NavHostFragment.findNavController(host);
                findNavController.navigate(R.id.action_registrationEmailFragment_to_registrationUserDataFragment, null, null);
                return;
            case 1:
                RegistrationEmailFragment host2 = this.fragment;
                Message2 error = (Message2) obj;
                int i2 = RegistrationEmailFragment.STEP_EMAIL;
                // The error display is shown even when the message is null; in that case the
                // previous text stays as it was.
                host2.setErrorVisible(true);
                if (error != null) {
                    View view = host2.getView();
                    View findViewById = view == null ? null : view.findViewById(R.id.errorMessageTv);
                    ((TextView) findViewById).setText(error.message);
                    return;
                }
                return;
            case 2:
                RegistrationEmailFragment host3 = this.fragment;
                Boolean it2 = (Boolean) obj;
                int i3 = RegistrationEmailFragment.STEP_EMAIL;
                // true swaps the continue button for its progress indicator, and false restores
                // the button.
                if (it2.booleanValue()) {
                    View view2 = host3.getView();
                    View findViewById2 = view2 == null ? null : view2.findViewById(R.id.registrationContinueTv);
                    ((ProgressButtonView) findViewById2).showLoading();
                    return;
                }
                View view3 = host3.getView();
                View findViewById3 = view3 != null ? view3.findViewById(R.id.registrationContinueTv) : null;
                ((ProgressButtonView) findViewById3).showButton();
                return;
            default:
                RegistrationEmailFragment host4 = this.fragment;
                Boolean it3 = (Boolean) obj;
                int i4 = RegistrationEmailFragment.STEP_EMAIL;
                View view4 = host4.getView();
                View findViewById4 = view4 != null ? view4.findViewById(R.id.registrationContinueTv) : null;
                ((ProgressButtonView) findViewById4).setEnabled(it3.booleanValue());
                return;
        }
    }
}
