/*
 * create makes a fresh coroutine and keeps the receiver as scope. invoke creates one and runs its
 * body straight away. The body turns loading on, asks the repository to decline the new e-mail and
 * turns loading off. It then reports only an error response; success needs no further step here.
 */
package profile2;

import app.feed3.DataResponse;
import app.feed3.ErrorResponse;
import app.feed3.Response;
import app.model.ViewExtensionsKt;

import com.torvevo.show4me.profile.client.settings.change.ProfileChangedEmailViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Cancels the pending e-mail change. On success the repository saves the user without the pending
 * address, and the screen, observing the user, closes.
 */
public final class ProfileChangedEmailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileChangedEmailViewModel model;
    public Object scope;

    public ProfileChangedEmailCoroutine(ProfileChangedEmailViewModel model, Continuation<? super ProfileChangedEmailCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        ProfileChangedEmailCoroutine coroutine = new ProfileChangedEmailCoroutine(this.model, (Continuation) continuation);
        // The stored receiver is passed to the error log in invokeSuspend.
        coroutine.scope = receiver;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        // Each call builds a new instance, so separate runs never share the scope field.
        return ((ProfileChangedEmailCoroutine) (Continuation) create(receiver, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failed resume value is rethrown before any work, so loading is never turned on for a
        // failed start.
        ResultKt.throwOnFailure(value);
        // postValue lets these updates come from a background thread. Loading is turned off before
        // the result is checked, so it ends on both success and error. If declineNewEmail throws,
        // loading stays true.
        this.model.loading.postValue(Boolean.TRUE);
        Response<Unit> result = this.model.repository.declineNewEmail();
        this.model.loading.postValue(Boolean.FALSE);
        if (result instanceof ErrorResponse) {
            ViewExtensionsKt.logMessage(this.scope, ((ErrorResponse) result).error.devMessage);
            // After the developer message is logged, the error goes to the view model together
            // with its errorMessage target.
            this.model.postError(((ErrorResponse) result).error, this.model.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
