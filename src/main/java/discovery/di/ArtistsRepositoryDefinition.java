/*
 * Builds a ChartsDataMapper for a Koin scope from four dependencies resolved by class out of that
 * scope. In positional order they are PlaylistResolver, TrackModelMapper, AlbumModelMapper and
 * StringProvider. The definition parameters are null-checked and otherwise ignored.
 */
package discovery.di;

import app.discovery.mapper.AlbumModelMapper;
import app.discovery.mapper.ChartsDataMapper;
import app.discovery.mapper.TrackModelMapper;
import app.model.PlaylistResolver;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import app.strings.StringProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;

public final class ArtistsRepositoryDefinition extends Lambda implements Function2 {
    /**
     * The lambda keeps no fields, so this one instance is reused.
     */
    public static final ArtistsRepositoryDefinition INSTANCE = new ArtistsRepositoryDefinition();

    public ArtistsRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // These are the same four lookups, in the same order, as the DiscoveryMapper definition.
        // The AlbumModelMapper and TrackModelMapper types asked for here are the types that
        // EmptyDefinition and UseCaseDefinition construct.
        return new ChartsDataMapper((PlaylistResolver) $receiver.get(Reflection.getOrCreateKotlinClass(PlaylistResolver.class), null, null), (TrackModelMapper) $receiver.get(Reflection.getOrCreateKotlinClass(TrackModelMapper.class), null, null), (AlbumModelMapper) $receiver.get(Reflection.getOrCreateKotlinClass(AlbumModelMapper.class), null, null), (StringProvider) $receiver.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }
}
