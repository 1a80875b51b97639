/*
 * Wraps a one-argument suspend block that, for one post id, picks between two repository calls on
 * the captured view model based on a boolean, and returns whatever that call yields. invoke builds
 * a fresh copy from the captured values and runs its body at once with Unit, so each call starts
 * from the same captured state. ApplaudToggleHandler passes it as the request step of
 * performComplexRequest.
 */
package app.concert.online;

import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerViewModel$applaudPost$1", f = "CfConcertOnlineViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final class ApplaudPostCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final boolean $value;
    public final CfConcertOnlineViewerViewModel this$0;
    public final int $postId;

    // Captures the boolean, the view model whose repository is used and the post id; the
    // continuation goes to the superclass with arity 1.
    public ApplaudPostCoroutine(boolean z, CfConcertOnlineViewerViewModel cfConcertOnlineViewerViewModel, int i, Continuation<? super ApplaudPostCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.$value = z;
        this.this$0 = cfConcertOnlineViewerViewModel;
        this.$postId = i;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ApplaudPostCoroutine(this.$value, this.this$0, this.$postId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new ApplaudPostCoroutine(this.$value, this.this$0, this.$postId, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result object is a failure, before any repository call is made.
        ResultKt.throwOnFailure(obj);
        // True calls fetchAlbum and false calls fetchAlbumDetail, both with the same $postId; e.g.
        // $value true and $postId 42 returns the result of fetchAlbum(42).
        return this.$value ? this.this$0.repository.fetchAlbum(this.$postId) : this.this$0.repository.fetchAlbumDetail(this.$postId);
    }
}
