/*
 * Requests one page of album summaries from the artist repository, as a one-argument step that
 * runs on a Continuation, with a fixed size of 10 and null as the third argument. i gives each run
 * a new instance with the same page, d runs it, and p returns the repository's result.
 */
package app.alralio.async;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import app.functions2.l_2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$getAlraLioCfAlbums$1", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: AlraLioViewModel.kt */
public final class CfAlbumsPageFetch extends h_2 implements l_2<Object, Object> {
    // Page number, passed unchanged as the first argument of loadAlbumSummaries.
    public final int $page;
    public final AlraLioViewModel this$0;

    public CfAlbumsPageFetch(AlraLioViewModel this$0, int page, Continuation<? super CfAlbumsPageFetch> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = this$0;
        this.$page = page;
    }

    @Override
    public final Continuation<Unit> i(Continuation<?> continuation) {
        return (Continuation) new CfAlbumsPageFetch(this.this$0, this.$page, (Continuation) continuation);
    }

    @Override
    public Object d(Object p1) {
        return ((CfAlbumsPageFetch) (Continuation) i((Continuation) p1)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // When p is reached through d, $result is Unit.INSTANCE, so throwOnFailure returns
        // normally.
        ResultKt.throwOnFailure($result);
        return this.this$0.artistRepository.loadAlbumSummaries(this.$page, 10, null);
    }
}
