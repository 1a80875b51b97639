/*
 * Kotlin no-argument callback that runs the email step's submit on the fragment it was built with,
 * so submit can be passed where a Function0 is expected.
 */
package app.registration.ui;

import com.torvevo.show4me.auth.client.registration.RegistrationEmailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmailRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final RegistrationEmailFragment fragment;

    public EmailRetryAction(RegistrationEmailFragment registrationEmailFragment) {
        super(0);
        this.fragment = registrationEmailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        RegistrationEmailFragment registrationEmailFragment = this.fragment;
        int i = RegistrationEmailFragment.STEP_EMAIL;
        registrationEmailFragment.submit();
        // Unit.INSTANCE is returned because Kotlin callers of Function0 expect a Unit result.
        return Unit.INSTANCE;
    }
}
