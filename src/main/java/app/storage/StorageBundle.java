/*
 * Groups three storage dependencies into one holder whose fields cannot be reassigned, so they can
 * be passed around together.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

import app.storage3.CommonLocalStorage;
import app.post.cache.PostCacheCleaner;
import app.tips.SeenTipStore;

public final class StorageBundle {


    public final SeenTipStore keyValueStorage;

    public final CommonLocalStorage commonLocalStorage;


    public final PostCacheCleaner inMemoryStorage;

    /**
     * All three arguments are required. A null argument throws before any field is set, so a
     * constructed bundle never holds null.
     */
    public StorageBundle( CommonLocalStorage commonLocalStorage, PostCacheCleaner inMemoryStorage, SeenTipStore keyValueStorage) {
        Intrinsics.checkNotNullParameter(commonLocalStorage, "commonLocalStorage");
        Intrinsics.checkNotNullParameter(inMemoryStorage, "inMemoryStorage");
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyValueStorage");
        this.commonLocalStorage = commonLocalStorage;
        this.inMemoryStorage = inMemoryStorage;
        this.keyValueStorage = keyValueStorage;
    }
}
