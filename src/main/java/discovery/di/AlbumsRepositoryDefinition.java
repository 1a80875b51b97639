/*
 * Builds a DiscoveryMapper for a Koin scope by resolving its four collaborators from that same
 * scope. Koin calls invoke with the scope and a definition-parameters holder. The holder is only
 * null-checked, and each dependency is fetched by class with no qualifier and no parameters.
 */
package discovery.di;

import app.discovery.mapper.AlbumModelMapper;
import app.discovery.mapper.DiscoveryMapper;
import app.discovery.mapper.TrackModelMapper;
import app.model.PlaylistResolver;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import app.strings.StringProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;

public final class AlbumsRepositoryDefinition extends Lambda implements Function2 {
    /**
     * The lambda holds no state, so one shared instance can serve every resolution.
     */
    public static final AlbumsRepositoryDefinition INSTANCE = new AlbumsRepositoryDefinition();

    public AlbumsRepositoryDefinition() {
        // Arity 2 matches the scope and parameters holder that invoke receives.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        // Kotlin's null checks throw if the scope or the holder is null; the label only names the
        // receiver in the error message.
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates arguments left to right, so PlaylistResolver is resolved first and
        // StringProvider last. If any type has no definition in the scope, the lookup fails before
        // the mapper is built.
        return new DiscoveryMapper((PlaylistResolver) $receiver.get(Reflection.getOrCreateKotlinClass(PlaylistResolver.class), null, null), (TrackModelMapper) $receiver.get(Reflection.getOrCreateKotlinClass(TrackModelMapper.class), null, null), (AlbumModelMapper) $receiver.get(Reflection.getOrCreateKotlinClass(AlbumModelMapper.class), null, null), (StringProvider) $receiver.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }
}
