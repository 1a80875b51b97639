/*
 * Koin definition that builds the ProfileRepositoryImpl single from five scope lookups:
 * crowdfunding, library and music repositories, the common local storage and a CountState.
 * Definition parameters are ignored. The module then hands the result to UserServiceImpl.
 */
package app.profile.di;

import app.crowdfunding.CrowdfundingRepository;
import app.download.MusicRepository;
import app.functions.LibraryRepository;
import app.profile.data.ProfileRepositoryImpl;
import state.CountState;
import app.storage3.CommonLocalStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ProfileUseCasesDefinition extends Lambda implements Function2 {
    public static final ProfileUseCasesDefinition INSTANCE = new ProfileUseCasesDefinition();

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        // None of the five types is declared in this module. They are resolved left to right, so a
        // missing one stops construction, and the first failure ends the lookup for
        // UserServiceImpl too.
        return new ProfileRepositoryImpl(
                (CrowdfundingRepository) scope.get(Reflection.getOrCreateKotlinClass(CrowdfundingRepository.class), null, null),
                (LibraryRepository) scope.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null),
                (MusicRepository) scope.get(Reflection.getOrCreateKotlinClass(MusicRepository.class), null, null),
                (CommonLocalStorage) scope.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null),
                (CountState) scope.get(Reflection.getOrCreateKotlinClass(CountState.class), null, null));
    }

    public ProfileUseCasesDefinition() {
        super(2);
    }
}
