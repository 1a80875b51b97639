/*
 * Koin view-model factory for InboxViewModel, run on each request under Kind.Factory. Each new
 * view model receives the shared InboxRepository, InboxMessageMerger and LocalizedResources
 * singles.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;
import com.torvevo.show4me.inbox.client.list.InboxViewModel;
import kotlin.jvm.functions.Function2;
import inbox.InboxMessageMerger;
import app.localization2.LocalizedResources;
import org.koin.core.parameter.DefinitionParameters;
import app.inbox3.InboxRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class InboxViewModelFactory extends Lambda implements Function2 {
    public static final InboxViewModelFactory INSTANCE = new InboxViewModelFactory();

    public InboxViewModelFactory() {
        super(2);
    }

    @Override 
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope viewModel = (Scope) scopeObject;
        DefinitionParameters params = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // The first request builds whichever of these singles does not exist yet, which can
        // include InboxRepository with its storage and mappers and the merger's AuthorMapper
        // lookup. A missing outside definition surfaces as an exception here.
        return new InboxViewModel((InboxRepository) viewModel.get(Reflection.getOrCreateKotlinClass(InboxRepository.class), null, null), (InboxMessageMerger) viewModel.get(Reflection.getOrCreateKotlinClass(InboxMessageMerger.class), null, null), (LocalizedResources) viewModel.get(Reflection.getOrCreateKotlinClass(LocalizedResources.class), null, null));
    }
}
