// Stand-in for one of the chat SDK's views (minified im.crisp.client.b.e.a.f.a; not served), named by the app's merged click
// listener (app.autocomplete.SettingsClickListener). The stand-in chat shows no such view, so its static click handler takes the click and does
// nothing more.
package im.crisp.client.b.e.a.f;

import android.view.View;

public final class a_2 {

    public static void b(im.crisp.client.b.f.m_2 item, View view) {
    }
}
