/*
 * Supplies a MediaFileFactory for a Koin single definition, built from the Android context of the
 * resolving scope. invoke checks the scope and parameters for null and otherwise ignores the
 * parameters.
 */
package app.di3;

import app.files.MediaFileFactory;
import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ConnectivityDefinition extends Lambda implements Function2 {

    public static final ConnectivityDefinition INSTANCE = new ConnectivityDefinition();

    public ConnectivityDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The context is read from the scope each time invoke runs.
        return new MediaFileFactory(ModuleExtKt.androidContext(single));
    }
}
