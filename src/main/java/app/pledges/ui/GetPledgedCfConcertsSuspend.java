/*
 * Suspend lambda that fetches one page of concert data and takes no input besides its
 * continuation. It calls the repository's getConcertsInfo with the captured page, a fixed 10 and
 * two nulls, and returns that result unchanged. It posts nothing itself, unlike
 * GetPledgedCfConcertsMapper, which writes to concerts.
 */
package app.pledges.ui;

import com.torvevo.show4me.profile.client.ProfileViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.profile.client.ProfileViewModel$getUserPledgedCfConcerts$1", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetPledgedCfConcertsSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final ProfileViewModel viewModel;
    public final int page;

    public GetPledgedCfConcertsSuspend(ProfileViewModel profileViewModel, int i, Continuation<? super GetPledgedCfConcertsSuspend> continuation) {
        // Arity 1 because Function1 receives only the continuation.
        super(1, (Continuation) continuation);
        this.viewModel = profileViewModel;
        this.page = i;
    }

    @Override
    public Object invoke(Object continuation) {
        return ((GetPledgedCfConcertsSuspend) (Continuation) create((Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Copies page into the new instance so each invocation requests the same page.
        return (Continuation<Unit>) (Continuation) new GetPledgedCfConcertsSuspend(viewModel, page, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return viewModel.getRepository().getConcertsInfo(page, 10, null, null);
    }
}
