/*
 * Assembles the StorageBundle singleton from three singletons resolved from the Koin scope;
 * MusicRepository is its consumer in DiModules.
 */
package app.di7;

import kotlin.jvm.functions.Function2;
import app.post.cache.PostCacheCleaner;
import app.storage.StorageBundle;
import app.storage3.CommonLocalStorage;
import app.tips.SeenTipStore;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumMapperDefinition extends Lambda implements Function2 {
    public static final AlbumMapperDefinition INSTANCE = new AlbumMapperDefinition();

    public AlbumMapperDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The locals fix the lookup order. PostCacheCleaner is resolved first, which runs
        // ConfigSourceDefinition and its TaskRunner lookup on first use, then CommonLocalStorage,
        // then SeenTipStore.
        PostCacheCleaner postCacheCleaner = (PostCacheCleaner) scope.get(Reflection.getOrCreateKotlinClass(PostCacheCleaner.class), null, null);
        CommonLocalStorage commonLocalStorage = (CommonLocalStorage) scope.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null);
        SeenTipStore seenTipStore = (SeenTipStore) scope.get(Reflection.getOrCreateKotlinClass(SeenTipStore.class), null, null);
        // Constructor order differs from lookup order: storage first, then cleaner, then tip
        // store.
        return new StorageBundle(commonLocalStorage, postCacheCleaner, seenTipStore);
    }
}
