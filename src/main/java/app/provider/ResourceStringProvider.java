package app.provider;

import android.content.res.Resources;

import app.storage3.CommonLocalStorage;
import app.strings.StringProvider;

/**
 * The StringProvider the main and notifications modules bind under their own key: strings from the app's
 * resources, localized through the common local storage.
 */
public class ResourceStringProvider extends StringProvider {
    public ResourceStringProvider(Resources resources, CommonLocalStorage localStorage) {
        super(resources, localStorage);
    }
}
