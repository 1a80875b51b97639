/*
 * Shows a text message from the other chat participant that follows an earlier one, by writing the
 * model's text into a single text view. The adapter creates it for the consecutive chat-user view
 * type. bind runs on a full bind and bindUpdate on a payload update, and both set the same text,
 * so either path leaves the row fully drawn. Any other item type makes both throw.
 */
package app.inbox.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import inbox.InboxItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class ChatUserConsecutiveTextViewHolder extends InboxChatAdapter.ChatViewHolder {

    /**
     * Looks up inboxMessageTv on first use and keeps the result. NONE mode skips locking, so it
     * must be read from one thread, here the UI thread that binds rows.
     */
    public final Lazy message;

    @Override
    public void bind(InboxItem item) {
        if (item instanceof InboxItem.ChatUserConsecutiveTextMessageModel) {
            AppCompatTextView messageView = this.getMessage();
            messageView.setText(((InboxItem.ChatUserConsecutiveTextMessageModel) item).text);
        }
        else {
            throw new IllegalArgumentException(
                Intrinsics.stringPlus("InboxChatAdapter. Wrong item type for InboxChatUserConsecutiveTextMessageViewHolder. Expected InboxMessageModel.ChatUserConsecutiveTextMessageModel, but was ",
                                      item.getClass()));
        }
    }

    @Override
    public void bindUpdate(InboxItem item) {
        if (item instanceof InboxItem.ChatUserConsecutiveTextMessageModel) {
            AppCompatTextView messageView = this.getMessage();
            messageView.setText(((InboxItem.ChatUserConsecutiveTextMessageModel) item).text);
        }
        else {
            throw new IllegalArgumentException(
                Intrinsics.stringPlus("InboxChatAdapter. Wrong item type for update InboxChatUserConsecutiveTextMessageViewHolder. Expected InboxMessageModel.ChatUserConsecutiveTextMessageModel, but was ",
                                      item.getClass()));
        }
    }


    private final AppCompatTextView getMessage() {
        return (AppCompatTextView) this.message.getValue();
    }


    public ChatUserConsecutiveTextViewHolder(View view) {
        super(view);
        this.message = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                                   () -> (AppCompatTextView) view.findViewById(R.id.inboxMessageTv));
    }

}
