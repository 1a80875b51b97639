/*
 * Koin definition that builds the ProfileStore single on top of a CommonLocalStorage resolved from
 * the scope. ProfileRepositoryImpl also requests CommonLocalStorage, so both reach the same
 * storage.
 */
package app.profile.di;

import app.profile.local.ProfileStore;
import app.storage3.CommonLocalStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ProfileStoreDefinition extends Lambda implements Function2 {
    public static final ProfileStoreDefinition INSTANCE = new ProfileStoreDefinition();

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        // CommonLocalStorage is not declared in this module.
        return new ProfileStore(
                (CommonLocalStorage) scope.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null));
    }

    public ProfileStoreDefinition() {
        super(2);
    }
}
