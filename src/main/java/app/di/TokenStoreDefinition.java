package app.di;

import app.concert.AlbumMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.kotlin.internal.Intrinsics;
import parameters.ParametersHolder;
import scope.Scope;

/**
 * Builds the AlbumMapper singleton with no dependencies. WelvaVoFacadeDefinition resolves it
 * under the AlbumMapper class key.
 */
public final class TokenStoreDefinition extends Lambda implements Function2<Scope, ParametersHolder, AlbumMapper> {
    public static final TokenStoreDefinition INSTANCE = new TokenStoreDefinition();

    public TokenStoreDefinition() {
        super(2);
    }

    @Override
    public final AlbumMapper invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AlbumMapper();
    }
}
