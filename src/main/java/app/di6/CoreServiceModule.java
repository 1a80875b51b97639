/*
 * Creator that Koin calls to build the profile-edit data source. It ignores the scope and the
 * parameters and returns a new instance each time it runs, and the Single binding then keeps that
 * instance.
 */
package app.di6;

import datasource.ProfileEditDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class CoreServiceModule extends Lambda<ProfileEditDataSource> implements Function2<Scope, DefinitionParameters, ProfileEditDataSource> {
    public static final CoreServiceModule INSTANCE = new CoreServiceModule();

    public CoreServiceModule() {
        super(2);
    }

    @Override
    public final ProfileEditDataSource invoke(Scope scope, DefinitionParameters it) {
        return new ProfileEditDataSource();
    }
}
