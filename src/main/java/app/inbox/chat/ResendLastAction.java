/*
 * A no-argument callback that asks the view model to load messages from its stored nextCursor. It
 * does nothing when nextCursor is null.
 */
package app.inbox.chat;

import com.torvevo.show4me.inbox.client.chat.InboxChatFragment;
import com.torvevo.show4me.inbox.client.chat.InboxChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResendLastAction extends Lambda implements Function0 {

    public final InboxChatFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        InboxChatFragment inboxChatFragment = this.fragment;
        InboxChatViewModel viewModel = inboxChatFragment.getViewModel();
        Number number = viewModel.nextCursor;
        if (number != null) {
            number.intValue();
            // The cursor passed is the same field that was just checked for null, read again from
            // the view model.
            viewModel.loadMessages(viewModel.nextCursor);
        }
        return Unit.INSTANCE;
    }

    public ResendLastAction(InboxChatFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
