/*
 * Coroutine body with one parameter, its continuation, that calls the repository's
 * fetchAlbumSummary with the captured int id and returns its value as the coroutine result. It has
 * no suspension point of its own. A failed resume result is rethrown before the call. create
 * rebuilds the lambda with the same view model and id for each new continuation, so one instance
 * can start the body more than once.
 */
package app.album;

import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel$repostAlbum$1", f = "CfAlbumDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class RepostAlbumSuspend extends SuspendLambda implements Function1<Object, Object> {

    public final int $artistId;
    public final CfAlbumDetailsViewModel this$0;

    public RepostAlbumSuspend(CfAlbumDetailsViewModel cfAlbumDetailsViewModel, int i,
                              Continuation<? super RepostAlbumSuspend> continuation) {
        // Arity 1 is the continuation; the id is captured at construction instead of being passed
        // in.
        super(1, (Continuation) continuation);
        this.this$0 = cfAlbumDetailsViewModel;
        this.$artistId = i;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // The id travels into every fresh copy, so each run fetches the same summary.
        return (Continuation) new RepostAlbumSuspend(this.this$0, this.$artistId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        new RepostAlbumSuspend(this.this$0, this.$artistId, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        return this.this$0.repository.fetchAlbumSummary(this.$artistId);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume result; only a successful resume reaches the
        // fetch.
        ResultKt.throwOnFailure(result);
        return this.this$0.repository.fetchAlbumSummary(this.$artistId);
    }
}
