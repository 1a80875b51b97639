/*
 * Coroutine body with one parameter, its continuation, that fetches related staff-pick albums
 * through the repository's externalStorage service. It captures only the view model and has no
 * suspension point of its own. invokeSuspend rethrows a failed resume result, then hands back the
 * service's return value directly as the coroutine result. create gives each start a new instance
 * tied to the supplied continuation, carrying the same view model.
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

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel$getAlbumRelatedStaffPicks$1", f = "CfAlbumDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetAlbumRelatedStaffPicksSuspend extends SuspendLambda implements Function1<Object, Object> {

    public final CfAlbumDetailsViewModel this$0;

    public GetAlbumRelatedStaffPicksSuspend(CfAlbumDetailsViewModel cfAlbumDetailsViewModel,
                                            Continuation<? super GetAlbumRelatedStaffPicksSuspend> continuation) {
        // The declared arity of 1 is the continuation alone.
        super(1, (Continuation) continuation);
        this.this$0 = cfAlbumDetailsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // The copy shares the view model reference; no other state is captured.
        return (Continuation) new GetAlbumRelatedStaffPicksSuspend(this.this$0,
                (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        new GetAlbumRelatedStaffPicksSuspend(this.this$0, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        return this.this$0.repository.externalStorage.service.getRelatedStaffPicksAlbums();
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The service is not reached if the resume result holds a failure, because throwOnFailure
        // rethrows it first.
        ResultKt.throwOnFailure(result);
        return this.this$0.repository.externalStorage.service.getRelatedStaffPicksAlbums();
    }
}
