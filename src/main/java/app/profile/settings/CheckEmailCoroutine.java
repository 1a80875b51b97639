/*
 * Checks whether the view model's current email is already registered, as a Kotlin suspend lambda
 * with no suspension point. invokeSuspend sets checkEmailLoading to true, calls
 * userRepository.checkEmailExists with model.email, and sends the outcome to one of three LiveData
 * fields. emailExistsError gets the result when the address is taken, emailAvailable when it is
 * free, and checkEmailError when the request fails. create and invoke build a fresh instance bound
 * to the same model and ignore the receiver.
 */
package app.profile.settings;

import app.feed3.DataResponse;
import app.feed3.ErrorResponse;
import app.feed3.Message2;
import app.feed3.Response;
import kotlin.jvm.functions.Function2;

import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.settings.ProfileChangeEmailViewModel;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.torvevo.show4me.profile.client.settings.ProfileChangeEmailViewModel$checkEmail$1", f = "ProfileChangeEmailViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckEmailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileChangeEmailViewModel model;
    public CheckEmailCoroutine(ProfileChangeEmailViewModel model, Continuation<? super CheckEmailCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> completion) {
        // The receiver is dropped, because this body, unlike ChangeEmailCoroutine, needs no scope.
        return (Continuation<Unit>)(Continuation)(new CheckEmailCoroutine(this.model, (Continuation)completion));
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        CheckEmailCoroutine coroutine = new CheckEmailCoroutine(this.model, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the resume value before the loading flag is set.
        ResultKt.throwOnFailure(value);
        this.model.checkEmailLoading.postValue(Boolean.TRUE);
        ProfileChangeEmailViewModel viewModel = this.model;
        // The address checked is model.email, not a parameter, so it must be set on the model
        // before launch.
        Response<Boolean> result = viewModel.userRepository.checkEmailExists(viewModel.email);
        if(result instanceof DataResponse) {
            this.model.checkEmailLoading.postValue(Boolean.FALSE);
            // Unboxes the data: true means the address is taken and yields a localized error;
            // false means it is free.
            if(((Boolean)((DataResponse)result).data).booleanValue()) {
                viewModel = this.model;
                viewModel.emailExistsError.postValue(new Message2(viewModel.stringProvider.getStringValue(R.string.exist_email_error_message), Message2.MessageType.ERROR));
            } else {
                // The value is null, so observers act on the emission itself, not on its content.
                this.model.emailAvailable.postValue(null);
            }
        } else if(result instanceof ErrorResponse) {
            // Error code 1025 gets the no-internet message; every other code gets the common
            // message.
            if(((ErrorResponse)result).error.code == 1025) {
                viewModel = this.model;
                viewModel.checkEmailError.postValue(new Message2(viewModel.stringProvider.getNoInternetMessage(), Message2.MessageType.ERROR));
            } else {
                viewModel = this.model;
                viewModel.checkEmailError.postValue(new Message2(viewModel.stringProvider.getCommonErrorMessage(), Message2.MessageType.ERROR));
            }

            // In this branch loading is cleared after the error is posted, the reverse of the
            // success branch, so observers see the error while loading is still true.
            this.model.checkEmailLoading.postValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
