/*
 * An error callback for the concert load in CfConcertOnlineViewerViewModel, with the same body as
 * AutopostDataHandler. create copies the emitted value into data on a new instance, and invoke
 * runs it right away without suspending. invokeSuspend casts data to ErrorData, logs its
 * devMessage and posts it together with the view model's errorMessage.
 */
package app.concert.online;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.feed3.ErrorData;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.model.ViewExtensionsKt;
import kotlin.ResultKt;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerViewModel;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerViewModel$getConcertData$3", f = "CfConcertOnlineViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConcertDataErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final CfConcertOnlineViewerViewModel viewModel;

    public ConcertDataErrorHandler(CfConcertOnlineViewerViewModel cfConcertOnlineViewerViewModel, Continuation<? super ConcertDataErrorHandler> cont) {
        super(2, (Continuation) cont);
        viewModel = cfConcertOnlineViewerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object info, Continuation<?> cont) {
        ConcertDataErrorHandler component = new ConcertDataErrorHandler(viewModel, (Continuation) cont);
        // The value must end up on the new instance, because invokeSuspend runs on that instance
        // and not on the one create was called on.
        component.data = info;
        return (Continuation<Unit>) (Continuation) component;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ConcertDataErrorHandler) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume result, so a failed resume never reaches
        // postError.
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) this.data;
        // With no error there is nothing to report, and the block just returns Unit.
        if (errorData != null) {
            ErrorData info = errorData;
            CfConcertOnlineViewerViewModel cfConcertOnlineViewerViewModel = viewModel;
            ViewExtensionsKt.logMessage(cfConcertOnlineViewerViewModel, info.devMessage);
            // The view model's own errorMessage is passed next to the ErrorData.
            cfConcertOnlineViewerViewModel.postError(info, cfConcertOnlineViewerViewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
