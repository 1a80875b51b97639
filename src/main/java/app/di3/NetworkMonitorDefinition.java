/*
 * Produces a TempFileCreator for a Koin single definition, passing it the Android context held by
 * the resolving scope. The parameters are checked for null and ignored, and no other dependency is
 * looked up.
 */
package app.di3;

import app.files.TempFileCreator;
import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class NetworkMonitorDefinition extends Lambda implements Function2 {

    public static final NetworkMonitorDefinition INSTANCE = new NetworkMonitorDefinition();

    public NetworkMonitorDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TempFileCreator(ModuleExtKt.androidContext(single));
    }
}
