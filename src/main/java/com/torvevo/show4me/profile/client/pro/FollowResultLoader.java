package com.torvevo.show4me.profile.client.pro;

import app.functions2.a_2;
import app.functions2.l_2;

import app.feed3.Response;

import uo.o_2;

import v8.t2_2;

import xo.d_2;

import zo.e_2;
import zo.h_2;

/**
 * Runs the caller-supplied follow request and returns its Response as this request's result. Each
 * copy made by i or d calls the same provider again.
 */
@e_2(c = "com.torvevo.show4me.profile.client.pro.ProfileProViewModel$performFollowRequest$1", f = "ProfileProViewModel.kt", l = {}, m = "invokeSuspend")
public final class FollowResultLoader extends h_2 implements l_2 {
    public final a_2<Response<o_2>> $requestProvider;

    public FollowResultLoader(a_2<? extends Response<o_2>> function0, d_2<? super FollowResultLoader> continuation) {
        super(1, (d_2) continuation);
        this.$requestProvider = (a_2<Response<o_2>>) (a_2) function0;
    }

    @Override
    public final d_2<o_2> i(d_2<?> continuation) {
        return (d_2<o_2>) (d_2) new FollowResultLoader(this.$requestProvider, (d_2) continuation);
    }

    @Override
    public Object d(Object obj) {
        return new FollowResultLoader(this.$requestProvider, (d_2) obj).p(o_2.a);
    }

    @Override
    public final Object p(Object obj) {
        t2_2.x(obj);
        return this.$requestProvider.f();
    }
}
