// Stand-in for the Crisp SDK's chat fragment (not served): shows the chat layout; its static click handlers, which the app's merged listeners hand views to, take the click and do nothing more.
package im.crisp.client.b.e.b;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import im.crisp.client.R;

public final class a_2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.crisp_fragment_chat, container, false);
    }

    public static void n(View view) {
    }

    public static void p(View view) {
    }

    public static void q(View view) {
    }
}
