/*
 * Builds TrackListMapper from a MusicTextFormatter and the ResourceStringProvider single.
 * MusicTextFormatter is not declared in AppModules, so another loaded module must provide it. The
 * first resolution of ResourceStringProvider also resolves CommonLocalStorage and reads the
 * Android context's resources.
 */
package app.di4;

import app.main.TrackListMapper;
import app.model.MusicTextFormatter;
import app.provider.ResourceStringProvider;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class RepositoryDefinition extends Lambda implements Function2 {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Scope scope = (Scope) firstArg;
        DefinitionParameters parametersHolder = (DefinitionParameters) secondArg;
        return new TrackListMapper(
                (MusicTextFormatter) scope.get(Reflection.getOrCreateKotlinClass(MusicTextFormatter.class), null, null),
                (ResourceStringProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceStringProvider.class), null, null)
        );
    }
}
