package app.alralio.async;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import app.functions2.l_2;
import uo.o_2;
import v8.t2_2;
import xo.d_2;
import yo.a_2;
import zo.e_2;
import zo.h_2;

@e_2(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$updatePostInfo$1", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: AlraLioViewModel.kt */
public final class PostInfoUpdateFetch extends h_2 implements l_2 {
    public final int $postId;
    public final AlraLioViewModel this$0;

    public PostInfoUpdateFetch(AlraLioViewModel this$0, int i, d_2<? super PostInfoUpdateFetch> continuation) {
        super(1, (d_2) continuation);
        this.this$0 = this$0;
        this.$postId = i;
    }

    @Override
    public final d_2<o_2> i(d_2<?> continuation) {
        return (d_2) new PostInfoUpdateFetch(this.this$0, this.$postId, (d_2) continuation);
    }

    @Override
    public Object d(Object p1) {
        return ((PostInfoUpdateFetch) i((d_2) p1)).p(o_2.a);
    }

    @Override
    public final Object p(Object $result) {
        Object coroutine_suspended = a_2.COROUTINE_SUSPENDED;
        t2_2.x($result);
        // Always sets applauded to true for the captured post id, so this step never clears the
        // flag. Its return value becomes the result of this step.
        return this.this$0.artistRepository.external.postRepository.setPostApplauded(this.$postId, true);
    }
}
