/*
 * Koin view-model definition that produces an AlbumViewModel from the same three singletons the
 * for-sale view model uses: MusicRepository, AlbumMapper and ResourceBackedStorage.
 */
package app.di7;

import com.torvevo.show4me.music.client.album.AlbumViewModel;

import app.download.MusicRepository;
import kotlin.jvm.functions.Function2;
import playlist.AlbumMapper;
import app.resource.ResourceBackedStorage;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registered with Kind.Factory in DiModules, so every resolution calls invoke again and returns a
 * new AlbumViewModel.
 */
public final class AlbumViewModelDefinition extends Lambda implements Function2 {
    public static final AlbumViewModelDefinition INSTANCE = new AlbumViewModelDefinition();

    public AlbumViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Only the view model is new on each call; the repository, mapper and storage passed in
        // are the shared singleton instances from the scope.
        return new AlbumViewModel(
                (MusicRepository) scope.get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null),
                (AlbumMapper) scope.get(Reflection.getOrCreateKotlinClass(AlbumMapper.class), null, null),
                (ResourceBackedStorage) scope.get(Reflection.getOrCreateKotlinClass(ResourceBackedStorage.class), null, null));
    }
}
