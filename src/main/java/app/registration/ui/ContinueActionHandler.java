/*
 * A no-argument callback bound to a RegistrationUserDataFragment; each time it is invoked, it
 * calls the fragment's continueRegistration and returns Unit, so it can be passed wherever a () ->
 * Unit action is expected.
 */
package app.registration.ui;

import com.torvevo.show4me.auth.client.registration.RegistrationUserDataFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ContinueActionHandler extends Lambda implements Function0 {
    public final /* synthetic */ RegistrationUserDataFragment fragment;

    public /* synthetic */ ContinueActionHandler(RegistrationUserDataFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.continueRegistration();
        return Unit.INSTANCE;
    }
}
