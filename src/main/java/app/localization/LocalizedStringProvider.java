/*
 * A StringProvider built from Android Resources and local storage that adds nothing of its own
 * except rejecting a null localStorage, after the superclass constructor has already received it.
 */
package app.localization;

import android.content.res.Resources;

import app.storage3.CommonLocalStorage;

import kotlin.jvm.internal.Intrinsics;

import app.strings.StringProvider;

public final class LocalizedStringProvider extends StringProvider {

    public LocalizedStringProvider(final Resources resources, final CommonLocalStorage localStorage) {
        super(resources, localStorage);
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
    }
}
