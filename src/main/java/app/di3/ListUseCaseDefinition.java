/*
 * Assembles a TokenRefreshInterceptor for a Koin single definition from two scope lookups,
 * CommonLocalStorage and then PaymentManager, each with no qualifier or parameters. The definition
 * parameters are checked for null and otherwise unused.
 */
package app.di3;

import app.member.PaymentManager;
import app.storage3.CommonLocalStorage;

import auth.TokenRefreshInterceptor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ListUseCaseDefinition extends Lambda implements Function2 {

    public static final ListUseCaseDefinition INSTANCE = new ListUseCaseDefinition();

    public ListUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates arguments left to right, so CommonLocalStorage is resolved, and built if
        // needed, before PaymentManager.
        return new TokenRefreshInterceptor((CommonLocalStorage) single.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null), (PaymentManager) single.get(Reflection.getOrCreateKotlinClass(PaymentManager.class), null, null));
    }
}
