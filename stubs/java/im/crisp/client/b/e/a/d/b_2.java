// Stand-in for one of the chat SDK's views (minified im.crisp.client.b.e.a.d.b; not served), named by the app's merged click
// listener (app.ui.click2.MultiClickListener). The stand-in chat shows no such view, so its static click handler takes the click and does
// nothing more.
package im.crisp.client.b.e.a.d;

import android.view.View;

public final class b_2 {

    public static void a(b_2 holder, im.crisp.client.b.d.c.d.c_2.a_2 item, View view) {
    }
}
