/*
 * A suspend lambda that forwards an ErrorData to the view model's postError together with the
 * model's errorMessage. invoke first calls create, which builds a fresh instance bound to the same
 * model and stores the argument in result. It then runs invokeSuspend on that copy, which rethrows
 * any failure carried in its input before reading result.
 */
package app.pdf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.feed3.ErrorData;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.common.client.pdf.PdfViewerViewModel;

@DebugMetadata(c = "com.torvevo.show4me.common.client.pdf.PdfViewerViewModel$getPdfFile$3", f = "PdfViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final class PdfErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PdfViewerViewModel model;
    // Set only by create; invokeSuspend casts it to ErrorData, so any other argument type fails
    // there with ClassCastException.
    public Object result;

    public Object invoke(final Object errorData, final Object continuation) {
        return ((PdfErrorHandler)this.create(errorData, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(outcome);
        ErrorData errorData = (ErrorData)this.result;
        this.model.postError(errorData, this.model.errorMessage);
        return Unit.INSTANCE;
    }


    public PdfErrorHandler(final PdfViewerViewModel model, final Continuation continuation) {
        // Arity 2 covers the error argument plus the continuation.
        super(2, continuation);
        this.model = model;
    }

    public final Continuation create(final Object errorData, final Continuation continuation) {
        final PdfErrorHandler handler = new PdfErrorHandler(this.model, continuation);
        handler.result = errorData;
        return (Continuation)handler;
    }
}
