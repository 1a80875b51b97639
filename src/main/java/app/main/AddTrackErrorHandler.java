/*
 * Runs the error branch of adding a track to the library as a two-argument suspend lambda. create
 * or invoke copies the model into a fresh instance and stores the incoming value in result.
 * invokeSuspend then casts that value to ErrorData and posts it through the model together with
 * the model's errorMessage. It never suspends, so it finishes at once and returns Unit.
 */
package app.main;

import kotlin.coroutines.Continuation;
import app.feed3.ErrorData;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.main.client.MainViewModel;

@DebugMetadata(c = "com.torvevo.show4me.main.client.MainViewModel$addTrackToLibrary$3", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")

public final class AddTrackErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Filled by create or invoke before invokeSuspend reads it; a value that is not ErrorData
    // makes the cast there throw ClassCastException.
    public Object result;
    public final MainViewModel model;

    @Override
    public final Object invokeSuspend(final Object obj) {
        ErrorData error = (ErrorData) result;

        // A null error posts nothing, and the lambda still completes with Unit.
        if (error != null) {
            model.postError(error, model.errorMessage);
        }
        return Unit.INSTANCE;
    }

    public AddTrackErrorHandler(MainViewModel mainViewModel, Continuation<? super AddTrackErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.model = mainViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AddTrackErrorHandler handler = new AddTrackErrorHandler(model, (Continuation) continuation);

        handler.result = obj;
        return (Continuation) handler;
    }


    @Override
    public Object invoke(Object error, Object continuation) {
        // A new instance per call keeps each invocation's result separate, and it runs immediately
        // instead of being scheduled.
        AddTrackErrorHandler handler = new AddTrackErrorHandler(model, (Continuation) continuation);
        handler.result = error;
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }
}
