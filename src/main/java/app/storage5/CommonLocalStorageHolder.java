package app.storage5;

import app.storage3.CommonLocalStorage;

import app.kotlin.internal.c0_2;

/**
 * Holds one CommonLocalStorage, fixed at construction and never reassigned afterwards.
 */
public final class CommonLocalStorageHolder {
    public final CommonLocalStorage commonLocalStorage;

    public CommonLocalStorageHolder(CommonLocalStorage commonLocalStorage) {
        c0_2.f(commonLocalStorage, "commonLocalStorage");
        this.commonLocalStorage = commonLocalStorage;
    }
}
