/*
 * Runs the request handed to ProfileProViewModel.performFollowRequest and returns its
 * Response<Unit>. It holds only the provider function. i and d copy that function into each new
 * instance, and p calls the provider's f and passes its value back unchanged.
 */
package com.torvevo.show4me.profile.client.pro;

import app.functions2.a_2;
import app.functions2.l_2;

import app.feed3.Response;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.profile.client.pro.ProfileProViewModel$performFollowRequest$1", f = "ProfileProViewModel.kt", l = {}, m = "invokeSuspend")
public final class FollowResultLoader extends h_2 implements l_2<Object, Object> {
    // Set once by the constructor; p calls it again on every run rather than caching a result.
    public final a_2<Response<Unit>> $requestProvider;

    public FollowResultLoader(a_2<? extends Response<Unit>> function0, Continuation<? super FollowResultLoader> continuation) {
        super(1, (Continuation) continuation);
        // The cast only narrows the wildcard type; the same provider object is stored.
        this.$requestProvider = (a_2<Response<Unit>>) (a_2) function0;
    }

    @Override
    public final Continuation<Unit> i(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FollowResultLoader(this.$requestProvider, (Continuation) continuation);
    }

    @Override
    public Object d(Object obj) {
        return new FollowResultLoader(this.$requestProvider, (Continuation) obj).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.$requestProvider.f();
    }
}
