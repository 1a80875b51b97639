package di;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.search.request.SybeVoRequestViewModel;

import app.feed3.ErrorData;

import app.functions2.p_2;

import uo.o_2;

import v8.t2_2;

import xo.d_2;

import yo.a_2;

import zo.e_2;
import zo.h_2;

/**
 * Error step of sending a suggestion. The argument is kept in L$0 and read back when the body
 * runs.
 */
@e_2(c = "com.torvevo.show4me.discovery.client.search.request.SybeVoRequestViewModel$onSendSearchRequestSuggestionClicked$3", f = "SybeVoRequestViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendSearchSuggestionResultCoroutine extends h_2 implements p_2 {
    public Object L$0;
    public final SybeVoRequestViewModel model;

    public SendSearchSuggestionResultCoroutine(SybeVoRequestViewModel sybeVoRequestViewModel, d_2<? super SendSearchSuggestionResultCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.model = sybeVoRequestViewModel;
    }

    @Override
    public final d_2<o_2> h(Object obj, d_2<?> continuation) {
        SendSearchSuggestionResultCoroutine sendSearchSuggestionResultCoroutine = new SendSearchSuggestionResultCoroutine(this.model, (d_2) continuation);
        // This stores the argument without a check. The two-argument path casts it to ErrorData,
        // and the body casts it again, so a value of another type fails at that cast.
        sendSearchSuggestionResultCoroutine.L$0 = obj;
        return (d_2<o_2>) (d_2) sendSearchSuggestionResultCoroutine;
    }

    @Override
    public Object l(Object obj, Object obj2) {
        SendSearchSuggestionResultCoroutine sendSearchSuggestionResultCoroutine = new SendSearchSuggestionResultCoroutine(this.model, (d_2) obj2);
        sendSearchSuggestionResultCoroutine.L$0 = (ErrorData) obj;
        return sendSearchSuggestionResultCoroutine.p(o_2.a);
    }

    @Override
    public final Object p(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        t2_2.x(obj);
        ErrorData errorData = (ErrorData) this.L$0;
        // Null means there was no error, and nothing is posted. A non-null error is passed to the
        // view model's error posting, with defaults for the remaining arguments.
        if (errorData != null) {
            BaseViewModel.postErrorWithDefaults$default(this.model, errorData, null, 2, null);
        }
        return o_2.a;
    }
}
