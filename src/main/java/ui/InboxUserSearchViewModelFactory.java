/*
 * Koin view-model factory for InboxUserSearchViewModel, invoked on every request under
 * Kind.Factory. It builds the view model only from shared singles and uses its parameters just for
 * the null check.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;
import com.torvevo.show4me.inbox.client.search.InboxUserSearchViewModel;
import kotlin.jvm.functions.Function2;
import inbox.UserSearchMapper;
import app.localization2.LocalizedResources;
import org.koin.core.parameter.DefinitionParameters;
import app.inbox3.InboxRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class InboxUserSearchViewModelFactory extends Lambda implements Function2 {
    public static final InboxUserSearchViewModelFactory INSTANCE = new InboxUserSearchViewModelFactory();

    public InboxUserSearchViewModelFactory() {
        super(2);
    }

    @Override 
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope viewModel = (Scope) scopeObject;
        DefinitionParameters params = (DefinitionParameters) paramsObject;
        // Both checks reject a null scope or a null parameter list with an exception before any
        // lookup runs.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // The repository is the same InboxRepository single used by the list and chat view models,
        // so all three work on one instance. UserSearchMapper needs AuthorMapper, which comes from
        // outside inboxModule.
        return new InboxUserSearchViewModel((InboxRepository) viewModel.get(Reflection.getOrCreateKotlinClass(InboxRepository.class), null, null), (UserSearchMapper) viewModel.get(Reflection.getOrCreateKotlinClass(UserSearchMapper.class), null, null), (LocalizedResources) viewModel.get(Reflection.getOrCreateKotlinClass(LocalizedResources.class), null, null));
    }
}
