/*
 * Kotlin no-argument callback that navigates from the terms screen to the communication consent
 * screen through the fragment's navigation controller.
 */
package app.registration.ui;

import com.torvevo.show4me.R;
import com.torvevo.show4me.auth.client.registration.RegistrationTermsFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConsentNavigationAction extends Lambda<Unit> implements Function0<Unit> {
    public final RegistrationTermsFragment fragment;

    public ConsentNavigationAction(RegistrationTermsFragment registrationTermsFragment) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.fragment = registrationTermsFragment;
    }

    @Override
    public Unit invoke() {
        // The action is run with no arguments and no navigation options.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_registrationTermsFragment_to_registrationCommunicationConsentFragment, null, null);
        return Unit.INSTANCE;
    }
}
