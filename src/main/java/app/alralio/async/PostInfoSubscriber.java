package app.alralio.async;

import app.feed3.Message2;
import app.feed4.PostModel;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import app.functions2.p_2;
import uo.o_2;
import v8.t2_2;
import xo.d_2;
import yo.a_2;
import zo.e_2;
import zo.h_2;

@e_2(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$updatePostInfo$2", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: AlraLioViewModel.kt */
public final class PostInfoSubscriber extends h_2 implements p_2 {
    public Object L$0;
    public final AlraLioViewModel this$0;

    public PostInfoSubscriber(AlraLioViewModel this$0, d_2<? super PostInfoSubscriber> continuation) {
        super(2, (d_2) continuation);
        this.this$0 = this$0;
    }

    @Override
    public final d_2<o_2> h(Object p1, d_2<?> continuation) {
        PostInfoSubscriber $this$create = new PostInfoSubscriber(this.this$0, (d_2) continuation);
        $this$create.L$0 = p1;
        return (d_2) $this$create;
    }

    @Override
    public Object l(Object p1, Object p2) {
        return ((PostInfoSubscriber) h(p1, (d_2) p2)).p(o_2.a);
    }

    @Override
    public final Object p(Object $result) {
        Object coroutine_suspended = a_2.COROUTINE_SUSPENDED;
        t2_2.x($result);
        // L$0 must be a non-null PostModel. The reposted check below would throw
        // NullPointerException on null.
        PostModel postModel = (PostModel) this.L$0;
        // The mapped post is set before any message is sent.
        this.this$0.postLiveData.i(this.this$0.postMapper.map(postModel));
        // reposted picks the INFO message: repostedMessage when true, repostMessage when false.
        if (postModel.reposted) {
            this.this$0.messageLiveData.i(new Message2(this.this$0.messageProvider.repostedMessage(), Message2.Type.INFO));
        } else {
            this.this$0.messageLiveData.i(new Message2(this.this$0.messageProvider.repostMessage(), Message2.Type.INFO));
        }
        return o_2.a;
    }
}
