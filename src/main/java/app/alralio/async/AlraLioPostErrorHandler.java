/*
 * Reports an ErrorData through the view model's postError, together with its errorMessage target,
 * as a two-argument step that runs on a Continuation. h stores the first argument in L$0 on a
 * fresh instance, l creates that instance and runs it, and p reads L$0 back. A null argument is
 * skipped, and nothing is posted for it.
 */
package app.alralio.async;

import app.feed3.ErrorData;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.common.client.BaseViewModel;
import app.functions2.p_2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$getAlraLioPost$3", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: AlraLioViewModel.kt */
public final class AlraLioPostErrorHandler extends h_2 implements p_2<Object, Object, Object> {
    // First argument given to h. It must be an ErrorData or null, or the cast in p throws
    // ClassCastException.
    public Object L$0;
    public final AlraLioViewModel this$0;

    public AlraLioPostErrorHandler(AlraLioViewModel this$0, Continuation<? super AlraLioPostErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Continuation<Unit> h(Object p1, Continuation<?> continuation) {
        AlraLioPostErrorHandler $this$create = new AlraLioPostErrorHandler(this.this$0, (Continuation) continuation);
        $this$create.L$0 = p1;
        return (Continuation) $this$create;
    }

    @Override
    public Object l(Object p1, Object p2) {
        return ((AlraLioPostErrorHandler) (Continuation) h(p1, (Continuation) p2)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ErrorData errorData = (ErrorData) this.L$0;
        // A null ErrorData ends the step here with Unit.INSTANCE, and postError is never called
        // with null.
        if (errorData != null) {
            this.this$0.postError(errorData, this.this$0.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
