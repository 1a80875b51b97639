// Stand-in for the Crisp SDK's message view holder (im.crisp:crisp-sdk, minified b.e.a.e.i), not the SDK.
package im.crisp.client.b.e.a.e;

import android.view.View;

import im.crisp.client.b.b.b_2;

public class i_2 {

    /** A long press on a message: the stand-in has no message menu, so the press is not consumed. */
    public static boolean b(b_2 message, View view) {
        return false;
    }

    /** A click on a message's item: the stand-in has no message items, so the click does nothing more. */
    public static void c(b_2 message, im.crisp.client.b.b.f_2 item, View view) {
    }
}
