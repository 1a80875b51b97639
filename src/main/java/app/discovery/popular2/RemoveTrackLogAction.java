/*
 * Success step of the library-removal request built by TrackSelectionHandler. It ignores the Unit
 * it receives and posts an INFO Message2, carrying the string provider's removed text, to the view
 * model's errorMessage. l asks h for a fresh instance and runs p on it. Unlike the error
 * collectors, h stores nothing, since the incoming value carries no data.
 */
package app.discovery.popular2;

import app.feed3.Message2;

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$removeTrackFromLibrary$2", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoveTrackLogAction extends zo.h_2 implements ep.p_2<Object, Object, Object> {
    public final DiscoveryPopularViewModel viewModel;

    public RemoveTrackLogAction(DiscoveryPopularViewModel discoveryPopularViewModel, kotlin.coroutines.Continuation<? super RemoveTrackLogAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = discoveryPopularViewModel;
    }

    @Override
    public Object l(Object unit, Object continuation) {
        return ((RemoveTrackLogAction) (kotlin.coroutines.Continuation) h((kotlin.Unit) unit, (kotlin.coroutines.Continuation) continuation)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only if p is resumed with a failed result, since l passes Unit.
        ResultKt.throwOnFailure(result);
        // The INFO type sets this message apart from the failures that RemoveTrackMessageCollector
        // posts to the same errorMessage target.
        this.viewModel.errorMessage.postValue(new Message2(this.viewModel.stringProvider.getRemovedText(), Message2.MessageType.INFO));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> h(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RemoveTrackLogAction(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }
}
