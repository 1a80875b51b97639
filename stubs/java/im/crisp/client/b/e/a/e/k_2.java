// Stand-in for the chat SDK's view (minified b.e.a.e.k), not the SDK: the app's merged check listener
// (profile.edit.listeners.ProfileEditCheckListener) hands it a check change, which the stand-in takes and does nothing more.
package im.crisp.client.b.e.a.e;

import android.widget.CompoundButton;

import im.crisp.client.b.b.o.f_2.b_2;

public class k_2 {

    public static void a(k_2 view, b_2 owner, CompoundButton button, boolean checked) {
    }
}
