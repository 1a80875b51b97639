/*
 * Creates a DiscoveryPopularViewModel for a Koin scope from four dependencies resolved by class:
 * StringProvider, DiscoveryMapper, SearchResultsBuilder and SearchRepository. The first three are
 * pulled into locals before construction, and the repository is resolved inline as the last
 * argument. As a result, the lookup order matches the constructor's argument order.
 */
package discovery.di;

import app.discovery.mapper.DiscoveryMapper;
import app.discovery.mapper.SearchResultsBuilder;
import app.model2.SearchRepository;
import org.koin.core.scope.Scope;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;
import kotlin.jvm.functions.Function2;
import app.strings.StringProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;

public final class DiscoveryPopularViewModelDefinition extends Lambda implements Function2 {
    /**
     * No state is held, so one shared instance is enough.
     */
    public static final DiscoveryPopularViewModelDefinition INSTANCE = new DiscoveryPopularViewModelDefinition();

    public DiscoveryPopularViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
        // The parameters holder is null-checked but carries nothing this view model needs.
        Intrinsics.checkNotNullParameter(it, "it");
        StringProvider stringProvider = (StringProvider) $receiver.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null);
        // DiscoveryMapper is the type AlbumsRepositoryDefinition builds.
        DiscoveryMapper discoveryMapper = (DiscoveryMapper) $receiver.get(Reflection.getOrCreateKotlinClass(DiscoveryMapper.class), null, null);
        // SearchResultsBuilder is the type ChartsRepositoryDefinition builds.
        SearchResultsBuilder searchResultsBuilder = (SearchResultsBuilder) $receiver.get(Reflection.getOrCreateKotlinClass(SearchResultsBuilder.class), null, null);
        // Constructor order is StringProvider, DiscoveryMapper, SearchResultsBuilder,
        // SearchRepository. This differs from the detail view models, which take SearchRepository
        // first.
        return new DiscoveryPopularViewModel(stringProvider, discoveryMapper, searchResultsBuilder, (SearchRepository) $receiver.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null));
    }
}
