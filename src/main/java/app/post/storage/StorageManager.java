package app.post.storage;

import app.result.cache.ResultCache;
import app.storage3.CommonLocalStorage;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import app.launchers.CoroutineBuilders;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;

public final class StorageManager {
    public final CommonLocalStorage commonLocalStorage;
    public final CoroutineScope coroutineScope;
    public final ResultCache inMemoryStorage;

    /**
     * The scope argument is used when bit 4 of i is clear; when that bit is set, a default
     * background scope is created instead.
     */
    public StorageManager(CommonLocalStorage commonLocalStorage, ResultCache inMemoryStorage, CoroutineScope scope, int i) {
        CoroutineScope coroutineScope;
        // Bit 4 of the mask selects the default background scope
        if ((i & 4) != 0) {
            coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(CoroutineBuilders.newJob(null, 1)));
        } else {
            coroutineScope = scope;
        }
        Intrinsics.checkNotNullParameter(commonLocalStorage, "commonLocalStorage");
        Intrinsics.checkNotNullParameter(inMemoryStorage, "inMemoryStorage");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.commonLocalStorage = commonLocalStorage;
        this.inMemoryStorage = inMemoryStorage;
        this.coroutineScope = coroutineScope;
        // Event processing starts as soon as the object exists and runs in this manager's
        // coroutine scope.
        ProcessUserAuthorizedEventsKt.launchUserAuthorizedEvents(this);
    }

    /**
     * Returns the user id from local storage.
     */
    public final int getUserId() {
        return commonLocalStorage.getUserId();
    }
}
