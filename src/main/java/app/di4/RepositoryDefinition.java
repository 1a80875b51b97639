package app.di4;

import app.main.TrackListMapper;
import app.model.MusicTextFormatter;
import app.provider.ResourceStringProvider;
import ar.Scope;
import app.functions2.Function2;
import fp.Lambda;
import fp.Reflection;
import yq.DefinitionParameters;

public final class RepositoryDefinition extends Lambda implements Function2 {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Scope scope = (Scope) firstArg;
        DefinitionParameters parametersHolder = (DefinitionParameters) secondArg;
        // The formatter comes first and the string provider second, matching the TrackListMapper
        // constructor. Swapping these lookups changes which cast runs on which result.
        return new TrackListMapper(
                (MusicTextFormatter) scope.b(Reflection.a(MusicTextFormatter.class), null, null),
                (ResourceStringProvider) scope.b(Reflection.a(ResourceStringProvider.class), null, null)
        );
    }
}
