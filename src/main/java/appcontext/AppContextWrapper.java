package appcontext;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The application context, wrapped for the app-wide AppComponent.
 */
public final class AppContextWrapper extends ContextWrapper {
    public AppContextWrapper(Context applicationContext) {
        super(applicationContext);
    }
}
