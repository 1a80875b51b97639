package discovery.di;

import com.torvevo.show4me.discovery.client.search.request.SybeVoRequestViewModel;

import kotlin.jvm.functions.Function2;

import app.model2.SearchRepository;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.strings.StringProvider;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.DefinitionParameters;

/**
 * Definition object for SybeVoRequestViewModel. One shared instance is handed to the
 * module.
 */
public final class SearchRequestViewModelFactory extends Lambda implements Function2 {
    public static final SearchRequestViewModelFactory INSTANCE = new SearchRequestViewModelFactory();

    public SearchRequestViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Bridges the untyped Function2 call. The arguments must be a Scope and a
        // DefinitionParameters, or the casts throw.
        return invoke((Scope) obj, (DefinitionParameters) obj2);
    }

    public final SybeVoRequestViewModel invoke(Scope viewModel, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both dependencies are resolved without qualifier. The parameters in it are never read.
        return new SybeVoRequestViewModel((SearchRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null), (StringProvider) viewModel.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }
}
