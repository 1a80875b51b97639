/*
 * A no-argument callback that asks the fragment's view model to check for an artist premium
 * subscription. The chat user id comes from the fragment's navigation arguments. It is one of the
 * callbacks CheckoutLauncher gives to the payment sheet.
 */
package app.inbox.chat;

import com.torvevo.show4me.inbox.client.chat.InboxChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshMessagesAction extends Lambda implements Function0 {

    public final InboxChatFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        InboxChatFragment inboxChatFragment = this.fragment;
        inboxChatFragment.getViewModel().checkHasArtistPremiumSubscription(this.fragment.getArgs().chatUserInfo.id);
        return Unit.INSTANCE;
    }

    public RefreshMessagesAction(InboxChatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
