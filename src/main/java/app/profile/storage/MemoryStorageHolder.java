/*
 * Holds a single MenuSectionHolder reference; the constructor throws on null instead of storing
 * it.
 */
package app.profile.storage;

import kotlin.jvm.internal.Intrinsics;
import app.profile.model.MenuSectionHolder;

public final class MemoryStorageHolder {
    public final MenuSectionHolder storage;

    public MemoryStorageHolder(MenuSectionHolder inMemoryStorage) {
        Intrinsics.checkNotNullParameter(inMemoryStorage, "inMemoryStorage");
        this.storage = inMemoryStorage;
    }
}
