/*
 * Receives a CursorPagingList and publishes at most four of its entries, mapped to summary items
 * by alraLioListMapper, to cfAlbums. h stores the incoming page in L$0 on a new instance, l
 * creates and runs that instance, and p does the mapping.
 */
package app.alralio.async;

import app.feed3.CursorPagingList;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import app.functions2.p_2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$getAlraLioCfAlbums$2", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: AlraLioViewModel.kt */
public final class CfAlbumsLoadSubscriber extends h_2 implements p_2<Object, Object, Object> {
    // Page handed over by h. It must be a non-null CursorPagingList, because p reads its list
    // field directly, and a null value or another type throws.
    public Object L$0;
    public final AlraLioViewModel this$0;

    public CfAlbumsLoadSubscriber(AlraLioViewModel this$0, Continuation<? super CfAlbumsLoadSubscriber> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Continuation<Unit> h(Object p1, Continuation<?> continuation) {
        CfAlbumsLoadSubscriber $this$create = new CfAlbumsLoadSubscriber(this.this$0, (Continuation) continuation);
        $this$create.L$0 = p1;
        return (Continuation) $this$create;
    }

    @Override
    public Object l(Object p1, Object p2) {
        return ((CfAlbumsLoadSubscriber) (Continuation) h(p1, (Continuation) p2)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Example: for a list of 10 items, take returns items 0 to 3. For a list of 2 items, it
        // returns both. For an empty list, it returns an empty list.
        CursorPagingList result = (CursorPagingList) this.L$0;
        // The list goes through CollectionsKt.take with 4 before it is mapped, and the mapped albums are passed
        // to cfAlbums.
        this.this$0.cfAlbums.postValue(this.this$0.alraLioListMapper.toSummaryItems(CollectionsKt.take(result.list, 4)));
        return Unit.INSTANCE;
    }
}
