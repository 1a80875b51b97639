// Stand-in for the chat SDK's chat header (im.crisp.client.ui.chat, not served): the stand-in chat shows no header.
package im.crisp.client.ui.chat;

import androidx.fragment.app.Fragment;

public final class HeaderFragment extends Fragment {
}
