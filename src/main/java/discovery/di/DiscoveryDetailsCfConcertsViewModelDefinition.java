/*
 * Creates a DiscoveryDetailsCfConcertsViewModel for a Koin scope from a SearchRepository, a
 * DiscoveryMapper and a StringProvider, each resolved by class from that scope. The receiver and
 * parameters holder are null-checked. The holder is not read further, so any values a caller
 * passes are dropped rather than forwarded.
 */
package discovery.di;

import app.discovery.mapper.DiscoveryMapper;
import app.model2.SearchRepository;
import org.koin.core.scope.Scope;
import com.torvevo.show4me.discovery.client.details.cfconcert.DiscoveryDetailsCfConcertsViewModel;
import kotlin.jvm.functions.Function2;
import app.strings.StringProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;

public final class DiscoveryDetailsCfConcertsViewModelDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so this one instance serves all calls.
     */
    public static final DiscoveryDetailsCfConcertsViewModelDefinition INSTANCE = new DiscoveryDetailsCfConcertsViewModelDefinition();

    public DiscoveryDetailsCfConcertsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The constructor takes SearchRepository first, then DiscoveryMapper, then StringProvider.
        // Because arguments are evaluated left to right, the lookups happen in that same order.
        return new DiscoveryDetailsCfConcertsViewModel((SearchRepository) $receiver.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null), (DiscoveryMapper) $receiver.get(Reflection.getOrCreateKotlinClass(DiscoveryMapper.class), null, null), (StringProvider) $receiver.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }
}
