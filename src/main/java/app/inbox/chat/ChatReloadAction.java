/*
 * A no-argument callback that, when invoked, passes the held fragment to
 * InboxChatFragment.updatePremiumState and returns Unit, so it can go wherever a Kotlin Function0
 * is expected.
 */
package app.inbox.chat;

import com.torvevo.show4me.inbox.client.chat.InboxChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatReloadAction extends Lambda implements Function0 {

    public final InboxChatFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        InboxChatFragment.updatePremiumState(this.fragment);
        return Unit.INSTANCE;
    }

    public ChatReloadAction(InboxChatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
