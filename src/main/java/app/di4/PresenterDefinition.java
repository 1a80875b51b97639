/*
 * Assembles SessionRepositoryImpl from four scope lookups. CommonLocalStorageHolder, RemoteStorage
 * and RepositoryBundle are singles declared in AppModules, and a first lookup builds their own
 * dependencies as well, such as EmptyAuthModel behind RemoteStorage and the five repositories
 * behind the bundle. PaymentManager is not declared there and must come from another loaded
 * module. The result is registered under both SessionRepositoryImpl and SessionRepository.
 */
package app.di4;

import app.member.PaymentManager;
import app.remote.RemoteStorage;
import app.repositories.RepositoryBundle;
import app.session.SessionRepositoryImpl;
import app.storage5.CommonLocalStorageHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class PresenterDefinition extends Lambda implements Function2 {
    public static final PresenterDefinition INSTANCE = new PresenterDefinition();

    public PresenterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Scope scope = (Scope) firstArg;
        DefinitionParameters parametersHolder = (DefinitionParameters) secondArg;
        return new SessionRepositoryImpl(
                (CommonLocalStorageHolder) scope.get(Reflection.getOrCreateKotlinClass(CommonLocalStorageHolder.class), null, null),
                (RemoteStorage) scope.get(Reflection.getOrCreateKotlinClass(RemoteStorage.class), null, null),
                (PaymentManager) scope.get(Reflection.getOrCreateKotlinClass(PaymentManager.class), null, null),
                (RepositoryBundle) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBundle.class), null, null)
        );
    }
}
