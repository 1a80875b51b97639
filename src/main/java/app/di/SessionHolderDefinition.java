/*
 * Provides the dependency-free lambda behind the ResponseMapper single. WelvaVoFacadeDefinition
 * resolves it first but passes it second to CrowdFundFacade.
 */
package app.di;

import app.concert.ResponseMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SessionHolderDefinition extends Lambda<ResponseMapper> implements Function2<Scope, DefinitionParameters, ResponseMapper> {
    public static final SessionHolderDefinition INSTANCE = new SessionHolderDefinition();

    public SessionHolderDefinition() {
        super(2);
    }

    @Override
    public final ResponseMapper invoke(Scope single, DefinitionParameters it) {
        // Both arguments are checked for null although neither is used.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ResponseMapper();
    }
}
