package app.discovery.popular2;

import artists.ArtistsRepository;
import artists.ArtistsResultMapper;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import results.ResultFlows;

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
        return new ArtistsRefreshCollector(this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArtistsRepository repository = this.viewModel.interactor.repository;
        // The order matters: the service flow is wrapped first and then mapped, so the mapper
        // receives wrapped values rather than raw service output.
        return ResultFlows.map(ResultFlows.wrap(repository.getService().getArtistRecommendations()), new ArtistsResultMapper(repository));
    }
}
