package component;

import appcontext.AppContextWrapper;

/**
 * App-wide component, built once by Show4MeApplication under LOCK.
 */
public final class AppComponent {
    public static volatile AppComponent instance;
    public static final Object LOCK = new Object();

    public final AppContextWrapper context;

    public AppComponent(AppContextWrapper context) {
        this.context = context;
    }
}
