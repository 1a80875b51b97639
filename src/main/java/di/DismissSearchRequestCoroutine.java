package di;

import com.torvevo.show4me.discovery.client.search.request.SybeVoRequestViewModel;

import app.model2.SearchRepository;

import loader.ContentState;

import app.functions2.p_2;

import uo.i_2;
import uo.o_2;

import v8.t2_2;

import xo.d_2;

import yo.a_2;

import zo.e_2;
import zo.h_2;

/**
 * Dismiss work for the search request view model. Passes the current isSending value to a pending
 * loading receiver, if there is one, and then drops that receiver.
 */
@e_2(c = "com.torvevo.show4me.discovery.client.search.request.SybeVoRequestViewModel$onDismiss$1", f = "SybeVoRequestViewModel.kt", l = {}, m = "invokeSuspend")
public final class DismissSearchRequestCoroutine extends h_2 implements p_2 {
    public final SybeVoRequestViewModel model;

    public DismissSearchRequestCoroutine(SybeVoRequestViewModel sybeVoRequestViewModel, d_2<? super DismissSearchRequestCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.model = sybeVoRequestViewModel;
    }

    @Override
    public final d_2<o_2> h(Object obj, d_2<?> continuation) {
        return (d_2<o_2>) (d_2) new DismissSearchRequestCoroutine(this.model, (d_2) continuation);
    }

    @Override
    public Object l(Object obj, Object obj2) {
        return new DismissSearchRequestCoroutine(this.model, (d_2) obj2).p(o_2.a);
    }

    @Override
    public final Object p(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        t2_2.x(obj);
        SearchRepository searchRepository = this.model.repository;
        Boolean bool = this.model.isSending;
        ContentState contentState = searchRepository.localStorage.contentState;
        // Because the field is cleared right after, the receiver is notified at most once. A
        // second dismiss finds null and does nothing.
        if (contentState.loading != null) {
            contentState.loading.K(new i_2<>(bool));
        }
        contentState.loading = null;
        return o_2.a;
    }
}
