/*
 * Coroutine body that receives an optional ErrorData and forwards it to the view model's postError
 * together with errorMessage. A null error does nothing. l and h each create a fresh instance and
 * store their argument in result before the body runs. For that reason p reads the error from that
 * field and not from its own parameter.
 */
package sybevo;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel;

import app.feed3.ErrorData;

import kotlin.Unit;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel$removeTrackFromLibrary$3", f = "SybeVoViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoveTrackResultHandler extends zo.h_2 implements ep.p_2<Object, Object, Object>
{
    // Holds the argument captured by l or h. p casts it to ErrorData, so a value of any other
    // non-null type would fail with ClassCastException.
    public Object result;
    public final SybeVoViewModel model;

    @Override
    public Object l(Object error, Object cont)
    {
        ErrorData errorData = (ErrorData) error;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) cont;
        RemoveTrackResultHandler lambda = new RemoveTrackResultHandler(model, continuation);
        lambda.result = errorData;
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously with Unit as its resume value, and Unit is returned because
        // p never suspends.
        lambda.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj)
    {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the stored error is examined.
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) result;
        if(errorData != null)
        {
            model.postError(errorData, model.errorMessage);
        }
        return Unit.INSTANCE;
    }

    public RemoveTrackResultHandler(SybeVoViewModel sybeVoViewModel, kotlin.coroutines.Continuation<? super RemoveTrackResultHandler> continuation)
    {
        super(2, (kotlin.coroutines.Continuation) continuation);
        model = sybeVoViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> h(Object value, kotlin.coroutines.Continuation<?> continuation)
    {
        RemoveTrackResultHandler lambda = new RemoveTrackResultHandler(model, (kotlin.coroutines.Continuation) continuation);
        // Storing value in result mirrors l, so the body sees the same argument on either path.
        lambda.result = value;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) lambda;
    }
}
