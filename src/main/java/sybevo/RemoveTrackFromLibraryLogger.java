/*
 * Coroutine body that posts an informational message carrying the removed-text string to the view
 * model's errorMessage. l builds a fresh instance bound to the given continuation and runs its
 * body at once with Unit. h builds an instance for the coroutine machinery, and p does the actual
 * work without ever suspending.
 */
package sybevo;

import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel;

import app.feed3.Message2;

import kotlin.Unit;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel$removeTrackFromLibrary$2", f = "SybeVoViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoveTrackFromLibraryLogger extends zo.h_2 implements ep.p_2<Object, Object, Object>
{
    public final SybeVoViewModel model;

    @Override
    public Object l(Object unit, Object cont)
    {
        // The incoming Unit carries no data; only the continuation is used.
        Unit ignored = (Unit) unit;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) cont;
        // A new instance per call keeps each run's continuation apart from this instance's own.
        RemoveTrackFromLibraryLogger lambda = new RemoveTrackFromLibraryLogger(model, continuation);
        Unit result = Unit.INSTANCE;
        lambda.p(result);
        return result;
    }

    @Override
    public final Object p(Object obj)
    {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown, so the message is posted only after a normal resume.
        ResultKt.throwOnFailure(obj);
        String text = model.stringProvider.getRemovedText();
        // The INFO type marks this as a notice; SearchObserver shows ERROR messages in the error
        // style and any other type, INFO included, in the default style.
        model.errorMessage.postValue(new Message2(text, Message2.MessageType.INFO));
        return Unit.INSTANCE;
    }

    public RemoveTrackFromLibraryLogger(SybeVoViewModel sybeVoViewModel, kotlin.coroutines.Continuation<? super RemoveTrackFromLibraryLogger> continuation)
    {
        super(2, (kotlin.coroutines.Continuation) continuation);
        model = sybeVoViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> h(Object value, kotlin.coroutines.Continuation<?> continuation)
    {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new RemoveTrackFromLibraryLogger(model, (kotlin.coroutines.Continuation) continuation);
    }
}
