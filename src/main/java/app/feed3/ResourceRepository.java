package app.feed3;

import app.member.PaymentManager;
import app.storage3.CommonLocalStorage;
import com.google.gson.Gson;
import app.kotlin.internal.c0_2;

import java.util.Map;
import java.util.Objects;

public final class ResourceRepository {
    public final CommonLocalStorage localStorage;
    public final PaymentManager remoteStorage;

    /**
     * Writes to keyValueStorage under the key "stringResources" first, then merges into
     * inMemoryStorage. If the first write throws, the in-memory entries stay as they were.
     */
    public final void saveStringResources(Map<String, String> stringResources) {
        c0_2.f(stringResources, "stringResources");
        CommonLocalStorage storage = this.localStorage;
        Objects.requireNonNull(storage);
        c0_2.f(stringResources, "stringResources");
        storage.keyValueStorage.putString("stringResources", new Gson().toJson(stringResources));
        storage.inMemoryStorage.getData().putAll(stringResources);
    }

    /**
     * remoteStorage is kept but saveStringResources never touches it.
     */
    public ResourceRepository(CommonLocalStorage localStorage, PaymentManager remoteStorage) {
        c0_2.f(localStorage, "localStorage");
        c0_2.f(remoteStorage, "remoteStorage");
        this.localStorage = localStorage;
        this.remoteStorage = remoteStorage;
    }
}
