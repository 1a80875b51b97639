/*
 * Wraps one call to the repository's confirmEmail with a captured token as a one-argument suspend
 * lambda, so it can be handed to the view model's request runner. invokeSuspend returns whatever
 * confirmEmail returns. create and invoke each build a fresh instance bound to the supplied
 * continuation, and invoke runs it at once.
 */
package app.main;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.torvevo.show4me.main.client.MainViewModel;

@DebugMetadata(c = "com.torvevo.show4me.main.client.MainViewModel$confirmEmail$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")

public final class ConfirmEmailAction extends SuspendLambda implements Function1<Object, Object> {
    public final MainViewModel model;
    public final String token;

    @Override
    public final Object invokeSuspend(final Object obj) {
        // The value passed in is ignored; only the token captured at construction is sent.
        return model.repository.confirmEmail(token);
    }

    public ConfirmEmailAction(MainViewModel mainViewModel, String str, Continuation<? super ConfirmEmailAction> continuation) {
        super(1, (Continuation) continuation);
        this.model = mainViewModel;
        this.token = str;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation) new ConfirmEmailAction(model, token, (Continuation) continuation);
    }


    @Override
    public Object invoke(Object continuation) {
        return new ConfirmEmailAction(model, token, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }
}
