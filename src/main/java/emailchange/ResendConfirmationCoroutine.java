/*
 * A SuspendLambda that Kotlin's launch can start. create copies the instance and stores the
 * receiver as scope, invoke builds a fresh copy and runs it, and invokeSuspend does the work
 * without suspending. The resend call runs on whatever thread the launching dispatcher gives,
 * between two loading posts, and its result picks the event or error path.
 */
package emailchange;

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

/** Sends the confirmation of the pending e-mail change again; success fires emailChangedEvent. */
public final class ResendConfirmationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileChangedEmailViewModel model;
    public Object scope;

    public ResendConfirmationCoroutine(ProfileChangedEmailViewModel model, Continuation<? super ResendConfirmationCoroutine> continuation) {
        // Arity 2 matches the Function2 shape, with a receiver and a continuation.
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        // Each start gets a new instance, so the instance built with a null continuation serves
        // only as a template.
        ResendConfirmationCoroutine coroutine = new ResendConfirmationCoroutine(this.model, (Continuation) continuation);
        coroutine.scope = receiver;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((ResendConfirmationCoroutine) (Continuation) create(receiver, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the coroutine was started with a failure; otherwise the value is Unit and is
        // ignored.
        ResultKt.throwOnFailure(value);
        // postValue may be called off the main thread. Observers get values on the main thread,
        // and two quick posts may merge, so with a fast response the TRUE may never be seen.
        this.model.loading.postValue(Boolean.TRUE);
        // A direct blocking call with no suspension point, so it occupies the dispatcher's thread
        // until it returns.
        Response<Unit> result = this.model.repository.resendNewEmail();
        // Loading is cleared before the result is examined, on both success and failure.
        this.model.loading.postValue(Boolean.FALSE);
        // Any other Response subtype only clears loading.
        if (result instanceof DataResponse) {
            this.model.emailChangedEvent.postValue(Unit.INSTANCE);
        } else if (result instanceof ErrorResponse) {
            // The developer message is logged, tagged by the coroutine scope, before the error is
            // posted to errorMessage.
            ViewExtensionsKt.logMessage(this.scope, ((ErrorResponse) result).error.devMessage);
            this.model.postError(((ErrorResponse) result).error, this.model.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
