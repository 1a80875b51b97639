/*
 * Wraps the change-email confirmation as a one-argument suspend function for a coroutine runner:
 * invoke builds a fresh instance around the caller's continuation and runs invokeSuspend with the
 * stored token.
 */
package app.main;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.torvevo.show4me.main.client.MainViewModel;

/**
 * Confirms the new e-mail address of a change-email link with the link's token, and returns the
 * repository's result.
 */
public final class ConfirmNewEmailAction extends SuspendLambda implements Function1<Object, Object> {
    public final MainViewModel model;
    public final String token;

    @Override
    public final Object invokeSuspend(final Object obj) {
        return model.repository.confirmNewEmail(token);
    }

    public ConfirmNewEmailAction(MainViewModel mainViewModel, String token, Continuation<? super ConfirmNewEmailAction> continuation) {
        // Arity 1 matches Function1; the continuation passed here is the completion resumed with
        // the result.
        super(1, (Continuation) continuation);
        this.model = mainViewModel;
        this.token = token;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // create and invoke both copy model and token into a new instance, so each run starts from
        // its own state.
        return (Continuation) new ConfirmNewEmailAction(model, token, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object continuation) {
        return new ConfirmNewEmailAction(model, token, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }
}
