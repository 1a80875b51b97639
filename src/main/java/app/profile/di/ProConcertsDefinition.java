/*
 * Koin factory function that builds a ProConcertsViewModel for one user. The user id comes from
 * the definition parameters supplied with each request, and the UserService, ProConcertItemMapper
 * and StringProvider come from the scope. It is registered as a view-model factory, so each
 * request builds a separate instance for the id it passes.
 */
package app.profile.di;

import com.torvevo.show4me.profile.client.pro.concerts.ProConcertsViewModel;

import app.alralio.di.ScopeArgumentResolver;
import app.pledges.ui.ProConcertItemMapper;
import app.strings.StringProvider;
import app.userdata.UserService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ProConcertsDefinition extends Lambda implements Function2 {
    public static final ProConcertsDefinition INSTANCE = new ProConcertsDefinition();

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        // the first definition parameter is the user id
        int userId = ((Number) ScopeArgumentResolver.resolveArgument(scope, "$this$viewModel",
                (DefinitionParameters) parametersObject, "$dstr$userId")).intValue();
        return new ProConcertsViewModel(userId,
                (UserService) scope.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null),
                (ProConcertItemMapper) scope.get(Reflection.getOrCreateKotlinClass(ProConcertItemMapper.class), null, null),
                (StringProvider) scope.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }

    public ProConcertsDefinition() {
        super(2);
    }
}
