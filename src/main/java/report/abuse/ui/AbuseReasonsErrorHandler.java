/*
 * Handles a failed abuse-reasons load for ReportAbuseViewModel. create and invoke each build a
 * fresh instance and store the ErrorData in L$0. invokeSuspend then posts that error together with
 * the view model's errorMessage and sets reportSentEvent to false. It has no suspension point, so
 * it returns Unit directly.
 */
package report.abuse.ui;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.report.client.abuse.ReportAbuseViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.feed3.ErrorData;

@DebugMetadata(c = "com.torvevo.show4me.report.client.abuse.ReportAbuseViewModel$getAbuseReasons$3", f = "ReportAbuseViewModel.kt", l = {}, m = "invokeSuspend")
public final class AbuseReasonsErrorHandler extends SuspendLambda implements Function2<ErrorData, Continuation<? super Unit>, Object> {
    // Carries the ErrorData from create or invoke into invokeSuspend.
    public Object L$0;
    public final ReportAbuseViewModel this$0;

    public AbuseReasonsErrorHandler(ReportAbuseViewModel reportAbuseViewModel, Continuation<? super AbuseReasonsErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = reportAbuseViewModel;
    }

    @Override
    public Object invoke(ErrorData errorData, Continuation<? super Unit> continuation) {
        // A new instance per call keeps each error in its own L$0, so concurrent calls do not
        // overwrite each other's argument.
        AbuseReasonsErrorHandler abuseReasonsErrorHandler = new AbuseReasonsErrorHandler(this.this$0, (Continuation) continuation);
        abuseReasonsErrorHandler.L$0 = errorData;
        return abuseReasonsErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, so postError and the event reset are never
        // reached in that case.
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) this.L$0;
        // A null error is not posted, but reportSentEvent is still reset below.
        if (errorData != null) {
            this.this$0.postError(errorData, this.this$0.errorMessage);
        }
        // Reached on each call that gets past throwOnFailure, whether or not an error was posted,
        // so observers of reportSentEvent see false after a failed load.
        this.this$0.reportSentEvent.setNullValue(false);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AbuseReasonsErrorHandler abuseReasonsErrorHandler = new AbuseReasonsErrorHandler(this.this$0, (Continuation) continuation);
        abuseReasonsErrorHandler.L$0 = obj;
        return (Continuation<Unit>) (Continuation) abuseReasonsErrorHandler;
    }
}
