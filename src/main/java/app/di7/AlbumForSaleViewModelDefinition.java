/*
 * Koin view-model definition that creates an AlbumForSaleViewModel from the MusicRepository,
 * AlbumMapper and ResourceBackedStorage singletons in the scope. DiModules registers it with
 * Kind.Factory, so each request gets a new view model that shares those same dependencies.
 */
package app.di7;

import com.torvevo.show4me.music.client.album.contenttype.AlbumForSaleViewModel;

import app.download.MusicRepository;
import kotlin.jvm.functions.Function2;
import playlist.AlbumMapper;
import app.resource.ResourceBackedStorage;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumForSaleViewModelDefinition extends Lambda implements Function2 {
    public static final AlbumForSaleViewModelDefinition INSTANCE = new AlbumForSaleViewModelDefinition();

    public AlbumForSaleViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // The receiver name in this check comes from a viewModel block rather than a single; a
        // null scope or parameter list throws before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new AlbumForSaleViewModel(
                (MusicRepository) scope.get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null),
                (AlbumMapper) scope.get(Reflection.getOrCreateKotlinClass(AlbumMapper.class), null, null),
                (ResourceBackedStorage) scope.get(Reflection.getOrCreateKotlinClass(ResourceBackedStorage.class), null, null));
    }
}
