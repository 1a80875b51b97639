/*
 * Creates a DiscoveryDetailsViewModel for a Koin scope from two dependencies, SearchRepository and
 * StringProvider, resolved by class with no qualifier. Unlike the sibling detail definitions, it
 * asks for no DiscoveryMapper.
 */
package discovery.di;

import app.model2.SearchRepository;
import org.koin.core.scope.Scope;
import com.torvevo.show4me.discovery.client.details.DiscoveryDetailsViewModel;
import kotlin.jvm.functions.Function2;
import app.strings.StringProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;

public final class DiscoveryDetailsViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so a single instance is reused.
     */
    public static final DiscoveryDetailsViewModelDefinition INSTANCE = new DiscoveryDetailsViewModelDefinition();

    public DiscoveryDetailsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
        // Both checks throw on null; the parameters holder is not used afterwards.
        Intrinsics.checkNotNullParameter(it, "it");
        // SearchRepository is passed first and StringProvider second. Either lookup fails if the
        // scope has no unqualified definition for that type.
        return new DiscoveryDetailsViewModel((SearchRepository) $receiver.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null), (StringProvider) $receiver.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }
}
