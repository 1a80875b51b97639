package sybevo;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel;

import app.feed3.ErrorData;

import uo.o_2;

import v8.t2_2;

/**
 * Receives the outcome of removing a track. A non-null error is passed to the common error
 * handling; null means nothing to report.
 */
@zo.e_2(c = "com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel$removeTrackFromLibrary$3", f = "SybeVoViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoveTrackResultHandler extends zo.h_2 implements ep.p_2
{
    public Object result;
    public final SybeVoViewModel model;

    @Override
    public Object l(Object error, Object cont)
    {
        ErrorData errorData = (ErrorData) error;
        xo.d_2 continuation = (xo.d_2) cont;
        RemoveTrackResultHandler lambda = new RemoveTrackResultHandler(model, continuation);
        // The error is stored before p runs, because p reads it from this field rather than from
        // its argument.
        lambda.result = errorData;
        o_2 unit = o_2.a;
        lambda.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj)
    {
        yo.a_2 suspended = yo.a_2.COROUTINE_SUSPENDED;
        t2_2.x(obj);
        ErrorData errorData = (ErrorData) result;
        if(errorData != null)
        {
            // Mask 2 leaves the second parameter at its default, so the null passed for it is a
            // placeholder.
            BaseViewModel.handleError$default(model, errorData, null, 2, null);
        }
        return o_2.a;
    }

    public RemoveTrackResultHandler(SybeVoViewModel sybeVoViewModel, xo.d_2<? super RemoveTrackResultHandler> continuation)
    {
        super(2, (xo.d_2) continuation);
        model = sybeVoViewModel;
    }

    @Override
    public final xo.d_2<o_2> h(Object value, xo.d_2<?> continuation)
    {
        RemoveTrackResultHandler lambda = new RemoveTrackResultHandler(model, (xo.d_2) continuation);
        // Same as l: the value must be stored before the step runs.
        lambda.result = value;
        return (xo.d_2<o_2>) (xo.d_2) lambda;
    }
}
