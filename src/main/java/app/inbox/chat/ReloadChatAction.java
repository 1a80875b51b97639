/*
 * A zero-argument callback that asks the fragment's premiumHelper for membership dialogs and, if
 * any are present, opens the payment prompt. That prompt gets a checkout launcher and a
 * conversation-seen action, both bound to the same InboxChatFragment. InboxChatClickListener
 * passes this callback to the premium-join prompt.
 */
package app.inbox.chat;

import app.membership.MembershipDialogs;

import com.torvevo.show4me.inbox.client.chat.InboxChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadChatAction extends Lambda implements Function0 {
    public final /* synthetic */ InboxChatFragment fragment;

    public ReloadChatAction(InboxChatFragment inboxChatFragment) {
        super(0);
        this.fragment = inboxChatFragment;
    }

    @Override
    public Object invoke() {
        InboxChatFragment inboxChatFragment = this.fragment;
        MembershipDialogs membershipDialogs = (MembershipDialogs) inboxChatFragment.premiumHelper.getValue();
        if (membershipDialogs != null) {
            membershipDialogs.showJoinPaymentDialog(new CheckoutLauncher(inboxChatFragment), new MarkConversationSeenAction(inboxChatFragment));
        }
        return Unit.INSTANCE;
    }
}
