package app.registration.ui;

import com.torvevo.show4me.auth.client.registration.RegistrationUserDataFragment;

import app.functions2.NoArgFunction;
import lambdas.LambdaBase;
import kotlin.Unit;

/**
 * No-argument callback that runs fragment.continueRegistration() and always returns Unit.
 */
public final class ContinueActionHandler extends LambdaBase implements NoArgFunction {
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
