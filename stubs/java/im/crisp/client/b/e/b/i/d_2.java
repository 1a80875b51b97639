// Stand-in for one of the chat SDK's views (minified im.crisp.client.b.e.b.i.d; not served), named by the app's merged click
// listener (app.ui.click2.MultiClickListener). The stand-in chat shows no such view, so its static click handler takes the click and does
// nothing more.
package im.crisp.client.b.e.b.i;

import android.view.View;

public final class d_2 {

    public static void b(d_2 view, String value, View clicked) {
    }
}
