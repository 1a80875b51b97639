/*
 * Builds CommonPrefs for a Koin single definition from the Android context of the resolving scope,
 * and checks the unused parameters for null. MediaRepositoryDefinition asks for this type when it
 * assembles CommonLocalStorage.
 */
package app.di3;

import app.prefs.CommonPrefs;
import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class StorageDefinition extends Lambda implements Function2 {

    public static final StorageDefinition INSTANCE = new StorageDefinition();

    public StorageDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CommonPrefs(ModuleExtKt.androidContext(single));
    }
}
