/*
 * Creates a SybeVoViewModel for a Koin scope from a SearchRepository, a StringProvider and a
 * SearchResultsBuilder, all resolved by class with no qualifier. It is the parameterless
 * counterpart of SybeVoResultsViewModelDefinition: the definition parameters are null-checked but
 * supply nothing, so no search type or query reaches this view model.
 */
package discovery.di;

import app.discovery.mapper.SearchResultsBuilder;
import app.model2.SearchRepository;
import org.koin.core.scope.Scope;
import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel;
import kotlin.jvm.functions.Function2;
import app.strings.StringProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;

public final class SybeVoViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so this single instance is shared.
     */
    public static final SybeVoViewModelDefinition INSTANCE = new SybeVoViewModelDefinition();

    public SybeVoViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Argument order is repository, StringProvider, builder, the same order as the first three
        // arguments in SybeVoResultsViewModelDefinition. The lookups run in that order too.
        return new SybeVoViewModel((SearchRepository) $receiver.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null), (StringProvider) $receiver.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null), (SearchResultsBuilder) $receiver.get(Reflection.getOrCreateKotlinClass(SearchResultsBuilder.class), null, null));
    }
}
