/*
 * Kotlin one-argument callback run with the new email text: it stores the text in the registration
 * view model and hides the fragment's error display.
 */
package app.registration.ui;

import com.torvevo.show4me.auth.client.registration.RegistrationEmailFragment;
import com.torvevo.show4me.auth.client.registration.RegistrationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmailChangeHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final RegistrationEmailFragment fragment;

    public EmailChangeHandler(RegistrationEmailFragment registrationEmailFragment) {
        super(1);
        this.fragment = registrationEmailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String str) {
        String it = str;
        RegistrationEmailFragment registrationEmailFragment = this.fragment;
        int i = RegistrationEmailFragment.STEP_EMAIL;
        RegistrationViewModel viewModel = registrationEmailFragment.getViewModel();
        // LiveData.setValue must be called on the main thread. Hiding the error after each edit
        // removes a stale message as soon as the text changes.
        viewModel.email.setValue(it);
        this.fragment.setErrorVisible(false);
        return Unit.INSTANCE;
    }
}
