/*
 * Wraps a one-argument suspend block that returns the repository's fetchAlbumPhotos result for one
 * post id, always passing true as the second argument. Like the other request blocks here, invoke
 * makes a new instance from the captured view model and post id and runs its body immediately with
 * Unit.
 */
package app.concert.online;

import app.crowdfunding.CrowdfundingRepository;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerViewModel$getConcertAutopostData$1", f = "CfConcertOnlineViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutopostDataCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final CfConcertOnlineViewerViewModel this$0;

    public final int $postId;

    // Keeps the view model, whose repository is read only when the body runs, and the post id
    // fixed at construction.
    public AutopostDataCoroutine(CfConcertOnlineViewerViewModel cfConcertOnlineViewerViewModel, int i, Continuation<? super AutopostDataCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = cfConcertOnlineViewerViewModel;
        this.$postId = i;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AutopostDataCoroutine(this.this$0, this.$postId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new AutopostDataCoroutine(this.this$0, this.$postId, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The call's return value is passed straight back as the block's result, unchanged.
        return this.this$0.repository.fetchAlbumPhotos(this.$postId, true);
    }
}
