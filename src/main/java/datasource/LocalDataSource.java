package datasource;

import android.content.res.Resources;

import app.storage3.CommonLocalStorage;
import app.strings.StringProvider;

/**
 * The StringProvider the report-abuse module binds under its own key: strings from the app's
 * resources, localized through the common local storage.
 */
public final class LocalDataSource extends StringProvider {
    public LocalDataSource(Resources resources, CommonLocalStorage localStorage) {
        super(resources, localStorage);
    }
}
