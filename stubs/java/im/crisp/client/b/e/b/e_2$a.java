// Stand-in for the chat SDK's attachment picker callback (minified e$a; not served): the choice of the attachment dialog,
// run on the main thread by the app's merged runnable (app.crisp.dispatch.CrispActivityRunnable), opens a picker of
// photos or of any file for the chat's compose bar (ui.chat.ComposeFragment), whose result comes back to it.
package im.crisp.client.b.e.b;

import android.app.Activity;
import android.content.Intent;

public final class e_2$a {
    final im.crisp.client.ui.chat.ComposeFragment fragment;
    final int request;

    public e_2$a(im.crisp.client.ui.chat.ComposeFragment fragment, int request) {
        this.fragment = fragment;
        this.request = request;
    }

    private static void pick(e_2$a callback, String type) {
        callback.fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType(type), callback.request);
    }

    /** A photo. */
    public static void c(e_2$a callback, Activity activity) {
        pick(callback, "image/*");
    }

    /** Any file. */
    public static void b(e_2$a callback, Activity activity) {
        pick(callback, "*/*");
    }

    /** Nothing was chosen. */
    public static void a(e_2$a callback, Activity activity) {
    }
}
