// Stand-in for one of the chat SDK's views (minified im.crisp.client.b.e.a.e.e; not served), named by the app's merged click
// listener (app.ui.click2.MultiClickListener). The stand-in chat shows no such view, so its static click handler takes the click and does
// nothing more.
package im.crisp.client.b.e.a.e;

import android.content.Context;
import android.view.View;

public final class e_2 {

    public static void d(im.crisp.client.b.b.o.e_2 item, Context context, View view) {
    }
}
