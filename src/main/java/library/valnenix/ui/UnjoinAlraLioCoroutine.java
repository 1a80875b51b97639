/*
 * Sends a leave request for one club and returns the executed request with its result mapped
 * through IgnoreClubResult. Like the join lambda, it captures the view model and club id. create
 * copies them into a new instance for each run, and invoke runs that copy with Unit as the resume
 * value.
 */
package library.valnenix.ui;

import com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel;

import app.album.api.BaseArtistRequest;
import app.member.RemoteExtensionsKt;
import personal.IgnoreClubResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel$unjoinAlraLio$1", f = "LibraryValneNixViewModel.kt", l = {}, m = "invokeSuspend")
public final class UnjoinAlraLioCoroutine extends SuspendLambda implements Function1<Continuation<?>, Object> {
    public final LibraryValneNixViewModel $viewModel;
    // Club to leave. It travels unchanged from the constructor through create into the request
    // body.
    public final int $clubId;

    public UnjoinAlraLioCoroutine(LibraryValneNixViewModel viewModel, int i, Continuation<? super UnjoinAlraLioCoroutine> $completion) {
        super(1, (Continuation) $completion);
        this.$viewModel = viewModel;
        this.$clubId = i;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new UnjoinAlraLioCoroutine($viewModel, this.$clubId, (Continuation) $completion);
    }

    @Override
    public Object invoke(Continuation<?> continuation) {
        // Each call builds its own instance, so overlapping runs never share a continuation.
        return ((UnjoinAlraLioCoroutine) (Continuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // There is no suspension point, so the marker is not checked and the body returns in a
        // single pass.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, so the leave request is never sent in that case.
        ResultKt.throwOnFailure($result);
        // The same BaseArtistRequest shape used for joining is passed to leaveClub. Callers see
        // IgnoreClubResult's output rather than the response body.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.$viewModel.repository.remoteSource.getApi().leaveClub(new BaseArtistRequest(this.$clubId))), IgnoreClubResult.instance);
    }
}
