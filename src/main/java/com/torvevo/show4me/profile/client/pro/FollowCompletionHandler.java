/*
 * Ends the follow flow of ProfileProViewModel. When run, it clears the follow loading flag and
 * posts a one-shot result event through the view model's LiveData fields. It is built inside the
 * follow request along with FollowRequestAction and FollowUserDataUpdater. It reads no input of
 * its own: the first argument of h and l is ignored.
 */
package com.torvevo.show4me.profile.client.pro;

import app.functions2.p_2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.profile.client.pro.ProfileProViewModel$performFollowRequest$2$3", f = "ProfileProViewModel.kt", l = {}, m = "invokeSuspend")
public final class FollowCompletionHandler extends h_2 implements p_2<Object, Object, Object> {
    // Back reference to the view model whose follow LiveData fields this handler writes; it is
    // copied into every new instance made by h or l.
    public final ProfileProViewModel this$0;

    public FollowCompletionHandler(ProfileProViewModel profileProViewModel, Continuation<? super FollowCompletionHandler> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = profileProViewModel;
    }

    @Override
    public final Continuation<Unit> h(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FollowCompletionHandler(this.this$0, (Continuation) continuation);
    }

    @Override
    public Object l(Object obj, Object obj2) {
        FollowCompletionHandler followCompletionHandler = new FollowCompletionHandler(this.this$0, (Continuation) obj2);
        // l builds a fresh instance bound to the given continuation and runs p at once with Unit
        // as the prior result, so throwOnFailure passes and Unit is returned.
        followCompletionHandler.p(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        // postValue is used, which LiveData allows from any thread; the loading flag is cleared
        // before the result event is posted.
        this.this$0.followLoadingLiveData.postValue(Boolean.FALSE);
        this.this$0.followResultLiveData.postValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
