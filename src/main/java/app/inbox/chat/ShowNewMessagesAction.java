/*
 * A one-argument callback that receives the clicked View, checks only that it is not null, calls
 * InboxChatFragment.updatePremiumState on the stored fragment and returns Unit.
 */
package app.inbox.chat;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.torvevo.show4me.inbox.client.chat.InboxChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowNewMessagesAction extends Lambda implements Function1 {
    public final /* synthetic */ InboxChatFragment fragment;

    public ShowNewMessagesAction(InboxChatFragment inboxChatFragment) {
        super(1);
        this.fragment = inboxChatFragment;
    }

    @Override
    public Object invoke(Object value) {
        // The view itself is not used further; any non-null view triggers the same update.
        Intrinsics.checkNotNullParameter((View) value, "it");
        InboxChatFragment.updatePremiumState(this.fragment);
        return Unit.INSTANCE;
    }
}
