// Stand-in for one of the chat SDK's screens (minified b.e.b.e; not served), named by the app's merged click listener
// (app.autocomplete.SettingsClickListener): its static click handler takes the click and does nothing more.
package im.crisp.client.b.e.b;

import android.view.View;

public final class e_2 {

    public static void a(e_2 screen, View view) {
    }
}
