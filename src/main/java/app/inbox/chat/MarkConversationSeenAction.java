/*
 * A no-argument callback that reads the chat user's id from the fragment's navigation arguments.
 * It asks the fragment's view model to check whether an artist premium subscription exists for
 * that id, then returns Unit.
 */
package app.inbox.chat;

import com.torvevo.show4me.inbox.client.chat.InboxChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MarkConversationSeenAction extends Lambda implements Function0 {

    public final InboxChatFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        InboxChatFragment inboxChatFragment = this.fragment;
        inboxChatFragment.getViewModel().checkHasArtistPremiumSubscription(this.fragment.getArgs().chatUserInfo.id);
        return Unit.INSTANCE;
    }

    public MarkConversationSeenAction(InboxChatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
