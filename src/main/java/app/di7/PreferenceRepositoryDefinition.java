/*
 * Creates the SeenTipStore singleton from the Android context registered with Koin; it makes no
 * other scope lookups, and the definition parameters go unused.
 */
package app.di7;

import kotlin.jvm.functions.Function2;
import app.tips.SeenTipStore;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceRepositoryDefinition extends Lambda implements Function2 {
    public static final PreferenceRepositoryDefinition INSTANCE = new PreferenceRepositoryDefinition();

    public PreferenceRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext fails if Koin was started without an Android context, so this single
        // cannot be built in that setup.
        return new SeenTipStore(ModuleExtKt.androidContext(scope));
    }
}
