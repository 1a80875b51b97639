package di;

import com.torvevo.show4me.discovery.client.search.request.SybeVoRequestViewModel;

import app.functions2.p_2;

import uo.o_2;

import v8.t2_2;

import xo.d_2;

import yo.a_2;

import zo.e_2;
import zo.h_2;

/**
 * Success step of sending a suggestion. Marks the view model as sent, then emits one event on its
 * event channel.
 */
@e_2(c = "com.torvevo.show4me.discovery.client.search.request.SybeVoRequestViewModel$onSendSearchRequestSuggestionClicked$2", f = "SybeVoRequestViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendSearchSuggestionDoneCoroutine extends h_2 implements p_2 {
    public final SybeVoRequestViewModel model;

    public SendSearchSuggestionDoneCoroutine(SybeVoRequestViewModel sybeVoRequestViewModel, d_2<? super SendSearchSuggestionDoneCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.model = sybeVoRequestViewModel;
    }

    @Override
    public final d_2<o_2> h(Object obj, d_2<?> continuation) {
        return (d_2<o_2>) (d_2) new SendSearchSuggestionDoneCoroutine(this.model, (d_2) continuation);
    }

    @Override
    public Object l(Object obj, Object obj2) {
        return new SendSearchSuggestionDoneCoroutine(this.model, (d_2) obj2).p(o_2.a);
    }

    @Override
    public final Object p(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        t2_2.x(obj);
        SybeVoRequestViewModel sybeVoRequestViewModel = this.model;
        // The flag is set before the event goes out, so code that reacts to the event already
        // reads true.
        sybeVoRequestViewModel.isSending = true;
        sybeVoRequestViewModel.eventChannel.i(o_2.a);
        return o_2.a;
    }
}
