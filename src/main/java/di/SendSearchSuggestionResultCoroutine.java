/*
 * Reports a failed suggestion send. The error value reaches the coroutine through L$0, filled in
 * by h or l, and p posts it through the view model with the view model's errorMessage. A null
 * error does nothing, so the coroutine can be called for every result.
 */
package di;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.search.request.SybeVoRequestViewModel;

import app.feed3.ErrorData;

import app.functions2.p_2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.search.request.SybeVoRequestViewModel$onSendSearchRequestSuggestionClicked$3", f = "SybeVoRequestViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendSearchSuggestionResultCoroutine extends h_2 implements p_2<Object, Object, Object> {
    // Holds the ErrorData handed to h or l until p reads it; it is cast to ErrorData when p runs.
    public Object L$0;
    public final SybeVoRequestViewModel model;

    public SendSearchSuggestionResultCoroutine(SybeVoRequestViewModel sybeVoRequestViewModel, Continuation<? super SendSearchSuggestionResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = sybeVoRequestViewModel;
    }

    @Override
    public final Continuation<Unit> h(Object obj, Continuation<?> continuation) {
        SendSearchSuggestionResultCoroutine sendSearchSuggestionResultCoroutine = new SendSearchSuggestionResultCoroutine(this.model, (Continuation) continuation);
        // The argument is stored without a cast; a wrong type would fail only when p casts it.
        sendSearchSuggestionResultCoroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) sendSearchSuggestionResultCoroutine;
    }

    @Override
    public Object l(Object obj, Object obj2) {
        SendSearchSuggestionResultCoroutine sendSearchSuggestionResultCoroutine = new SendSearchSuggestionResultCoroutine(this.model, (Continuation) obj2);
        sendSearchSuggestionResultCoroutine.L$0 = (ErrorData) obj;
        // The body runs immediately on the new instance, after the error is stored.
        return sendSearchSuggestionResultCoroutine.p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) this.L$0;
        // Without an error there is nothing to report, and the coroutine just returns Unit.
        if (errorData != null) {
            this.model.postError(errorData, this.model.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
