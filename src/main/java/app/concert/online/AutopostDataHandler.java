/*
 * An error callback for a coroutine request in CfConcertOnlineViewerViewModel. ConcertDataHandler
 * passes it as the last argument of performComplexRequest for the autopost request. create stores
 * the incoming value in data on a fresh instance, and invoke runs that instance at once.
 * invokeSuspend treats data as ErrorData, logs its devMessage and passes it to postError along
 * with the view model's errorMessage. A null value does nothing.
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

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerViewModel$getConcertAutopostData$3", f = "CfConcertOnlineViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutopostDataHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final CfConcertOnlineViewerViewModel viewModel;

    public AutopostDataHandler(CfConcertOnlineViewerViewModel cfConcertOnlineViewerViewModel, Continuation<? super AutopostDataHandler> cont) {
        super(2, (Continuation) cont);
        viewModel = cfConcertOnlineViewerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object info, Continuation<?> cont) {
        // Each call builds a new instance holding its own data, so the instance built in
        // ConcertDataHandler only serves as a template and never receives a value itself.
        AutopostDataHandler component = new AutopostDataHandler(viewModel, (Continuation) cont);
        component.data = info;
        return (Continuation<Unit>) (Continuation) component;
    }

    @Override
    public Object invoke(Object info, Object obj) {
        // The body has no suspension points, so invoke finishes synchronously and returns Unit.
        return ((AutopostDataHandler) (Continuation) create(info, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the block is resumed with a failed result, it rethrows here before touching data.
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) this.data;
        // A null error skips both logging and posting.
        if (errorData != null) {
            ErrorData info = errorData;
            CfConcertOnlineViewerViewModel cfConcertOnlineViewerViewModel = viewModel;
            ViewExtensionsKt.logMessage(cfConcertOnlineViewerViewModel, info.devMessage);
            cfConcertOnlineViewerViewModel.postError(info, cfConcertOnlineViewerViewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
