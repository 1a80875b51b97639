/*
 * Handles error values from album playback: a non-null ErrorData is posted to the view model
 * together with its errorMessage, and null is skipped. create copies the view model into a new
 * instance and stores the incoming value in result. invoke runs that new instance at once through
 * invokeSuspend. invokeSuspend first rethrows any failure in its argument and then reads the
 * stored value. No suspension happens, so one invoke call does all the work.
 */
package app.discovery.popular2;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;

import app.feed3.ErrorData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$playAlbum$6", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlayAlbumCollector extends SuspendLambda implements Function2<ErrorData, Continuation<? super Unit>, Object> {
    // Holds the value given to create; invokeSuspend reads it back as the ErrorData to post.
    public Object result;
    public final DiscoveryPopularViewModel viewModel;

    public PlayAlbumCollector(DiscoveryPopularViewModel viewModel, Continuation<? super PlayAlbumCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        PlayAlbumCollector discoveryPopularPlayAlbumCollector = new PlayAlbumCollector(this.viewModel, (Continuation) continuation);
        // Storing the value on the new instance, not on this one, keeps concurrent calls apart.
        discoveryPopularPlayAlbumCollector.result = value;
        return (Continuation<Unit>) (Continuation) discoveryPopularPlayAlbumCollector;
    }

    @Override
    public final Object invoke(ErrorData errorData, Continuation<? super Unit> continuation) {
        return ((PlayAlbumCollector) (Continuation) create(errorData, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        ErrorData errorData = (ErrorData) this.result;
        // No error is posted when the value is null.
        if (errorData != null) {
            this.viewModel.postError(errorData, this.viewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
