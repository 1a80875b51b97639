/*
 * Turns a list of InboxItem subtypes into chat rows. getItemViewType maps each item's class to a
 * ViewType, whose ordinal is the int RecyclerView hands to onCreateViewHolder; that method
 * inflates the matching layout and picks a holder class. ListAdapter diffs each new list with
 * DIFF_CALLBACK. A row whose identity holds but whose content changed gets the new item as
 * payload, and the three-argument onBindViewHolder turns that into bindUpdate instead of a full
 * bind. The view model and string provider go only to current-user text holders, and the profile
 * action only to the first chat-user text holder.
 */
package app.inbox.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ViewExtensionsKt;
import app.strings.StringProvider;

import com.torvevo.show4me.R;
import com.torvevo.show4me.inbox.client.chat.InboxChatViewModel;

import inbox.InboxItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

/**
 * Adapter for the inbox chat recycler view.
 */
public final class InboxChatAdapter extends ListAdapter<InboxItem, InboxChatAdapter.ChatViewHolder> {

    /**
     * Run from onBindViewHolder whenever position 20 is fully bound. It is not passed to any
     * holder.
     */
    public final Function0<Unit> clickAction;

    /**
     * Handed to each ChatUserFirstTextViewHolder that is created; other holders don't receive it.
     */
    public final Function0<Unit> openChatUserProfileAction;

    /**
     * Given, together with stringProvider, to both kinds of current-user text holder.
     */
    public final InboxChatViewModel viewModel;

    public final StringProvider stringProvider;

    /**
     * viewType is an ordinal produced by getItemViewType. The first and consecutive variants of a
     * kind share one holder class and differ only by layout. A new variant therefore needs both a
     * branch here and a layout with the view ids its holder looks up.
     */
    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChatViewHolder holder;
        if (viewType == ChatViewHolder.ViewType.DATE.ordinal()) {
            holder = new DateViewHolder(
                ViewExtensionsKt.inflateLayout(parent, R.layout.item_inbox_chat_date, false));
        }
        else if (viewType == ChatViewHolder.ViewType.SPACE.ordinal()) {
            holder = new SpaceViewHolder(
                ViewExtensionsKt.inflateLayout(parent, R.layout.item_white_space_0dp, false));
        }
        else if (viewType == ChatViewHolder.ViewType.CURRENT_USER_FIRST_DELETED_MESSAGE.ordinal()) {
            holder = new CurrentUserDeletedMessageViewHolder(
                ViewExtensionsKt.inflateLayout(parent, R.layout.item_inbox_current_user_first_deleted_message, false));
        }
        else if (viewType == ChatViewHolder.ViewType.CURRENT_USER_CONSECUTIVE_DELETED_MESSAGE.ordinal()) {
            holder = new CurrentUserDeletedMessageViewHolder(
                ViewExtensionsKt.inflateLayout(parent, R.layout.item_inbox_current_user_consecutive_deleted_message, false));
        }
        else if (viewType == ChatViewHolder.ViewType.CURRENT_USER_FIRST_TEXT_MESSAGE.ordinal()) {
            holder = new CurrentUserTextViewHolder(
                ViewExtensionsKt.inflateLayout(parent, R.layout.item_inbox_current_user_first_text_message, false),
                viewModel,
                stringProvider);
        }
        else if (viewType == ChatViewHolder.ViewType.CURRENT_USER_CONSECUTIVE_TEXT_MESSAGE.ordinal()) {
            holder = new CurrentUserTextViewHolder(
                ViewExtensionsKt.inflateLayout(parent, R.layout.item_inbox_current_user_consecutive_text_message, false),
                viewModel,
                stringProvider);
        }
        else if (viewType == ChatViewHolder.ViewType.CHAT_USER_FIRST_TEXT_MESSAGE.ordinal()) {
            holder = new ChatUserFirstTextViewHolder(
                ViewExtensionsKt.inflateLayout(parent, R.layout.item_inbox_chat_user_first_text_message, false),
                openChatUserProfileAction);
        }
        else if (viewType == ChatViewHolder.ViewType.CHAT_USER_CONSECUTIVE_TEXT_MESSAGE.ordinal()) {
            holder = new ChatUserConsecutiveTextViewHolder(
                ViewExtensionsKt.inflateLayout(parent, R.layout.item_inbox_chat_user_consecutive_text_message, false));
        }
        else if (viewType == ChatViewHolder.ViewType.CURRENT_USER_MESSAGE_TIME.ordinal()) {
            holder = new MessageTimeViewHolder(
                ViewExtensionsKt.inflateLayout(parent, R.layout.item_inbox_current_user_message_time, false));
        }
        else {
            // CHAT_USER_MESSAGE_TIME is the only value left. Any other int, such as one from a
            // ViewType added without a branch here, throws.
            if (viewType != ChatViewHolder.ViewType.CHAT_USER_MESSAGE_TIME.ordinal()) {
                throw new IllegalArgumentException(Intrinsics.stringPlus("InboxChatAdapter. Wrong view type ", viewType));
            }
            // Both time types use MessageTimeViewHolder; only the layout differs.
            holder = new MessageTimeViewHolder(
                ViewExtensionsKt.inflateLayout(parent, R.layout.item_inbox_chat_user_message_time, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        // This is the full bind path. It runs for fresh rows and, through the payload overload's
        // fallback, for updates that carry no payload.
        holder.bind(getItem(position));
        // Fired once the item at position 20 gets bound
        if (position == 20) {
            // Runs again each time position 20 is rebound in full, for example after scrolling
            // away and back. Payload updates skip it because they never reach this method.
            clickAction.invoke();
        }
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position, List<Object> payloads) {
        // Empty payloads mean a full rebind: super forwards to the two-argument onBindViewHolder.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                // DIFF_CALLBACK's getChangePayload supplies the new InboxItem. Payloads of other
                // types are ignored, so a list holding only those rebinds nothing.
                if (payload instanceof InboxItem) {
                    // Binds the item now at this position, not the payload object. With several
                    // InboxItem payloads queued, bindUpdate runs once per payload.
                    holder.bindUpdate(getItem(position));
                }
            }
        }
        else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each InboxItem subclass maps to one ViewType. The returned ordinal is what
        // onCreateViewHolder branches on, so this chain and that one must list the same ten cases.
        var item = getItem(position);
        ChatViewHolder.ViewType viewType;
        if (item instanceof InboxItem.DateModel) {
            viewType = ChatViewHolder.ViewType.DATE;
        }
        else if (item instanceof InboxItem.SpaceModel) {
            viewType = ChatViewHolder.ViewType.SPACE;
        }
        else if (item instanceof InboxItem.DeletedMessageModel.FirstDeletedMessageModel) {
            viewType = ChatViewHolder.ViewType.CURRENT_USER_FIRST_DELETED_MESSAGE;
        }
        else if (item instanceof InboxItem.DeletedMessageModel.ConsecutiveDeletedMessageModel) {
            viewType = ChatViewHolder.ViewType.CURRENT_USER_CONSECUTIVE_DELETED_MESSAGE;
        }
        else if (item instanceof InboxItem.TextMessageModel.FirstTextMessageModel) {
            viewType = ChatViewHolder.ViewType.CURRENT_USER_FIRST_TEXT_MESSAGE;
        }
        else if (item instanceof InboxItem.TextMessageModel.ConsecutiveTextMessageModel) {
            viewType = ChatViewHolder.ViewType.CURRENT_USER_CONSECUTIVE_TEXT_MESSAGE;
        }
        else if (item instanceof InboxItem.ChatUserFirstTextMessageModel) {
            viewType = ChatViewHolder.ViewType.CHAT_USER_FIRST_TEXT_MESSAGE;
        }
        else if (item instanceof InboxItem.ChatUserConsecutiveTextMessageModel) {
            viewType = ChatViewHolder.ViewType.CHAT_USER_CONSECUTIVE_TEXT_MESSAGE;
        }
        else if (item instanceof InboxItem.TimeModel.CurrentUserTimeModel) {
            viewType = ChatViewHolder.ViewType.CURRENT_USER_MESSAGE_TIME;
        }
        else {
            // An item matching none of the listed classes ends in NoWhenBranchMatchedException,
            // the same exception Kotlin's exhaustive when raises.
            if (!(item instanceof InboxItem.TimeModel.ChatUserTimeModel)) {
                throw new NoWhenBranchMatchedException();
            }
            viewType = ChatViewHolder.ViewType.CHAT_USER_MESSAGE_TIME;
        }
        return viewType.ordinal();
    }

    public InboxChatAdapter(Function0<Unit> clickAction,
                            Function0<Unit> openChatUserProfileAction,
                            InboxChatViewModel viewModel, StringProvider stringProvider) {
        // ListAdapter uses this callback to diff each submitted list off the main thread and
        // dispatch only the changes.
        super(DIFF_CALLBACK);
        this.clickAction = clickAction;
        this.openChatUserProfileAction = openChatUserProfileAction;
        this.viewModel = viewModel;
        this.stringProvider = stringProvider;
    }

    /**
     * Row identity comes from ids, dates or times, and content equality from equals. Two items of
     * different classes are never the same item or the same content, so a type change at one index
     * shows as a remove plus an insert.
     */
    @Deprecated
    public static final DiffUtil.ItemCallback<InboxItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<InboxItem>() {
        @Override
        public boolean areContentsTheSame(InboxItem oldItem, InboxItem newItem) {
            // Delegates to equals only when both items share one of the ten classes. For example,
            // two ChatUserFirstTextMessageModel items with equal fields count as unchanged, while
            // a DateModel paired with a SpaceModel returns false before equals is called.
            return oldItem instanceof InboxItem.DateModel && newItem instanceof InboxItem.DateModel
                   ||
                   oldItem instanceof InboxItem.SpaceModel && newItem instanceof InboxItem.SpaceModel
                   ||
                   oldItem instanceof InboxItem.DeletedMessageModel.FirstDeletedMessageModel
                   && newItem instanceof InboxItem.DeletedMessageModel.FirstDeletedMessageModel
                   ||
                   oldItem instanceof InboxItem.DeletedMessageModel.ConsecutiveDeletedMessageModel
                   && newItem instanceof InboxItem.DeletedMessageModel.ConsecutiveDeletedMessageModel
                   ||
                   oldItem instanceof InboxItem.TextMessageModel.FirstTextMessageModel
                   && newItem instanceof InboxItem.TextMessageModel.FirstTextMessageModel
                   ||
                   oldItem instanceof InboxItem.TextMessageModel.ConsecutiveTextMessageModel
                   && newItem instanceof InboxItem.TextMessageModel.ConsecutiveTextMessageModel
                   ||
                   oldItem instanceof InboxItem.ChatUserFirstTextMessageModel
                   && newItem instanceof InboxItem.ChatUserFirstTextMessageModel
                   ||
                   oldItem instanceof InboxItem.ChatUserConsecutiveTextMessageModel
                   && newItem instanceof InboxItem.ChatUserConsecutiveTextMessageModel
                   ||
                   oldItem instanceof InboxItem.TimeModel.CurrentUserTimeModel
                   && newItem instanceof InboxItem.TimeModel.CurrentUserTimeModel
                   ||
                   oldItem instanceof InboxItem.TimeModel.ChatUserTimeModel
                   && newItem instanceof InboxItem.TimeModel.ChatUserTimeModel

                   ? oldItem.equals(newItem)
                   : false;
        }

        @Override
        public boolean areItemsTheSame(InboxItem oldItem, InboxItem newItem) {

            if (oldItem instanceof InboxItem.DateModel && newItem instanceof InboxItem.DateModel) {
                String oldItemDate = ((InboxItem.DateModel) oldItem).date;
                String newItemDate = ((InboxItem.DateModel) newItem).date;
                // Dates match by string value through areEqual, which treats two nulls as equal.
                return Intrinsics.areEqual(oldItemDate, newItemDate);
            }
            else if (oldItem instanceof InboxItem.SpaceModel && newItem instanceof InboxItem.SpaceModel) {
                // Space, deleted and text models match by id with ==. A SpaceModel with the same
                // id in both lists is the same row even if its space changed, and
                // areContentsTheSame then decides whether it updates.
                return ((InboxItem.SpaceModel) oldItem).id == ((InboxItem.SpaceModel) newItem).id;
            }
            else if (oldItem instanceof InboxItem.DeletedMessageModel.FirstDeletedMessageModel
                     && newItem instanceof InboxItem.DeletedMessageModel.FirstDeletedMessageModel) {
                return ((InboxItem.DeletedMessageModel.FirstDeletedMessageModel) oldItem).id
                       == ((InboxItem.DeletedMessageModel.FirstDeletedMessageModel) newItem).id;
            }
            else if (oldItem instanceof InboxItem.DeletedMessageModel.ConsecutiveDeletedMessageModel
                     && newItem instanceof InboxItem.DeletedMessageModel.ConsecutiveDeletedMessageModel) {
                return ((InboxItem.DeletedMessageModel.ConsecutiveDeletedMessageModel) oldItem).id
                       == ((InboxItem.DeletedMessageModel.ConsecutiveDeletedMessageModel) newItem).id;
            }
            else if (oldItem instanceof InboxItem.TextMessageModel.FirstTextMessageModel
                     && newItem instanceof InboxItem.TextMessageModel.FirstTextMessageModel) {
                return ((InboxItem.TextMessageModel.FirstTextMessageModel) oldItem).getId()
                       == ((InboxItem.TextMessageModel.FirstTextMessageModel) newItem).getId();
            }
            else if (oldItem instanceof InboxItem.TextMessageModel.ConsecutiveTextMessageModel
                     && newItem instanceof InboxItem.TextMessageModel.ConsecutiveTextMessageModel) {
                return ((InboxItem.TextMessageModel.ConsecutiveTextMessageModel) oldItem).getId()
                       == ((InboxItem.TextMessageModel.ConsecutiveTextMessageModel) newItem).getId();
            }
            else if (oldItem instanceof InboxItem.ChatUserFirstTextMessageModel
                     && newItem instanceof InboxItem.ChatUserFirstTextMessageModel) {
                return ((InboxItem.ChatUserFirstTextMessageModel) oldItem).id
                       == ((InboxItem.ChatUserFirstTextMessageModel) newItem).id;
            }
            else if (oldItem instanceof InboxItem.ChatUserConsecutiveTextMessageModel
                     && newItem instanceof InboxItem.ChatUserConsecutiveTextMessageModel) {
                return ((InboxItem.ChatUserConsecutiveTextMessageModel) oldItem).id
                       == ((InboxItem.ChatUserConsecutiveTextMessageModel) newItem).id;
            }
            else if (oldItem instanceof InboxItem.TimeModel.CurrentUserTimeModel
                     && newItem instanceof InboxItem.TimeModel.CurrentUserTimeModel) {
                // Time rows carry no id here and match by their getTime() value.
                return Intrinsics.areEqual(((InboxItem.TimeModel.CurrentUserTimeModel) oldItem).getTime(),
                                           ((InboxItem.TimeModel.CurrentUserTimeModel) newItem).getTime()
                );
            }
            else if (oldItem instanceof InboxItem.TimeModel.ChatUserTimeModel
                     && newItem instanceof InboxItem.TimeModel.ChatUserTimeModel) {
                return Intrinsics.areEqual(((InboxItem.TimeModel.ChatUserTimeModel) oldItem).getTime(),
                                           ((InboxItem.TimeModel.ChatUserTimeModel) newItem).getTime()
                );
            }
            // Reached for any pair of different classes. For example, a FirstTextMessageModel and
            // a FirstDeletedMessageModel with the same id are different rows.
            return false;
        }

        @Override
        public Object getChangePayload(InboxItem oldItem, InboxItem newItem) {
            return newItem;
        }
    };

    /**
     * Base for every row holder. The adapter calls bind on a full bind and bindUpdate on a payload
     * update.
     */
    public static abstract class ChatViewHolder extends RecyclerView.ViewHolder {

        public ChatViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(InboxItem item);

        /**
         * Does nothing by default, so a subclass that doesn't override it keeps its old content on
         * payload updates.
         */
        public void bindUpdate(InboxItem item) {
        }

        /**
         * Ordinals, not names, are the int view types. Because getItemViewType and
         * onCreateViewHolder both go through ordinal(), they stay in step if values are added or
         * reordered.
         */
        public enum ViewType {
            DATE,
            SPACE,
            CURRENT_USER_FIRST_DELETED_MESSAGE,
            CURRENT_USER_CONSECUTIVE_DELETED_MESSAGE,
            CURRENT_USER_FIRST_TEXT_MESSAGE,
            CURRENT_USER_CONSECUTIVE_TEXT_MESSAGE,
            CHAT_USER_FIRST_TEXT_MESSAGE,
            CHAT_USER_CONSECUTIVE_TEXT_MESSAGE,
            CURRENT_USER_MESSAGE_TIME,
            CHAT_USER_MESSAGE_TIME
        }
    }

    /**
     * Blank row between chat messages; its height is the item's space, in dp.
     */
    public static final class SpaceViewHolder extends ChatViewHolder {

        public SpaceViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(InboxItem item) {
            if (item instanceof InboxItem.SpaceModel) {
                // Looked up on each bind instead of cached, unlike the other holders' lazy views.
                View spaceView = this.itemView.findViewById(R.id.spaceView);
                ViewGroup.LayoutParams params = spaceView.getLayoutParams();
                // Height is reapplied on every bind because a recycled holder may carry the height
                // of an earlier SpaceModel.
                params.height = ViewExtensionsKt.dpToPx(this.itemView.getContext(), ((InboxItem.SpaceModel) item).space);
                // Setting the params again is what makes the view request a new layout with the
                // changed height.
                spaceView.setLayoutParams(params);
                return;
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("InboxChatAdapter. Wrong item type for InboxSpaceViewHolder. Expected InboxMessageModel.SpaceModel, but was ", item.getClass()));
        }

        @Override
        public void bindUpdate(InboxItem item) {
            // A space update redoes the full bind, since the height is its only content.
            bind(item);
        }
    }

}
