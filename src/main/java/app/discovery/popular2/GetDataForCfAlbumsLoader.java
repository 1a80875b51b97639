/*
 * A block with no argument that fetches suggested albums through the view model's repository.
 * invoke builds a fresh instance with create and runs invokeSuspend at once. Whatever
 * getSuggestedAlbums returns becomes the block's result unchanged. create takes only a
 * continuation because there is no input value to store.
 */
package app.discovery.popular2;

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForCfAlbums$1", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetDataForCfAlbumsLoader extends SuspendLambda implements Function1<Object, Object> {
    public final DiscoveryPopularViewModel viewModel;

    public GetDataForCfAlbumsLoader(DiscoveryPopularViewModel discoveryPopularViewModel, Continuation<? super GetDataForCfAlbumsLoader> continuation) {
        // The arity of 1 counts only the continuation, since the block receives no data of its
        // own.
        super(1, (Continuation) continuation);
        this.viewModel = discoveryPopularViewModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetDataForCfAlbumsLoader(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // The single Object argument is the continuation; it is cast back and used to build the
        // running instance.
        return ((GetDataForCfAlbumsLoader) (Continuation) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The repository's result is returned directly and is not checked or wrapped here.
        return this.viewModel.repository.getSuggestedAlbums();
    }
}
