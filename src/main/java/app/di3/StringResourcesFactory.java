/*
 * A Koin single definition for StringProvider: l takes the Resources of the Android Context held
 * by Koin and the CommonLocalStorage singleton from the scope, and passes both to the constructor.
 */
package app.di3;

import app.storage3.CommonLocalStorage;
import app.strings.StringProvider;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class StringResourcesFactory extends Lambda implements ep.p_2 {
    public static final StringResourcesFactory INSTANCE = new StringResourcesFactory();

    public StringResourcesFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) parameters, "it");
        // The Context is read before CommonLocalStorage is resolved. If no Context was registered,
        // CommonLocalStorage is never requested.
        return new StringProvider(ModuleExtKt.androidContext(scope).getResources(), (CommonLocalStorage) scope.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null));
    }
}
