package app.resource;

import android.content.res.Resources;

import app.storage3.CommonLocalStorage;

import app.strings.StringProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceBackedStorage extends StringProvider {
    /**
     * Rejects a null localStorage before passing both arguments to StringProvider; resources is
     * not checked.
     */
    public ResourceBackedStorage(Resources resources, CommonLocalStorage localStorage) {
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        super(resources, localStorage);
    }
}
