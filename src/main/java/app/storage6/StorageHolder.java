/*
 * Holds a CommonLocalStorage and a ConcertsState, both checked to be non-null at construction.
 * getStoredCount returns whatever the common storage's getUserId yields.
 */
package app.storage6;

import app.concerts.state.ConcertsState;
import app.storage3.CommonLocalStorage;

import kotlin.jvm.internal.Intrinsics;

public final class StorageHolder {
    public final CommonLocalStorage commonStorage;
    public final ConcertsState memoryStorage;

    public final int getStoredCount() {
        return this.commonStorage.getUserId();
    }

    public StorageHolder(CommonLocalStorage commonLocalStorage, ConcertsState inMemoryStorage) {
        Intrinsics.checkNotNullParameter(commonLocalStorage, "commonLocalStorage");
        Intrinsics.checkNotNullParameter(inMemoryStorage, "inMemoryStorage");
        this.commonStorage = commonLocalStorage;
        this.memoryStorage = inMemoryStorage;
    }
}
