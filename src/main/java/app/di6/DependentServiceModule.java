/*
 * Creator that Koin calls to build the profile-edit repository. It looks up the data source in the
 * calling scope, wraps it in ProfileEditRepositoryImpl and hands that back under the repository
 * interface.
 */
package app.di6;

import datasource.ProfileEditDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;

import repository.ProfileEditRepository;
import repository.ProfileEditRepositoryImpl;

import org.koin.core.scope.Scope;

public final class DependentServiceModule extends Lambda<ProfileEditRepository> implements Function2<Scope, DefinitionParameters, ProfileEditRepository> {
    public static final DependentServiceModule INSTANCE = new DependentServiceModule();

    public DependentServiceModule() {
        super(2);
    }

    @Override
    public final ProfileEditRepository invoke(Scope scope, DefinitionParameters it) {
        // The lookup is by class, with no qualifier and no parameters; Koin throws if no data
        // source binding is loaded.
        return new ProfileEditRepositoryImpl((ProfileEditDataSource) scope.get(Reflection.getOrCreateKotlinClass(ProfileEditDataSource.class), null, null));
    }
}
