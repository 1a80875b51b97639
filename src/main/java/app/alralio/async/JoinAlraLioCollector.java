/*
 * Suspend lambda of two arguments that takes an ErrorData value, posts it to the view model's
 * joinResult and returns Unit without ever suspending. PlayAlbumAction builds a template instance
 * with a null continuation. Then create or invoke makes a fresh collector for each call and stores
 * the argument in value before the post runs.
 */
package app.alralio.async;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.feed3.ErrorData;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import util.Helpers;

@DebugMetadata(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$joinAlraLio$2$3", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
public final class JoinAlraLioCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Argument the lambda was invoked with
    public Object value;
    // View model whose joinResult receives each value; every copy made by create or invoke shares
    // it.
    public final AlraLioViewModel viewModel;

    public JoinAlraLioCollector(AlraLioViewModel viewModel, Continuation<? super JoinAlraLioCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Helpers.throwOnFailure(obj);
        // The cast throws ClassCastException if value holds anything other than an ErrorData,
        // while a null value passes through and is posted as null.
        this.viewModel.joinResult.postValue((ErrorData) this.value);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        JoinAlraLioCollector collector = new JoinAlraLioCollector(this.viewModel, (Continuation) continuation);
        collector.value = obj;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ErrorData errorData = (ErrorData) obj;
        Continuation continuation = (Continuation) obj2;
        AlraLioViewModel viewModel;
        // A fresh collector holds the argument, and the post below reads it back from there rather
        // than running invokeSuspend on that collector.
        JoinAlraLioCollector collector = new JoinAlraLioCollector(viewModel = this.viewModel, continuation);
        collector.value = errorData;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Helpers.throwOnFailure(unit);
        viewModel.joinResult.postValue((ErrorData) collector.value);
        return unit;
    }
}
