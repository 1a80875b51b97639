// Stand-in for the chat SDK's view (minified b.e.a.e.b), not the SDK: the app's merged check listener
// (app.profile.ToggleCheckListener) hands it a check change, which the stand-in takes and does nothing more.
package im.crisp.client.b.e.a.e;

import android.widget.CompoundButton;

public class b {

    public static void d(b view, CompoundButton button, boolean checked) {
    }
}
