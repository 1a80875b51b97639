/*
 * Builds a SearchRemoteStorage for a Koin scope from a TrackMapper and a ResponseMapper2, both
 * resolved by class from that scope. The definition parameters are null-checked but not read.
 */
package discovery.di;

import app.album.dto.ResponseMapper2;
import app.album.dto.TrackMapper;
import app.network.SearchRemoteStorage;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;

public final class ComposedRepositoryDefinition extends Lambda implements Function2 {
    public static final ComposedRepositoryDefinition INSTANCE = new ComposedRepositoryDefinition();

    public ComposedRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The TrackMapper here is the app.album.dto type that ApiDefinition builds, and
        // ResponseMapper2 is the type SourceDefinition builds. Those two definitions in turn ask
        // the scope for api.response mappers.
        return new SearchRemoteStorage((TrackMapper) $receiver.get(Reflection.getOrCreateKotlinClass(TrackMapper.class), null, null), (ResponseMapper2) $receiver.get(Reflection.getOrCreateKotlinClass(ResponseMapper2.class), null, null));
    }
}
