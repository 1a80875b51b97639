/*
 * Supplies the parameterless lambda behind the AlbumMapper single; CrowdFundFacade receives that
 * instance as its third constructor argument.
 */
package app.di;

import app.concert.AlbumMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the AlbumMapper singleton with no dependencies. WelvaVoFacadeDefinition resolves it
 * under the AlbumMapper class key.
 */
public final class TokenStoreDefinition extends Lambda<AlbumMapper> implements Function2<Scope, DefinitionParameters, AlbumMapper> {
    public static final TokenStoreDefinition INSTANCE = new TokenStoreDefinition();

    public TokenStoreDefinition() {
        super(2);
    }

    @Override
    public final AlbumMapper invoke(Scope single, DefinitionParameters it) {
        // The mapper is built with no lookups, so it needs no other definition to be present.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AlbumMapper();
    }
}
