/*
 * Supplies the parameterless lambda that WelvaVoModules registers as the TicketConfig single. The
 * object is built lazily on the first lookup of that class key and then shared.
 */
package app.di;

import concert.cache.TicketConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PreferencesDefinition extends Lambda<TicketConfig> implements Function2<Scope, DefinitionParameters, TicketConfig> {
    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

    public PreferencesDefinition() {
        super(2);
    }

    @Override
    public final TicketConfig invoke(Scope single, DefinitionParameters it) {
        // These are null checks only; neither argument feeds the constructor.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TicketConfig();
    }
}
