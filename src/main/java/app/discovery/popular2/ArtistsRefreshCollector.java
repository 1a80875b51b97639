/*
 * Builds the request behind an artists refresh on the popular discovery screen. invokeSuspend
 * takes the remote storage from the view model's repository and runs its API's getValneNix call
 * through executeRequest. It then maps the outcome with an AlbumListItemsMapper bound to that same
 * storage. create and invoke each build a new instance over the same view model, and invoke runs
 * the body at once.
 */
package app.discovery.popular2;

import app.member.RemoteExtensionsKt;
import app.network.AlbumListItemsMapper;
import app.network.SearchRemoteStorage;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForArtists$4", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class ArtistsRefreshCollector extends SuspendLambda implements Function1<Object, Object> {
    public final DiscoveryPopularViewModel viewModel;

    public ArtistsRefreshCollector(DiscoveryPopularViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ArtistsRefreshCollector(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // The body has no suspension points, so the mapped value is handed straight back to the
        // caller.
        return new ArtistsRefreshCollector(this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result before any request is made.
        ResultKt.throwOnFailure(obj);
        // The artist clubs list, mapped like the staff-picked artists of ArtistsDataLoader.
        SearchRemoteStorage storage = this.viewModel.repository.remoteStorage;
        // executeRequest runs first, and its outcome goes to map, so the caller gets the mapped
        // value rather than Unit.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(storage.getApi().getValneNix()), new AlbumListItemsMapper(storage));
    }
}
