// Stand-in for one of the chat SDK's views (minified im.crisp.client.b.e.a.c.a; not served), named by the app's merged click
// listener (app.ui.click2.MultiClickListener). The stand-in chat shows no such view, so its static click handler takes the click and does
// nothing more.
package im.crisp.client.b.e.a.c;

import android.app.Activity;
import android.view.View;

public final class a_2 {

    public static void b(im.crisp.client.b.b.a_2.b_2 item, Activity activity, View view) {
    }
}
