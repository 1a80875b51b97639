package app.discovery.popular2;

import app.member.RemoteExtensionsKt;
import app.network.AlbumListItemsMapper;
import app.network.SearchRemoteStorage;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/* compiled from: DiscoveryPopularViewModel.kt */
@DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForArtists$1", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class ArtistsDataLoader extends SuspendLambda implements Function1<Object, Object> {

  public final DiscoveryPopularViewModel this$0;

    public ArtistsDataLoader(DiscoveryPopularViewModel discoveryPopularViewModel, Continuation<? super ArtistsDataLoader> continuation) {
        super(1, (Continuation) continuation);
      this.this$0 = discoveryPopularViewModel;
    }

    // Unlike the other loaders, this does not use a single repository call. It executes the
    // staff-picked artists API call on the repository's storage, then maps the result with an
    // AlbumListItemsMapper built on that same storage.
    public final Object invokeSuspend(Object obj) {
        SearchRemoteStorage storage = this.this$0.repository.remoteStorage;
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(storage.getApi().getManualValneNix()), new AlbumListItemsMapper(storage));
    }

    // Takes only a continuation, so every invoke gets a new loader tied to the same view model.
    public final Continuation<Unit> create(Continuation<?> continuation) {
      DiscoveryPopularViewModel discoveryPopularViewModel = this.this$0;
      return (Continuation<Unit>) (Continuation) new ArtistsDataLoader(discoveryPopularViewModel, (Continuation<? super ArtistsDataLoader>) continuation);
    }

    public final Object invoke(Object obj) {
      return ((ArtistsDataLoader) (Continuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
