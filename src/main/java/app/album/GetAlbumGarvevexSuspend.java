/*
 * Coroutine body with one parameter, its continuation, that asks the view model's repository for
 * the concert list of the captured id, passing 6 and null as the other arguments. It has no
 * suspension point of its own. invokeSuspend rethrows a failed resume result and otherwise returns
 * the repository call's value as the coroutine result. create copies the captured view model and
 * id into a fresh instance for each new continuation.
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

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel$getAlbumGarvevex$1", f = "CfAlbumDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetAlbumGarvevexSuspend extends SuspendLambda implements Function1<Object, Object> {

    public final int $artistId;
    public final CfAlbumDetailsViewModel this$0;

    public GetAlbumGarvevexSuspend(CfAlbumDetailsViewModel cfAlbumDetailsViewModel, int i,
                                   Continuation<? super GetAlbumGarvevexSuspend> continuation) {
        // Arity 1 reflects that the continuation is the lambda's only argument.
        super(1, (Continuation) continuation);
        this.this$0 = cfAlbumDetailsViewModel;
        this.$artistId = i;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Each start gets its own instance bound to the given continuation, carrying the same view
        // model and id.
        return (Continuation) new GetAlbumGarvevexSuspend(this.this$0, this.$artistId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        new GetAlbumGarvevexSuspend(this.this$0, this.$artistId, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        return this.this$0.repository.fetchConcertList(this.$artistId, 6, null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resume result is a failure, so the fetch runs only
        // after a successful resume.
        ResultKt.throwOnFailure(result);
        return this.this$0.repository.fetchConcertList(this.$artistId, 6, null);
    }
}
