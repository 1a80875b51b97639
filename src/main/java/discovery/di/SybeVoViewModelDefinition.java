package discovery.di;

import app.discovery.mapper.SearchResultsBuilder;
import app.model2.SearchRepository;
import scope.Scope;
import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel;
import app.functions2.Function2;
import strings.StringProvider;
import kotlin.Lambda;
import kotlin.Reflection;
import app.kotlin.internal.Intrinsics;
import parameter.ParametersHolder;

/**
 * Creates the combined search view model. Nothing is read from the parameters, so any values
 * passed are ignored.
 */
public final class SybeVoViewModelDefinition extends Lambda implements Function2 {
    public static final SybeVoViewModelDefinition INSTANCE = new SybeVoViewModelDefinition();

    public SybeVoViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The positional order is SearchRepository, StringProvider, SearchResultsBuilder. The
        // search-results view model takes the same three, then a type and a query.
        return new SybeVoViewModel((SearchRepository) $receiver.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null), (StringProvider) $receiver.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null), (SearchResultsBuilder) $receiver.get(Reflection.getOrCreateKotlinClass(SearchResultsBuilder.class), null, null));
    }
}
