/*
 * Provides localized strings by handing resources and local storage straight to StringProvider,
 * adding only a not-null check on the storage argument.
 */
package app.localization2;

import android.content.res.Resources;

import app.storage3.CommonLocalStorage;
import app.strings.StringProvider;

import kotlin.jvm.internal.Intrinsics;

public final class LocalizedResources extends StringProvider {
    public LocalizedResources(Resources resources, CommonLocalStorage localStorage) {
        super(resources, localStorage);
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
    }
}
