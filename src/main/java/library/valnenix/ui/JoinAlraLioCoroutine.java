/*
 * Sends a join request for one club and returns the executed request with its result passed
 * through IgnoreJoinResult. It is a one-argument suspend lambda that captures the view model and
 * the club id. create copies both into a fresh instance for each run, and invoke runs that copy's
 * invokeSuspend with Unit.
 */
package library.valnenix.ui;

import com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel;

import app.album.api.BaseArtistRequest;
import app.member.RemoteExtensionsKt;
import personal.IgnoreJoinResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel$joinAlraLio$1", f = "LibraryValneNixViewModel.kt", l = {}, m = "invokeSuspend")
public final class JoinAlraLioCoroutine extends SuspendLambda implements Function1<Continuation<?>, Object> {
    public final LibraryValneNixViewModel $viewModel;
    // Identifier of the club to join. It is copied unchanged into every instance create builds and
    // into the request body.
    public final int $clubId;

    public JoinAlraLioCoroutine(LibraryValneNixViewModel viewModel, int i, Continuation<? super JoinAlraLioCoroutine> $completion) {
        super(1, (Continuation) $completion);
        this.$viewModel = viewModel;
        this.$clubId = i;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new JoinAlraLioCoroutine($viewModel, this.$clubId, (Continuation) $completion);
    }

    @Override
    public Object invoke(Continuation<?> continuation) {
        // A fresh instance per call keeps the captured club id, while each run gets its own
        // continuation.
        return ((JoinAlraLioCoroutine) (Continuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // No suspension point follows, so the fetched marker is not used and the body completes in
        // one call.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, before the join request is built.
        ResultKt.throwOnFailure($result);
        // The club id is wrapped in a BaseArtistRequest for the API's joinClub call. Mapping
        // through IgnoreJoinResult means callers receive that mapper's output rather than the
        // server's response body.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(this.$viewModel.repository.remoteSource.getApi().joinClub(new BaseArtistRequest(this.$clubId))), IgnoreJoinResult.instance);
    }
}
