package discovery.di;

import app.discovery.mapper.ChartsDataMapper;
import app.model2.SearchRepository;
import org.koin.core.scope.Scope;
import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel;
import kotlin.jvm.functions.Function2;
import app.strings.StringProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Unlike the other detail view models, this one uses ChartsDataMapper besides the StringProvider.
 */
public final class DiscoveryDetailsChartsViewModelDefinition extends Lambda implements Function2 {
    public static final DiscoveryDetailsChartsViewModelDefinition INSTANCE = new DiscoveryDetailsChartsViewModelDefinition();

    public DiscoveryDetailsChartsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument order is ChartsDataMapper, SearchRepository, StringProvider. Here
        // SearchRepository is second, whereas the sibling definitions pass it first.
        return new DiscoveryDetailsChartsViewModel((ChartsDataMapper) $receiver.get(Reflection.getOrCreateKotlinClass(ChartsDataMapper.class), null, null), (SearchRepository) $receiver.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null), (StringProvider) $receiver.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }
}
