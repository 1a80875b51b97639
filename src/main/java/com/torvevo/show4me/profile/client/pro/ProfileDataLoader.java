/*
 * Fetches a user for ProfileProViewModel.getProfileData and returns the repository's
 * Response<UserData>. The email, id and view model given at construction are copied by i and d
 * into each new instance, so every run performs the same lookup.
 */
package com.torvevo.show4me.profile.client.pro;

import com.torvevo.show4me.common.sdk.UserData;

import app.functions2.l_2;

import app.feed3.Response;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

// Loads the user by email when one is given, otherwise by id
@DebugMetadata(c = "com.torvevo.show4me.profile.client.pro.ProfileProViewModel$getProfileData$1", f = "ProfileProViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProfileDataLoader extends h_2 implements l_2<Object, Object> {
    // May be null; a null email skips the email lookup entirely.
    public final String $userEmail;
    public final int $userId;
    public final ProfileProViewModel this$0;

    public ProfileDataLoader(String str, ProfileProViewModel profileProViewModel, int i, Continuation<? super ProfileDataLoader> continuation) {
        super(1, (Continuation) continuation);
        this.$userEmail = str;
        this.this$0 = profileProViewModel;
        this.$userId = i;
    }

    @Override
    public final Continuation<Unit> i(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProfileDataLoader(this.$userEmail, this.this$0, this.$userId, (Continuation) continuation);
    }

    @Override
    public Object d(Object obj) {
        return new ProfileDataLoader(this.$userEmail, this.this$0, this.$userId, (Continuation) obj).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.$userEmail;
        // Starts as null so that both a missing email and a null result from getUserByEmail lead
        // to the id lookup.
        Response<UserData> response = null;
        if (str != null) {
            response = this.this$0.repository.getUserByEmail(str);
        }
        // Example: with a non-null email whose lookup returns a response, that response is
        // returned and the id is never queried; with a null email, or a null response,
        // getUserById(userId) is returned instead.
        return response == null ? this.this$0.repository.getUserById(this.$userId) : response;
    }
}
