package app.di4;

import app.member.PaymentManager;
import app.remote.RemoteStorage;
import app.repositories.RepositoryBundle;
import app.session.SessionRepositoryImpl;
import app.storage5.CommonLocalStorageHolder;
import ar.Scope;
import app.functions2.Function2;
import fp.Lambda;
import fp.Reflection;
import yq.DefinitionParameters;

public final class PresenterDefinition extends Lambda implements Function2 {
    public static final PresenterDefinition INSTANCE = new PresenterDefinition();

    public PresenterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Scope scope = (Scope) firstArg;
        DefinitionParameters parametersHolder = (DefinitionParameters) secondArg;
        // Dependencies are resolved in constructor order: storage holder, remote storage, payment
        // manager, repository bundle. Each is cast to its exact type, so a mismatched binding
        // throws ClassCastException here.
        return new SessionRepositoryImpl(
                (CommonLocalStorageHolder) scope.b(Reflection.a(CommonLocalStorageHolder.class), null, null),
                (RemoteStorage) scope.b(Reflection.a(RemoteStorage.class), null, null),
                (PaymentManager) scope.b(Reflection.a(PaymentManager.class), null, null),
                (RepositoryBundle) scope.b(Reflection.a(RepositoryBundle.class), null, null)
        );
    }
}
