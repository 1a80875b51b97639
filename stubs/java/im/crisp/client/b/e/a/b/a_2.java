// Stand-in for one of the chat SDK's views (minified im.crisp.client.b.e.a.b.a; not served), named by the app's merged click
// listener (app.autocomplete.SettingsClickListener). The stand-in chat shows no such view, so its static click handler takes the click and does
// nothing more.
package im.crisp.client.b.e.a.b;

import android.view.View;

public final class a_2 {

    public static void b(im.crisp.client.b.b.o.a_2 item, View view) {
    }
}
