/*
 * Shows the first text message in a run from the other chat participant, with that user's avatar
 * beside the text. bind sets the avatar image and name at size S32, the text, and the avatar's
 * click listener. bindUpdate refreshes only the image, name and text, so the listener set during
 * the last full bind stays in place. The holder keeps the profile action the adapter passes in,
 * and hands itself to a ClickDispatcher placed on the avatar.
 */
package app.inbox.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.click.ClickDispatcher;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.UserImageView;

import inbox.InboxItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChatUserFirstTextViewHolder extends InboxChatAdapter.ChatViewHolder {

    /**
     * The adapter's openChatUserProfileAction, stored unchanged. Nothing in this class invokes it
     * directly; it is reachable through the holder.
     */
    public final Function0<Unit> profileAction;
    public static final int DEFAULT_VALUE = 0;

    public final Lazy avatar;

    public final Lazy message;


    @Override
    public void bind(InboxItem item) {
        if (item instanceof InboxItem.ChatUserFirstTextMessageModel) {
            UserImageView avatarView = this.getAvatarView();
            InboxItem.ChatUserFirstTextMessageModel model = (InboxItem.ChatUserFirstTextMessageModel) item;
            avatarView.setImageAndSize(model.image,
                                       model.name, UserImageView.ImageSize.S32);
            AppCompatTextView messageView = this.getMessage();
            messageView.setText(model.text);
            // A new ClickDispatcher is created on each full bind, replacing the listener a
            // recycled holder had for its previous row.
            this.getAvatarView().setOnClickListener(new ClickDispatcher(this));
        }

        else {
            throw new IllegalArgumentException(
                Intrinsics.stringPlus("InboxChatAdapter. Wrong item type for InboxChatUserFirstTextMessageViewHolder. Expected InboxMessageModel.ChatUserFirstTextMessageModel, but was ",
                                      item.getClass()));
        }
    }

    @Override
    public void bindUpdate(InboxItem item) {
        if (item instanceof InboxItem.ChatUserFirstTextMessageModel) {
            UserImageView avatarView = this.getAvatarView();
            InboxItem.ChatUserFirstTextMessageModel model = (InboxItem.ChatUserFirstTextMessageModel) item;
            // Same image, name and size as bind, so an update for a changed avatar or name redraws
            // it without resetting the click listener.
            avatarView.setImageAndSize(model.image,
                                       model.name, UserImageView.ImageSize.S32);
            AppCompatTextView messageView = this.getMessage();
            messageView.setText(model.text);
        }

        else {
            throw new IllegalArgumentException(
                Intrinsics.stringPlus("InboxChatAdapter. Wrong item type for update InboxChatUserFirstTextMessageViewHolder. Expected InboxMessageModel.ChatUserFirstTextMessageModel, but was ",
                                      item.getClass()));
        }
    }

    public final UserImageView getAvatarView() {
        return (UserImageView) this.avatar.getValue();
    }

    private final AppCompatTextView getMessage() {
        return (AppCompatTextView) this.message.getValue();
    }

    public ChatUserFirstTextViewHolder(View view, Function0<Unit> profileAction) {
        super(view);
        this.profileAction = profileAction;
        // One mode is shared by both lazies. Views are looked up on first access and cached with
        // no locking, so they must be read on one thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.avatar = LazyKt.lazy(mode, () -> (UserImageView) view.findViewById(R.id.inboxUserIv));
        this.message = LazyKt.lazy(mode, () -> (AppCompatTextView) view.findViewById(R.id.inboxMessageTv));
    }

}
