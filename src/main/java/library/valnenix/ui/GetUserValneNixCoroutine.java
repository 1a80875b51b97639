/*
 * Builds the request that loads the clubs the current user has joined, as a one-argument suspend
 * lambda bound to a LibraryValneNixViewModel. The constructor captures the view model, and create
 * copies that capture into a fresh instance tied to a new continuation. invoke then runs that
 * copy's invokeSuspend. The body reads the user id from the repository's local source, asks the
 * remote API for joined clubs, and returns the executed request mapped through JoinClubsMapper.
 */
package library.valnenix.ui;

import com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel;

import app.member.RemoteExtensionsKt;
import personal.JoinClubsMapper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel$getUserValneNix$1", f = "LibraryValneNixViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetUserValneNixCoroutine extends SuspendLambda implements Function1<Continuation<?>, Object> {
    // The repository reached through this view model supplies both the user id and the API. Each
    // instance built by create shares this same reference.
    public final LibraryValneNixViewModel $viewModel;

    public GetUserValneNixCoroutine(LibraryValneNixViewModel viewModel, Continuation<? super GetUserValneNixCoroutine> $completion) {
        super(1, (Continuation) $completion);
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new GetUserValneNixCoroutine($viewModel, (Continuation) $completion);
    }

    @Override
    public Object invoke(Continuation<?> continuation) {
        // Every invoke works on a new instance from create, so repeated runs never share
        // continuation state.
        return ((GetUserValneNixCoroutine) (Continuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The body has no suspension point, so the marker fetched here is never compared and the
        // method finishes in one pass.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value carries a failure, so no request is sent in that case.
        ResultKt.throwOnFailure($result);
        // The user id is read when the body runs, not when the lambda is built. The caller gets
        // whatever map returns, not the raw response.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.$viewModel.repository.remoteSource.getApi().getJoinedClubs(this.$viewModel.repository.localSource.getUserId())), JoinClubsMapper.instance);
    }
}
