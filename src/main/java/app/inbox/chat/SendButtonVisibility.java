/*
 * Receives the current text of the message input and shows the send button only when that text
 * contains a non-whitespace character; otherwise the button is hidden.
 */
package app.inbox.chat;

import android.view.View;

import com.torvevo.show4me.inbox.client.chat.InboxChatFragment;

import app.ui2.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SendButtonVisibility extends Lambda implements Function1 {

    public final InboxChatFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        View view = this.fragment.getView();
        View findViewById = view == null ? null : view.findViewById(com.torvevo.show4me.R.id.createMessageSendIv);
        // This check throws when the fragment has no view, so the callback must only run while the
        // view exists.
        Intrinsics.checkNotNullExpressionValue(findViewById, "createMessageSendIv");
        // Example: "" and "   " hide the button, while " hi " shows it, because isBlank treats
        // text made only of whitespace as blank.
        ViewUtils.setVisible(findViewById, !StringsKt.isBlank(str));
        return Unit.INSTANCE;
    }

    public SendButtonVisibility(InboxChatFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
