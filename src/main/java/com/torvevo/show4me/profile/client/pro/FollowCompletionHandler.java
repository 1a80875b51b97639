package com.torvevo.show4me.profile.client.pro;

import app.functions2.p_2;

import uo.o_2;

import v8.t2_2;

import xo.d_2;

import zo.e_2;
import zo.h_2;

/**
 * Handler passed as the third one to the reload request. Like FollowStateHandler, it clears follow
 * loading and emits followResultLiveData. It never changes currentDetails or detailsLiveData.
 */
@e_2(c = "com.torvevo.show4me.profile.client.pro.ProfileProViewModel$performFollowRequest$2$3", f = "ProfileProViewModel.kt", l = {}, m = "invokeSuspend")
public final class FollowCompletionHandler extends h_2 implements p_2 {
    public final ProfileProViewModel this$0;

    public FollowCompletionHandler(ProfileProViewModel profileProViewModel, d_2<? super FollowCompletionHandler> continuation) {
        super(2, (d_2) continuation);
        this.this$0 = profileProViewModel;
    }

    @Override
    public final d_2<o_2> h(Object obj, d_2<?> continuation) {
        return (d_2<o_2>) (d_2) new FollowCompletionHandler(this.this$0, (d_2) continuation);
    }

    @Override
    public Object l(Object obj, Object obj2) {
        FollowCompletionHandler followCompletionHandler = new FollowCompletionHandler(this.this$0, (d_2) obj2);
        followCompletionHandler.p(o_2.a);
        return o_2.a;
    }

    @Override
    public final Object p(Object obj) {
        t2_2.x(obj);
        this.this$0.followLoadingLiveData.i(Boolean.FALSE);
        this.this$0.followResultLiveData.i(o_2.a);
        return o_2.a;
    }
}
