// Stand-in for the chat SDK's chat screen (im.crisp.client.ui.chat, minified a; not served): the chat fragment as the
// chat's listeners see it. The stand-in chat fragment (im.crisp.client.b.e.b.a_2) is one.
package im.crisp.client.ui.chat;

import androidx.fragment.app.Fragment;

public abstract class a_2 extends Fragment {
}
