/*
 * Holds one ContentState given at construction. A null argument is rejected by
 * checkNotNullParameter with an exception naming inMemoryStorage.
 */
package app.storage2;

import loader.ContentState;
import kotlin.jvm.internal.Intrinsics;

public final class StorageHolder {
    public final ContentState storage;

    public StorageHolder(ContentState inMemoryStorage) {
        Intrinsics.checkNotNullParameter(inMemoryStorage, "inMemoryStorage");
        this.storage = inMemoryStorage;
    }
}
