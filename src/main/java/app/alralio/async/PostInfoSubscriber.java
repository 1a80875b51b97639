/*
 * Receives an updated PostModel, publishes it to postLiveData through postMapper, and then posts
 * an informational Message2 to errorMessage. The message text depends on the post's reposted flag.
 * h stores the model in L$0 on a new instance, and l builds and runs that instance.
 */
package app.alralio.async;

import app.feed3.Message2;
import app.feed4.PostModel;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import app.functions2.p_2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$updatePostInfo$2", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: AlraLioViewModel.kt */
public final class PostInfoSubscriber extends h_2 implements p_2<Object, Object, Object> {
    // Incoming PostModel from h. It must not be null, because p reads its reposted field after
    // mapping.
    public Object L$0;
    public final AlraLioViewModel this$0;

    public PostInfoSubscriber(AlraLioViewModel this$0, Continuation<? super PostInfoSubscriber> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Continuation<Unit> h(Object p1, Continuation<?> continuation) {
        PostInfoSubscriber $this$create = new PostInfoSubscriber(this.this$0, (Continuation) continuation);
        $this$create.L$0 = p1;
        return (Continuation) $this$create;
    }

    @Override
    public Object l(Object p1, Object p2) {
        return ((PostInfoSubscriber) (Continuation) h(p1, (Continuation) p2)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        PostModel postModel = (PostModel) this.L$0;
        this.this$0.postLiveData.postValue(this.this$0.postMapper.toPostItem(postModel));
        // When reposted is true, getRepostedText is used; when it is false, getRepostDeletedText
        // is used. Both texts go out as MessageType.INFO on errorMessage, always after the post
        // itself has been published.
        if (postModel.reposted) {
            this.this$0.errorMessage.postValue(new Message2(this.this$0.messageProvider.getRepostedText(), Message2.MessageType.INFO));
        } else {
            this.this$0.errorMessage.postValue(new Message2(this.this$0.messageProvider.getRepostDeletedText(), Message2.MessageType.INFO));
        }
        return Unit.INSTANCE;
    }
}
