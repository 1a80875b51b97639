/*
 * Suspend lambda that calls the repository's clearAll for ProfileViewModel and completes. Its
 * scope argument is never read, and it captures only the view model, so every invocation performs
 * the same single call.
 */
package app.pledges.ui;

import com.torvevo.show4me.profile.client.ProfileViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.profile.client.ProfileViewModel$logout$1", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class LogoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;

    public LogoutCoroutine(ProfileViewModel profileViewModel, Continuation<? super LogoutCoroutine> continuation) {
        // Arity 2 for the scope and the continuation, matching Function2.
        super(2, (Continuation) continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((LogoutCoroutine) (Continuation) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope obj is dropped, and only the view model is carried into the new instance.
        return (Continuation<Unit>) (Continuation) new LogoutCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result given on resume is rethrown here, so clearAll is not reached in that
        // case.
        ResultKt.throwOnFailure(obj);
        // Clears the local session; this lambda always completes with Unit.
        viewModel.getRepository().clearAll();
        return Unit.INSTANCE;
    }
}
