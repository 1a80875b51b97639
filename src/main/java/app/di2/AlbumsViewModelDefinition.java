/*
 * Builds an AlbumsViewModel each time Koin is asked for one. The user id comes from the parameters
 * passed with the request, and the repository, strings and album mapper are resolved by class from
 * the same scope. ClientModuleConfig registers INSTANCE with factory kind, so invoke runs once for
 * every requested view model.
 */
package app.di2;

import com.torvevo.show4me.library.client.albums.AlbumsViewModel;

import app.alralio.di.ScopeArgumentResolver;
import app.functions.LibraryRepository;
import app.library.AlbumListMapper;
import app.strings.StringProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AlbumsViewModelDefinition extends Lambda<AlbumsViewModel> implements Function2<Scope, DefinitionParameters, AlbumsViewModel> {
    public static final AlbumsViewModelDefinition INSTANCE = new AlbumsViewModelDefinition();

    public AlbumsViewModelDefinition() {
        // Arity 2 matches the scope and parameter pair that Koin passes to each definition
        // function.
        super(2);
    }

    @Override
    public final AlbumsViewModel invoke(Scope viewModel, DefinitionParameters parametersHolder) {
        // The resolved value must be a Number, or the cast throws; intValue narrows it, so a Long
        // id keeps only its low 32 bits.
        int userId = ((Number) ScopeArgumentResolver.resolveArgument(viewModel, "$this$viewModel", parametersHolder, "$dstr$userId")).intValue();
        LibraryRepository repository = (LibraryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null);
        StringProvider strings = (StringProvider) viewModel.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null);
        AlbumListMapper mapper = (AlbumListMapper) viewModel.get(Reflection.getOrCreateKotlinClass(AlbumListMapper.class), null, null);
        // The constructor takes strings first, then user id, repository and mapper, which is not
        // the order the values were fetched in.
        return new AlbumsViewModel(strings, userId, repository, mapper);
    }
}
