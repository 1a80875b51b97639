/*
 * Creates the MusicRemoteStorage singleton from PaymentManager, ArtistMapper and TrackMapper taken
 * from the Koin scope; MusicRepository later receives this instance.
 */
package app.di7;

import app.album.response.ArtistMapper;
import crowdfunding.MusicRemoteStorage;
import kotlin.jvm.functions.Function2;
import app.member.PaymentManager;
import api.response.TrackMapper;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumListRepositoryDefinition extends Lambda implements Function2 {
    public static final AlbumListRepositoryDefinition INSTANCE = new AlbumListRepositoryDefinition();

    public AlbumListRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Java evaluates these arguments left to right. Resolving ArtistMapper second runs
        // ContentRepositoryDefinition if it has not run yet, which itself resolves TrackMapper
        // before the third lookup here.
        return new MusicRemoteStorage(
                (PaymentManager) scope.get(Reflection.getOrCreateKotlinClass(PaymentManager.class), null, null),
                (ArtistMapper) scope.get(Reflection.getOrCreateKotlinClass(ArtistMapper.class), null, null),
                (TrackMapper) scope.get(Reflection.getOrCreateKotlinClass(TrackMapper.class), null, null));
    }
}
