/*
 * Builds a StringProvider from Android Resources and a CommonLocalStorage by handing both to the
 * parent constructor.
 */
package app.resources;

import android.content.res.Resources;

import app.storage3.CommonLocalStorage;
import app.strings.StringProvider;
import checks.Checks;

public final class LocalStorageResources extends StringProvider {
    public LocalStorageResources(Resources resources, CommonLocalStorage localStorage) {
        super(resources, localStorage);
        // The check runs only after super has received localStorage, because Java requires the
        // super call to come first.
        Checks.checkNotNullParameter(localStorage, "localStorage");
    }
}
