// Stand-in for the Crisp SDK's message view holder (im.crisp:crisp-sdk, minified b.e.a.e.i), not the SDK.
package im.crisp.client.b.e.a.e;

import android.view.View;

import im.crisp.client.b.b.b_2;

public class i_2 {

    /** A long press on a message: the stand-in has no message menu, so the press is not consumed. */
    public static boolean b(b_2 message, View view) {
        return false;
    }
}
