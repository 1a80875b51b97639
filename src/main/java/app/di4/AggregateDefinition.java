/*
 * Koin definition that builds the single RepositoryBundle. It resolves five dependencies from the
 * calling scope and passes them to the bundle's constructor. None of the five types is declared in
 * AppModules, so each must come from another module loaded into the same container, or the first
 * get of RepositoryBundle throws.
 */
package app.di4;

import org.koin.core.scope.Scope;
import app.auth.AuthRepository;
import app.download.MusicRepository;
import app.functions.LibraryRepository;
import app.repositories.RepositoryBundle;
import app.userdata.UserServiceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import state.CountState;
import org.koin.core.parameter.DefinitionParameters;

public final class AggregateDefinition extends Lambda implements Function2 {
    public static final AggregateDefinition INSTANCE = new AggregateDefinition();

    public AggregateDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Scope scope = (Scope) firstArg;
        DefinitionParameters parametersHolder = (DefinitionParameters) secondArg;
        // The fetch order differs from the constructor order. The arguments at the return follow
        // the RepositoryBundle constructor, with the UserServiceImpl instance second and the
        // AuthRepository third.
        MusicRepository musicRepository = (MusicRepository) scope.get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null);
        AuthRepository authRepository = (AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
        UserServiceImpl profileRepository = (UserServiceImpl) scope.get(Reflection.getOrCreateKotlinClass(UserServiceImpl.class), null, null);
        LibraryRepository libraryRepository = (LibraryRepository) scope.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null);
        CountState inboxCounterProvider = (CountState) scope.get(Reflection.getOrCreateKotlinClass(CountState.class), null, null);
        return new RepositoryBundle(
                musicRepository,
                profileRepository,
                authRepository,
                libraryRepository,
                inboxCounterProvider
        );
    }
}
