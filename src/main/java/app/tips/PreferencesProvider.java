/*
 * Opens the SharedPreferences file musicSharedPref in mode 0, private. SeenTipStore wraps this in
 * a Lazy, so the file is opened only on first use.
 */
package app.tips;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreferencesProvider extends Lambda implements Function0 {
    public final Context context;

    @Override
    public Object invoke() {
        return context.getSharedPreferences("musicSharedPref", 0 );
    }

    public PreferencesProvider(Context context) {
        super( 0 );
        this.context = context;
    }
}
