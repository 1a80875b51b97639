/*
 * Handles an ErrorData value from the getPostById flow. create stores the argument in result,
 * invoke runs invokeSuspend on that copy, and invokeSuspend reads the error back from the field. A
 * null error does nothing. Otherwise the developer message is logged, and the code decides whether
 * the view model gets a false applaud event or a posted error. The lambda always finishes with
 * Unit.
 */
package app.interaction;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.interaction.client.InteractionViewModel;

import app.feed3.ErrorData;

import kotlin.jvm.functions.Function2;

import app.model.ViewExtensionsKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.torvevo.show4me.interaction.client.InteractionViewModel$getPostById$3", f = "InteractionViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetPostByIdResultCoroutine extends SuspendLambda implements Function2<ErrorData, Continuation<? super Unit>, Object> {
    // This holds the argument given to create. invokeSuspend reads the error from here, because
    // its own obj parameter only carries the start value.
    public Object result;
    public final InteractionViewModel viewModel;

    public GetPostByIdResultCoroutine(InteractionViewModel interactionViewModel, Continuation<? super GetPostByIdResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = interactionViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        GetPostByIdResultCoroutine getPostByIdResultCoroutine = new GetPostByIdResultCoroutine(this.viewModel, (Continuation) continuation);
        // Without this assignment, invokeSuspend would see a null error and skip all handling.
        getPostByIdResultCoroutine.result = obj;
        return (Continuation<Unit>) (Continuation) getPostByIdResultCoroutine;
    }

    @Override
    public final Object invoke(ErrorData errorData, Continuation<? super Unit> continuation) {
        return ((GetPostByIdResultCoroutine) (Continuation) create(errorData, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) this.result;
        // A null error, for example when there is no failure, leaves the view model untouched.
        if (errorData != null) {
            InteractionViewModel interactionViewModel = this.viewModel;
            ViewExtensionsKt.logMessage(interactionViewModel, errorData.devMessage);
            // For example, code 404 posts false to applaudEvents and shows no error, while code
            // 500 goes to postError with the view model's errorMessage.
            if (errorData.code == 404) {
                interactionViewModel.applaudEvents.postValue(false);
            } else {
                interactionViewModel.postError(errorData, interactionViewModel.errorMessage);
            }
        }
        return Unit.INSTANCE;
    }
}
