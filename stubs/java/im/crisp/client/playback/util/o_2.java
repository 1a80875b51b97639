// Stand-in for the chat SDK's theme helper (im.crisp.client internals, not served): the chat screen's theme, which here is
// the app's own (the chat brings no theme of its own).
package im.crisp.client.playback.util;

import im.crisp.client.R;

public final class o_2 {
    private o_2() {
    }

    public static int b() {
        return R.style.AppTheme;
    }
}
