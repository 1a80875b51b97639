package app.resource;

import android.content.res.Resources;

import app.storage3.CommonLocalStorage;

import app.strings.StringProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceBackedStorage extends StringProvider {
    /**
     * Passes both arguments to StringProvider, which rejects a null localStorage; resources is
     * not checked.
     */
    public ResourceBackedStorage(Resources resources, CommonLocalStorage localStorage) {
        super(resources, localStorage);
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
    }
}
