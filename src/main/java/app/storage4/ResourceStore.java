/*
 * Adds nothing to StringProvider except a null check on the local storage, made only after the
 * parent constructor has run.
 */
package app.storage4;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;
import app.storage3.CommonLocalStorage;
import app.strings.StringProvider;

public final class ResourceStore extends StringProvider {

    public ResourceStore(final Resources resources,
                         final CommonLocalStorage localStorage) {
        super(resources, localStorage);
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
    }
}
