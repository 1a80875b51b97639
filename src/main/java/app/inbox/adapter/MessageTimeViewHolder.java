/*
 * Shows a message time row in the inbox chat. bind and bindUpdate accept only a time item and
 * write its getTime value into a TextView. That TextView is looked up by id on first use and then
 * cached. Any other item type throws IllegalArgumentException, with the actual class in the
 * message.
 */
package app.inbox.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import inbox.InboxItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MessageTimeViewHolder extends InboxChatAdapter.ChatViewHolder {
    public final Lazy time$delegate;

    /**
     * A time row holds only this one text, so bind and bindUpdate do identical work.
     */
    @Override
    public void bind(InboxItem item) {
        if (item instanceof InboxItem.TimeModel) {
            ((AppCompatTextView) this.time$delegate.getValue()).setText(((InboxItem.TimeModel) item).getTime());
            return;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("InboxChatAdapter. Wrong item type for InboxMessageTimeViewHolder. Expected InboxMessageModel.MessageTimeModel, but was ", item.getClass()));
    }

    @Override
    public void bindUpdate(InboxItem item) {
        if (item instanceof InboxItem.TimeModel) {
            ((AppCompatTextView) this.time$delegate.getValue()).setText(((InboxItem.TimeModel) item).getTime());
            return;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("InboxChatAdapter. Wrong item type for update InboxMessageTimeViewHolder. Expected InboxMessageModel.MessageTimeModel, but was ", item.getClass()));
    }

    public MessageTimeViewHolder(final View view) {
        super(view);
        Lazy lazy;
        // The TextView is resolved on the first getValue, not in the constructor. No locking is
        // used, and the result is reused for every later bind.
        lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<AppCompatTextView>() {
            @Override
            public AppCompatTextView invoke() {
                return (AppCompatTextView) view.findViewById(R.id.inboxChatMessageTimeTv);
            }
        });
        this.time$delegate = lazy;
    }
}
