/*
 * Runs a change-email request for a ProfileChangeEmailViewModel as a Kotlin suspend lambda.
 * invokeSuspend sets changeEmailLoading to true and asks userRepository.changeEmail to replace the
 * model's current email with the new one. It then clears loading and posts either a null success
 * signal to changeEmailResult or an ERROR Message2 to changeEmailError. create and invoke each
 * build a fresh instance bound to the same model and email, and store the receiver in scope for
 * use as the log target.
 */
package app.profile.settings;

import app.feed3.DataResponse;
import app.feed3.ErrorResponse;
import app.feed3.Message2;
import app.feed3.Response;
import kotlin.jvm.functions.Function2;
import app.model.ViewExtensionsKt;

import com.torvevo.show4me.profile.client.settings.ProfileChangeEmailViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.torvevo.show4me.profile.client.settings.ProfileChangeEmailViewModel$changeEmail$1", f = "ProfileChangeEmailViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChangeEmailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileChangeEmailViewModel model;
    // Receiver from create or invoke; invokeSuspend casts it to CoroutineScope, so the Object that
    // create stores must be one.
    public Object scope;
    public final String email;
    public ChangeEmailCoroutine(ProfileChangeEmailViewModel model, String email, Continuation<? super ChangeEmailCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
        this.email = email;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        ChangeEmailCoroutine coroutine = new ChangeEmailCoroutine(this.model, this.email, (Continuation) continuation);
        coroutine.scope = receiver;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    // Runs the fresh copy's body at once on the calling thread and returns Unit, which matches the
    // body's result because the body never suspends.
    @Override
    public Object invoke(Object receiver, Object completion) {
        ChangeEmailCoroutine coroutine = new ChangeEmailCoroutine(this.model, this.email, (Continuation) completion);
        coroutine.scope = (CoroutineScope) receiver;
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the resume value before any LiveData is touched.
        ResultKt.throwOnFailure(value);
        CoroutineScope scope = (CoroutineScope)this.scope;
        // postValue lets this body run off the main thread; the flag goes up before the repository
        // call so the view can show progress.
        this.model.changeEmailLoading.postValue(Boolean.TRUE);
        ProfileChangeEmailViewModel viewModel = this.model;
        // A plain call on whatever thread runs this body; the old address comes from model.email
        // and the new one from this.email.
        Response<Unit> result = viewModel.userRepository.changeEmail(viewModel.email, this.email);
        if(result instanceof DataResponse) {
            this.model.changeEmailLoading.postValue(Boolean.FALSE);
            // Success carries no payload, so observers react to the null emission itself.
            this.model.changeEmailResult.postValue(null);
        } else if(result instanceof ErrorResponse) {
            ErrorResponse response = (ErrorResponse)result;
            ViewExtensionsKt.logMessage(scope, response.error.devMessage);
            this.model.changeEmailLoading.postValue(Boolean.FALSE);
            ProfileChangeEmailViewModel model = this.model;
            String message = response.error.message;
            // A server error with no user-facing message falls back to the common error text;
            // devMessage only goes to the log above.
            if(message == null) {
                message = model.stringProvider.getCommonErrorMessage();
            }

            model.changeEmailError.postValue(new Message2(message, Message2.MessageType.ERROR));
        }

        return Unit.INSTANCE;
    }
}
