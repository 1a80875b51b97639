/*
 * Holds the in-memory local storage and the remote storage together in two public final fields;
 * the constructor rejects a null for either before storing anything.
 */
package app.abuse;

import app.profile.storage.MemoryStorageHolder;

import remote.RemoteStorage;

import kotlin.jvm.internal.Intrinsics;

public final class AbuseReasonSources {
    public final MemoryStorageHolder localStorage;
    public final RemoteStorage remoteStorage;

    public AbuseReasonSources(MemoryStorageHolder memoryStorageHolder, RemoteStorage remoteStorage) {
        Intrinsics.checkNotNullParameter(memoryStorageHolder, "localStorage");
        Intrinsics.checkNotNullParameter(remoteStorage, "remoteStorage");
        this.localStorage = memoryStorageHolder;
        this.remoteStorage = remoteStorage;
    }
}
