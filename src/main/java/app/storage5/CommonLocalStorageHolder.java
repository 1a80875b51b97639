/*
 * Holds one CommonLocalStorage in a public final field, and the constructor throws immediately
 * when given a null storage.
 */
package app.storage5;

import app.storage3.CommonLocalStorage;

import kotlin.jvm.internal.Intrinsics;

public final class CommonLocalStorageHolder {
    public final CommonLocalStorage commonLocalStorage;

    public CommonLocalStorageHolder(CommonLocalStorage commonLocalStorage) {
        Intrinsics.checkNotNullParameter(commonLocalStorage, "commonLocalStorage");
        this.commonLocalStorage = commonLocalStorage;
    }
}
