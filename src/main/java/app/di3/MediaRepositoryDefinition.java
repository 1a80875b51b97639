/*
 * Wires a CommonLocalStorage for a Koin single definition from five scope lookups: Gson,
 * CommonPrefs, InMemoryStorage, CommonDbStorage and FirebaseTokenHolder, resolved left to right in
 * argument order. StorageDefinition, SettingsDefinition and ProgressDefinition in this package
 * return three of those types.
 */
package app.di3;

import app.firebase.FirebaseTokenHolder;
import app.memory.InMemoryStorage;
import app.prefs.CommonPrefs;
import app.storage3.CommonDbStorage;
import app.storage3.CommonLocalStorage;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class MediaRepositoryDefinition extends Lambda implements Function2 {

    public static final MediaRepositoryDefinition INSTANCE = new MediaRepositoryDefinition();

    public MediaRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // If any of the five types has no binding, scope.get throws and no storage is created.
        // Dependencies resolved earlier in the list may already have been built by then.
        return new CommonLocalStorage((Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (CommonPrefs) single.get(Reflection.getOrCreateKotlinClass(CommonPrefs.class), null, null), (InMemoryStorage) single.get(Reflection.getOrCreateKotlinClass(InMemoryStorage.class), null, null), (CommonDbStorage) single.get(Reflection.getOrCreateKotlinClass(CommonDbStorage.class), null, null), (FirebaseTokenHolder) single.get(Reflection.getOrCreateKotlinClass(FirebaseTokenHolder.class), null, null));
    }
}
