// Stand-in for the chat SDK's media selection (im.crisp.client.ui.chat, not served): the stand-in chat offers no animations.
package im.crisp.client.ui.chat;

import androidx.fragment.app.Fragment;

public final class MediaSelectionFragment extends Fragment {
}
