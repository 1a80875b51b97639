/*
 * Holds the common local storage and the seen-tip store together as two final references. The
 * constructor rejects a null for either one with Kotlin's null-parameter check, which throws
 * before any field is set.
 */
package app.storage7;

import app.comments.tips.SeenTipStore;

import kotlin.jvm.internal.Intrinsics;

import app.storage3.CommonLocalStorage;

public final class StorageBundle {

    public final CommonLocalStorage commonLocalStorage;

    public final SeenTipStore keyValueStorage;

    public StorageBundle(CommonLocalStorage commonLocalStorage, SeenTipStore keyValueStorage) {
        Intrinsics.checkNotNullParameter(commonLocalStorage, "commonLocalStorage");
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyValueStorage");
        this.commonLocalStorage = commonLocalStorage;
        this.keyValueStorage = keyValueStorage;
    }
}
