/*
 * Receives a PostData and publishes its first post, mapped by postMapper, to postLiveData. If that
 * post is missing, it publishes null instead. h puts the incoming value in L$0 on a new instance,
 * l builds and runs that instance, and p does the publishing.
 */
package app.alralio.async;

import app.feed4.PostData;
import app.feed4.PostModel;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import app.functions2.p_2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$getAlraLioPost$2", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: AlraLioViewModel.kt */
public final class AlraLioPostSubscriber extends h_2 implements p_2<Object, Object, Object> {
    // Incoming PostData from h. A null or a value of another type makes p throw when it reads
    // posts.
    public Object L$0;
    public final AlraLioViewModel this$0;

    public AlraLioPostSubscriber(AlraLioViewModel this$0, Continuation<? super AlraLioPostSubscriber> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Continuation<Unit> h(Object p1, Continuation<?> continuation) {
        AlraLioPostSubscriber $this$create = new AlraLioPostSubscriber(this.this$0, (Continuation) continuation);
        $this$create.L$0 = p1;
        return (Continuation) $this$create;
    }

    @Override
    public Object l(Object p1, Object p2) {
        return ((AlraLioPostSubscriber) (Continuation) h(p1, (Continuation) p2)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // When p is reached through l, $result is Unit.INSTANCE, so this check passes.
        ResultKt.throwOnFailure($result);
        // L$0 must be a PostData. Only the single PostModel that CollectionsKt.firstOrNull returns for posts is used.
        PostModel postModel = CollectionsKt.firstOrNull(((PostData) this.L$0).posts);
        // postModel is null when posts has no first element. In that case postLiveData receives
        // null, and toPostItem is never called.
        if (postModel == null) {
            this.this$0.postLiveData.postValue(null);
        } else {
            this.this$0.postLiveData.postValue(this.this$0.postMapper.toPostItem(postModel));
        }
        return Unit.INSTANCE;
    }
}
