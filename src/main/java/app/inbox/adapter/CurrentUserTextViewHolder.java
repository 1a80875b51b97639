/*
 * Shows one of the current user's text messages in an inbox chat row. bind and bindUpdate both
 * accept only a text message item. Each one writes the item's text into the message TextView and
 * attaches a click listener built from this holder and the item. The TextView is found by id on
 * first use and then cached. Any other item type throws IllegalArgumentException, and the message
 * names the actual class.
 */
package app.inbox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.discovery.mapper.MultiActionClickListener;
import app.strings.StringProvider;

import com.torvevo.show4me.R;
import com.torvevo.show4me.inbox.client.chat.InboxChatViewModel;

import inbox.InboxItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentUserTextViewHolder extends InboxChatAdapter.ChatViewHolder {
    public final StringProvider formatter;
    /**
     * Lazy holder for the message TextView. The first getValue runs findViewById, and later calls
     * return the same view.
     */
    public final Lazy message$delegate;
    public final InboxChatViewModel viewModel;
    public static final int viewType = 0;

    /**
     * Replaces both the text and the click listener, so a recycled holder keeps nothing from the
     * item it showed before.
     */
    @Override
    public void bind(InboxItem item) {
        if (item instanceof InboxItem.TextMessageModel) {
            TextView view = (AppCompatTextView) this.message$delegate.getValue();
            InboxItem.TextMessageModel textMessage = (InboxItem.TextMessageModel) item;
            view.setText(textMessage.getText());
            this.itemView.setOnClickListener(new MultiActionClickListener(this, textMessage));
            return;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("InboxChatAdapter. Wrong item type for InboxCurrentUserTextMessageViewHolder. Expected InboxMessageModel.CurrentUserTextMessageModel, but was ", item.getClass()));
    }

    /**
     * Repeats the full bind. The listener is rebuilt so that clicks carry the updated item instead
     * of the earlier one.
     */
    @Override
    public void bindUpdate(InboxItem item) {
        if (item instanceof InboxItem.TextMessageModel) {
            TextView view = (AppCompatTextView) this.message$delegate.getValue();
            InboxItem.TextMessageModel textMessage = (InboxItem.TextMessageModel) item;
            view.setText(textMessage.getText());
            this.itemView.setOnClickListener(new MultiActionClickListener(this, textMessage));
            return;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("InboxChatAdapter. Wrong item type for update InboxCurrentUserTextMessageViewHolder. Expected InboxMessageModel.CurrentUserTextMessageModel, but was ", item.getClass()));
    }

    public CurrentUserTextViewHolder(final View view, InboxChatViewModel viewModel, StringProvider formatter) {
        super(view);
        Lazy lazy;
        this.viewModel = viewModel;
        this.formatter = formatter;
        // NONE mode skips locking. The lookup waits until the first bind, when the view passed to
        // the constructor is already in place. If the layout lacks inboxMessageTv, the lookup
        // yields null and setText fails.
        lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<AppCompatTextView>() {
            @Override
            public AppCompatTextView invoke() {
                return (AppCompatTextView) view.findViewById(R.id.inboxMessageTv);
            }
        });
        this.message$delegate = lazy;
    }
}
