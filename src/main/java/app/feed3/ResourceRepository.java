/*
 * Saves a map of string resources twice through CommonLocalStorage. First it writes the whole map
 * as one Gson JSON string under the key "stringResources" in keyValueStorage. Then it adds the
 * same entries to the data held by inMemoryStorage. The constructor requires both collaborators to
 * be non-null.
 */
package app.feed3;

import app.member.PaymentManager;
import app.storage3.CommonLocalStorage;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Objects;

public final class ResourceRepository {
    public final CommonLocalStorage localStorage;
    public final PaymentManager remoteStorage;

    public final void saveStringResources(Map<String, String> stringResources) {
        Intrinsics.checkNotNullParameter(stringResources, "stringResources");
        CommonLocalStorage storage = this.localStorage;
        Objects.requireNonNull(storage);
        Intrinsics.checkNotNullParameter(stringResources, "stringResources");
        // The persistent write comes before the in-memory add. If serialization or putString
        // throws, the in-memory data is left unchanged.
        storage.keyValueStorage.putString("stringResources", new Gson().toJson(stringResources));
        storage.inMemoryStorage.getData().putAll(stringResources);
    }

    public ResourceRepository(CommonLocalStorage localStorage, PaymentManager remoteStorage) {
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        Intrinsics.checkNotNullParameter(remoteStorage, "remoteStorage");
        this.localStorage = localStorage;
        this.remoteStorage = remoteStorage;
    }
}
