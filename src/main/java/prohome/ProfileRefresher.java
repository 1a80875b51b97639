/*
 * Holds the view model and a user id. i and d each make a fresh copy with a new continuation, and
 * d then runs p. p returns the repository's concerts result for that user directly to the caller.
 */
package prohome;

import app.functions2.l_2;

import com.torvevo.show4me.profile.client.pro.ProfileProViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import zo.h_2;

/**
 * Request of the pro-profile refresh: the first page of the concerts the loaded user created.
 */
public final class ProfileRefresher extends h_2 implements l_2<Object, Object> {
    public final ProfileProViewModel this$0;
    public final int $userId;

    public ProfileRefresher(ProfileProViewModel profileProViewModel, int userId, Continuation<? super ProfileRefresher> continuation) {
        // Arity one: the only argument of this body is its continuation.
        super(1, (Continuation) continuation);
        this.this$0 = profileProViewModel;
        this.$userId = userId;
    }

    @Override
    public final Continuation<Unit> i(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProfileRefresher(this.this$0, this.$userId, (Continuation) continuation);
    }

    @Override
    public Object d(Object obj) {
        return new ProfileRefresher(this.this$0, this.$userId, (Continuation) obj).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        // The null cursor requests the first page. The result is returned unchanged rather than
        // stored, so the caller decides what to do with it.
        ResultKt.throwOnFailure(obj);
        // Same page size as the concerts tab (ProConcertsViewModel).
        return this.this$0.repository.getConcerts(this.$userId, 10, null);
    }
}
