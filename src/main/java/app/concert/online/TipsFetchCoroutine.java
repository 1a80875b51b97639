/*
 * Loads the tips offered for the view model's concert. When its body runs it reads concertId and
 * the repository's remote storage from the view model, sends the getTips API call through
 * executeRequest, and maps the response with a ListMapperI built on that same remote storage.
 * TipTheArtistGetTipsCoroutine uses it as the request step.
 */
package app.concert.online;

import app.api.CrowdfundingRemoteStorage;
import app.api.ListMapperI;
import app.crowdfunding.CrowdfundingRepository;
import app.member.RemoteExtensionsKt;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistViewModel$getTips$1$1", f = "TipTheArtistViewModel.kt", l = {}, m = "invokeSuspend")
public final class TipsFetchCoroutine extends SuspendLambda implements Function1<Object, Object> {

    public final TipTheArtistViewModel this$0;

    public TipsFetchCoroutine(TipTheArtistViewModel tipTheArtistViewModel, Continuation<? super TipsFetchCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = tipTheArtistViewModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TipsFetchCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new TipsFetchCoroutine(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TipTheArtistViewModel tipTheArtistViewModel = this.this$0;
        CrowdfundingRepository repository = tipTheArtistViewModel.repository;
        // Read when the body runs, not when the block is built, so the id current at fetch time is
        // used.
        int concertId = tipTheArtistViewModel.concertId;
        CrowdfundingRemoteStorage remoteStorage = repository.remoteStorage;
        // The mapper is built on the remote storage that issued the call, and the mapped value is
        // returned as the block's result.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(remoteStorage.getApi().getTips(concertId)), new ListMapperI(remoteStorage));
    }
}
