/*
 * Handles the error outcome of the request started in ApplaudToggleHandler: given an ErrorData, it
 * logs its developer message against the captured view model and passes it to that view model's
 * postError with its errorMessage. The error arrives through create or invoke, which copy it into
 * the error field of a new instance before invokeSuspend reads it. A null error does nothing.
 */
package app.concert.online;

import app.feed3.ErrorData;
import app.model.ViewExtensionsKt;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerViewModel$applaudPost$2", f = "CfConcertOnlineViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final class ApplaudResultCoroutine extends SuspendLambda implements Function2<ErrorData, Continuation<? super Unit>, Object> {
    // Held as Object and cast back to ErrorData in invokeSuspend; set per instance by create or
    // invoke, not by the constructor.
    public Object error;
    public final CfConcertOnlineViewerViewModel this$0;

    public ApplaudResultCoroutine(CfConcertOnlineViewerViewModel cfConcertOnlineViewerViewModel, Continuation<? super ApplaudResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = cfConcertOnlineViewerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ApplaudResultCoroutine applaudResultCoroutine = new ApplaudResultCoroutine(this.this$0, (Continuation) continuation);
        applaudResultCoroutine.error = obj;
        return (Continuation<Unit>) (Continuation) applaudResultCoroutine;
    }

    @Override
    public Object invoke(ErrorData errorData, Continuation<? super Unit> continuation) {
        Continuation continuation2 = continuation;
        ApplaudResultCoroutine applaudResultCoroutine = new ApplaudResultCoroutine(this.this$0, continuation2);
        applaudResultCoroutine.error = errorData;
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs to completion here; its return value is ignored and Unit is returned
        // instead.
        applaudResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) this.error;
        // A null error skips both the log and postError, and the step simply returns Unit.
        if (errorData != null) {
            CfConcertOnlineViewerViewModel cfConcertOnlineViewerViewModel = this.this$0;
            // Logging comes first, so the developer message is recorded before postError runs.
            ViewExtensionsKt.logMessage(cfConcertOnlineViewerViewModel, errorData.devMessage);
            cfConcertOnlineViewerViewModel.postError(errorData, cfConcertOnlineViewerViewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
