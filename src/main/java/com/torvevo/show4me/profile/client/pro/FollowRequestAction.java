/*
 * Fetches the current user again by id from the view model's repository. This is the first step of
 * the nested request that ProfileProViewModel.performFollowRequest starts. The id and view model
 * given at construction are copied into every new instance made by i or d, so each run asks for
 * the same user.
 */
package com.torvevo.show4me.profile.client.pro;

import app.functions2.l_2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.profile.client.pro.ProfileProViewModel$performFollowRequest$2$1", f = "ProfileProViewModel.kt", l = {}, m = "invokeSuspend")
public final class FollowRequestAction extends h_2 implements l_2<Object, Object> {
    // Fixed at construction and never changed, so repeated runs query the same user.
    public final int $currentUserId;
    public final ProfileProViewModel this$0;

    public FollowRequestAction(ProfileProViewModel profileProViewModel, int i, Continuation<? super FollowRequestAction> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = profileProViewModel;
        this.$currentUserId = i;
    }

    @Override
    public final Continuation<Unit> i(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FollowRequestAction(this.this$0, this.$currentUserId, (Continuation) continuation);
    }

    @Override
    public Object d(Object obj) {
        // d makes a new instance bound to the given continuation and returns what its p returns,
        // which is the repository response.
        return new FollowRequestAction(this.this$0, this.$currentUserId, (Continuation) obj).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The response is passed straight back without being checked here.
        return this.this$0.repository.getUserById(this.$currentUserId);
    }
}
