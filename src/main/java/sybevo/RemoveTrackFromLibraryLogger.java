package sybevo;

import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel;

import app.feed3.Message2;

import uo.o_2;

import v8.t2_2;

/**
 * Puts an info notice into errorMessage after a track is removed. Info and errors share that
 * channel, and the observer styles each by type.
 */
@zo.e_2(c = "com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel$removeTrackFromLibrary$2", f = "SybeVoViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoveTrackFromLibraryLogger extends zo.h_2 implements ep.p_2
{
    public final SybeVoViewModel model;

    @Override
    public Object l(Object unit, Object cont)
    {
        o_2 ignored = (o_2) unit;
        xo.d_2 continuation = (xo.d_2) cont;
        RemoveTrackFromLibraryLogger lambda = new RemoveTrackFromLibraryLogger(model, continuation);
        o_2 result = o_2.a;
        lambda.p(result);
        return result;
    }

    @Override
    public final Object p(Object obj)
    {
        // This step never suspends: it runs straight through and never returns
        // COROUTINE_SUSPENDED.
        yo.a_2 suspended = yo.a_2.COROUTINE_SUSPENDED;
        t2_2.x(obj);
        String text = model.stringProvider.getTrackRemovedText();
        // Message type is INFO, so the notice is shown in the info style rather than as an error.
        model.errorMessage.i(new Message2(text, Message2.MessageType.INFO));
        return o_2.a;
    }

    public RemoveTrackFromLibraryLogger(SybeVoViewModel sybeVoViewModel, xo.d_2<? super RemoveTrackFromLibraryLogger> continuation)
    {
        super(2, (xo.d_2) continuation);
        model = sybeVoViewModel;
    }

    @Override
    public final xo.d_2<o_2> h(Object value, xo.d_2<?> continuation)
    {
        return (xo.d_2<o_2>) (xo.d_2) new RemoveTrackFromLibraryLogger(model, (xo.d_2) continuation);
    }
}
