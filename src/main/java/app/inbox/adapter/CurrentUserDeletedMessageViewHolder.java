/*
 * Shows a placeholder for a message the current user deleted, writing the model's getText() into
 * one text view. The adapter builds it for both the first and the consecutive deleted view types,
 * each with its own layout, so each of those layouts needs a view with id inboxDeletedMessageTv.
 * bind and bindUpdate do the same work, and both throw for any other item type.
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

public final class CurrentUserDeletedMessageViewHolder extends InboxChatAdapter.ChatViewHolder {
    /**
     * Found lazily on first bind and then cached. NONE mode has no locking, so reads must stay on
     * one thread.
     */
    public final Lazy message;


    @Override
    public void bind(InboxItem item) {
        if (item instanceof InboxItem.DeletedMessageModel) {
            AppCompatTextView messageView = this.getMessage();
            messageView.setText(((InboxItem.DeletedMessageModel) item).getText());
        }
        else {
            throw new IllegalArgumentException(
                Intrinsics.stringPlus("InboxChatAdapter. Wrong item type for InboxCurrentUserDeletedMessageViewHolder. Expected InboxMessageModel.CurrentUserDeletedMessageModel, but was ",
                                      item.getClass()));
        }
    }

    @Override
    public void bindUpdate(InboxItem item) {
        // The check accepts any DeletedMessageModel, which covers both the first and consecutive
        // subtypes the adapter routes here.
        if (item instanceof InboxItem.DeletedMessageModel) {
            AppCompatTextView messageView = this.getMessage();
            messageView.setText(((InboxItem.DeletedMessageModel) item).getText());
        }
        else {
            throw new IllegalArgumentException(
                Intrinsics.stringPlus("InboxChatAdapter. Wrong item type for update InboxCurrentUserDeletedMessageViewHolder. Expected InboxMessageModel.CurrentUserDeletedMessageModel, but was ",
                                      item.getClass()));
        }
    }


    private final AppCompatTextView getMessage() {
        return (AppCompatTextView) this.message.getValue();
    }

    public CurrentUserDeletedMessageViewHolder(View view) {
        super(view);
        this.message = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                                   () -> (AppCompatTextView) view.findViewById(R.id.inboxDeletedMessageTv));
    }

}
