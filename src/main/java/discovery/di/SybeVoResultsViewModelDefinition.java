/*
 * Creates a SybeVoResultsViewModel for a Koin scope from two caller-supplied values and three
 * scope dependencies. The first definition parameter is obtained through ScopeArgumentResolver,
 * and the second is read with component2 and cast to String. StringProvider, SearchRepository and
 * SearchResultsBuilder are resolved by class, and the labels for the receiver and the destructured
 * parameters are handed to the resolver.
 */
package discovery.di;

import app.alralio.di.ScopeArgumentResolver;
import app.discovery.mapper.SearchResultsBuilder;
import app.model2.SearchRepository;
import org.koin.core.scope.Scope;
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel;
import com.torvevo.show4me.discovery.sdk.ResultType;
import kotlin.jvm.functions.Function2;
import app.strings.StringProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class SybeVoResultsViewModelDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so one instance is reused across resolutions.
     */
    public static final SybeVoResultsViewModelDefinition INSTANCE = new SybeVoResultsViewModelDefinition();

    public SybeVoResultsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        // search type and search query come in as the view model's parameters
        ResultType searchType = (ResultType) ScopeArgumentResolver.resolveArgument($receiver, "$this$viewModel", it, "$dstr$searchType$searchQuery");
        // The holder's second element is cast to String; a value of any other type makes this cast
        // throw ClassCastException.
        String searchQuery = (String) it.component2();
        // The three scope lookups run in this order: StringProvider, SearchRepository,
        // SearchResultsBuilder.
        StringProvider stringProvider = (StringProvider) $receiver.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null);
        SearchRepository discoveryRemoteStorage = (SearchRepository) $receiver.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null);
        SearchResultsBuilder discoveryMapper = (SearchResultsBuilder) $receiver.get(Reflection.getOrCreateKotlinClass(SearchResultsBuilder.class), null, null);
        // Constructor order is repository, StringProvider, builder, then search type and query,
        // which differs from the order in which the lookups ran.
        return new SybeVoResultsViewModel(discoveryRemoteStorage, stringProvider, discoveryMapper, searchType, searchQuery);
    }
}
