/*
 * Builds a TracksViewModel for each view model request. The user id comes from the request's
 * parameters, and the repository, track mapper and strings come from the scope. It follows the
 * same steps as AlbumsViewModelDefinition but uses TrackListMapper in place of AlbumListMapper.
 */
package app.di2;

import com.torvevo.show4me.library.client.tracks.TracksViewModel;

import app.alralio.di.ScopeArgumentResolver;
import app.functions.LibraryRepository;
import app.library.TrackListMapper;
import app.strings.StringProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TracksViewModelDefinition extends Lambda<TracksViewModel> implements Function2<Scope, DefinitionParameters, TracksViewModel> {
    public static final TracksViewModelDefinition INSTANCE = new TracksViewModelDefinition();

    public TracksViewModelDefinition() {
        super(2);
    }

    @Override
    public final TracksViewModel invoke(Scope viewModel, DefinitionParameters parametersHolder) {
        // The resolved argument must be a Number; intValue narrows it, so a Long id keeps only its
        // low 32 bits.
        int userId = ((Number) ScopeArgumentResolver.resolveArgument(viewModel, "$this$viewModel", parametersHolder, "$dstr$userId")).intValue();
        // Here the user id comes first, followed by repository, mapper and strings.
        return new TracksViewModel(userId, (LibraryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null), (TrackListMapper) viewModel.get(Reflection.getOrCreateKotlinClass(TrackListMapper.class), null, null), (StringProvider) viewModel.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }
}
