/*
 * Builds a LanguageInterceptor for a Koin single definition from the ProfileState that the
 * resolving scope supplies. The parameters are only checked for null.
 */
package app.di3;

import auth.LanguageInterceptor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import state.ProfileState;

public final class ListDownloadDefinition extends Lambda implements Function2 {

    public static final ListDownloadDefinition INSTANCE = new ListDownloadDefinition();

    public ListDownloadDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike the LazyResolver handed to PaymentManager, this resolves ProfileState eagerly, at
        // the moment the interceptor is created.
        return new LanguageInterceptor((ProfileState) single.get(Reflection.getOrCreateKotlinClass(ProfileState.class), null, null));
    }
}
