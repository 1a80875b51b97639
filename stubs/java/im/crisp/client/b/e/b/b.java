// Stand-in for the chat SDK's screen (minified b.e.b.b), not the SDK: the app's merged check listener
// (app.profile.ToggleCheckListener) hands it a check change, which the stand-in takes and does nothing more.
package im.crisp.client.b.e.b;

import android.widget.CompoundButton;

public class b {

    public static void k(b screen, CompoundButton button, boolean checked) {
    }
}
