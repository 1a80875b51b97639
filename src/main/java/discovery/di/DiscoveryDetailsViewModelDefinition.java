package discovery.di;

import app.model2.SearchRepository;
import scope.Scope;
import com.torvevo.show4me.discovery.client.details.DiscoveryDetailsViewModel;
import app.functions2.Function2;
import strings.StringProvider;
import kotlin.Lambda;
import kotlin.Reflection;
import app.kotlin.internal.Intrinsics;
import parameter.ParametersHolder;

/**
 * Creates the top-level detail view model. It needs only SearchRepository and StringProvider, with
 * no mapper.
 */
public final class DiscoveryDetailsViewModelDefinition extends Lambda implements Function2 {
    public static final DiscoveryDetailsViewModelDefinition INSTANCE = new DiscoveryDetailsViewModelDefinition();

    public DiscoveryDetailsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The arguments are positional, with the repository first. The parameters holder is
        // checked for null but never read.
        return new DiscoveryDetailsViewModel((SearchRepository) $receiver.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null), (StringProvider) $receiver.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }
}
