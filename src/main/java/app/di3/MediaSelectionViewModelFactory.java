/*
 * A Koin view-model definition that returns a fresh MediaSelectionViewModel on each call.
 * AppModuleDefinition registers it with Kind.Factory, so Koin invokes l for every request instead
 * of caching the result.
 */
package app.di3;

import com.torvevo.show4me.common.client.media.MediaSelectionViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MediaSelectionViewModelFactory extends Lambda implements ep.p_2 {
    public static final MediaSelectionViewModelFactory INSTANCE = new MediaSelectionViewModelFactory();

    public MediaSelectionViewModelFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        // Only null checks touch the scope and the parameters, because the view model takes no
        // dependencies.
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) parameters, "it");
        return new MediaSelectionViewModel();
    }
}
