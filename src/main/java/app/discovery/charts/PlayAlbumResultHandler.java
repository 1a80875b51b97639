/*
 * Posts the error outcome of the play-album request to DiscoveryDetailsChartsViewModel, wrapped as
 * a suspend lambda over ErrorData. invoke makes a new instance tied to the same view model and the
 * given continuation, saves the ErrorData in result, and immediately runs invokeSuspend.
 * invokeSuspend hands a non-null error to postError with the view model's errorMessage. create is
 * the machinery's entry and copies the same way, and nothing in the body suspends.
 */
package app.discovery.charts;

import kotlin.ResultKt;
import app.feed3.ErrorData;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel$playAlbum$6", f = "DiscoveryDetailsChartsViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlayAlbumResultHandler extends SuspendLambda implements Function2<ErrorData, Continuation<? super Unit>, Object> {
    // Receives the error through postError and supplies errorMessage; each copy refers to the same
    // view model.
    public final /* synthetic */ DiscoveryDetailsChartsViewModel viewModel;
    // The ErrorData stored by invoke or create, later cast back in invokeSuspend.
    public /* synthetic */ Object result;

    public PlayAlbumResultHandler(DiscoveryDetailsChartsViewModel discoveryDetailsChartsViewModel, Continuation<? super PlayAlbumResultHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = discoveryDetailsChartsViewModel;
    }

    @Override
    public Object invoke(ErrorData errorData, Continuation<? super Unit> continuation) {
        PlayAlbumResultHandler playAlbumResultHandler = new PlayAlbumResultHandler(this.viewModel, (Continuation) continuation);
        playAlbumResultHandler.result = errorData;
        Unit unit = Unit.INSTANCE;
        playAlbumResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The value resumed from invoke is Unit, so only a failure-bearing resume would make this
        // throw.
        ResultKt.throwOnFailure(value);
        ErrorData errorData = (ErrorData) this.result;
        // A null ErrorData means nothing is posted; completion is still Unit.
        if (errorData != null) {
            this.viewModel.postError(errorData, this.viewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        PlayAlbumResultHandler playAlbumResultHandler = new PlayAlbumResultHandler(this.viewModel, (Continuation) continuation);
        playAlbumResultHandler.result = value;
        return (Continuation<Unit>) (Continuation) playAlbumResultHandler;
    }
}
