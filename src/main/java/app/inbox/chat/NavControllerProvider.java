/*
 * A no-argument callback that returns the NavController found for the held fragment through
 * NavHostFragment. The lookup happens each time it is invoked, not when the callback is
 * constructed.
 */
package app.inbox.chat;

import com.torvevo.show4me.inbox.client.chat.InboxChatFragment;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerProvider extends Lambda implements Function0 {

    public final InboxChatFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return NavHostFragment.findNavController(this.fragment);
    }

    public NavControllerProvider(InboxChatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
