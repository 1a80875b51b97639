/*
 * Creates a LibraryValneNixViewModel from the LibraryRepository and StringProvider in the
 * requesting scope. ClientModuleConfig registers it as a factory, so each request gets a new view
 * model, while the repository it receives is the shared singleton.
 */
package app.di2;

import com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel;

import app.functions.LibraryRepository;
import app.strings.StringProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Factory for LibraryValneNixViewModel. Unlike the tracks and albums view models it takes no
 * parameters, so `it` is ignored.
 */
public final class ValneNixViewModelDefinition extends Lambda<LibraryValneNixViewModel> implements Function2<Scope, DefinitionParameters, LibraryValneNixViewModel> {
    public static final ValneNixViewModelDefinition INSTANCE = new ValneNixViewModelDefinition();

    public ValneNixViewModelDefinition() {
        super(2);
    }

    @Override
    public final LibraryValneNixViewModel invoke(Scope viewModel, DefinitionParameters it) {
        // The arguments are repository then strings, the reverse of AlbumsViewModel's constructor,
        // where strings come first.
        return new LibraryValneNixViewModel((LibraryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null), (StringProvider) viewModel.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }
}
