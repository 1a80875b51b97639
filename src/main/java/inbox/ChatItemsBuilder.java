/*
 * Turns a list of chat messages into the flat list of rows a chat screen draws: date headers,
 * spacers, message rows and time labels. buildItems walks the messages from last index to first.
 * For each message it picks a first-in-group row with sender details (addSenderItem) or a
 * follow-up row (addDeletableItem) by comparing day, sender and minute with the message before it.
 * Time labels from addTimestampItem close each group using that group's last message, and all
 * shown strings come from the injected LocalizedResources.
 */
package inbox;

import app.inbox3.InboxMessage;
import app.localization2.LocalizedResources;
import app.ui.util.DateFormatter;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.InboxChatUserInfoModel;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ChatItemsBuilder {
    public final LocalizedResources stringProvider;

    public ChatItemsBuilder(LocalizedResources localizedResources) {
        Intrinsics.checkNotNullParameter(localizedResources, "stringProvider");
        this.stringProvider = localizedResources;
    }

    /**
     * Adds a follow-up row: an own deleted message becomes a placeholder, own text gets delete and
     * confirmation labels, and the other user's text gets a plain row. The other user's messages
     * are not checked for deletion, and any other case, such as own non-text, adds nothing.
     */
    public final void addDeletableItem(List<InboxItem> list, InboxMessage inboxMessage) {
        if (inboxMessage.isOwnMessage() && inboxMessage.isDeleted()) {
            list.add(new InboxItem.DeletedMessageModel.ConsecutiveDeletedMessageModel(inboxMessage.getId(), this.stringProvider.getStringValue(R.string.inbox_chat_message_deleted)));
            return;
        }
        if (inboxMessage.isOwnMessage() && !inboxMessage.isDeleted() && inboxMessage instanceof InboxMessage.TextMessage) {
            int id = inboxMessage.getId();
            String text = ((InboxMessage.TextMessage)inboxMessage).text;
            String deleteLabel = this.stringProvider.getStringValue(R.string.post_menu_delete);
            list.add(new InboxItem.TextMessageModel.ConsecutiveTextMessageModel(id, text, deleteLabel, this.stringProvider.getStringValue(R.string.inbox_chat_delete_message_confirmation_title)));
            return;
        }
        if (!inboxMessage.isOwnMessage() && inboxMessage instanceof InboxMessage.TextMessage) {
            list.add(new InboxItem.ChatUserConsecutiveTextMessageModel(inboxMessage.getId(), ((InboxMessage.TextMessage)inboxMessage).text));
        }
    }

    /**
     * Same three cases as addDeletableItem but with first-in-group row types; only the other
     * user's row carries the image and name from chatUserInfo.
     */
    public final void addSenderItem(List<InboxItem> list, InboxMessage inboxMessage, InboxChatUserInfoModel inboxChatUserInfoModel) {
        if (inboxMessage.isOwnMessage() && inboxMessage.isDeleted()) {
            list.add(new InboxItem.DeletedMessageModel.FirstDeletedMessageModel(inboxMessage.getId(), this.stringProvider.getStringValue(R.string.inbox_chat_message_deleted)));
            return;
        }
        if (inboxMessage.isOwnMessage() && !inboxMessage.isDeleted() && inboxMessage instanceof InboxMessage.TextMessage) {
            int id = inboxMessage.getId();
            String text = ((InboxMessage.TextMessage)inboxMessage).text;
            String deleteLabel = this.stringProvider.getStringValue(R.string.post_menu_delete);
            list.add(new InboxItem.TextMessageModel.FirstTextMessageModel(id, text, deleteLabel, this.stringProvider.getStringValue(R.string.inbox_chat_delete_message_confirmation_title)));
            return;
        }
        if (!inboxMessage.isOwnMessage() && inboxMessage instanceof InboxMessage.TextMessage) {
            list.add(new InboxItem.ChatUserFirstTextMessageModel(inboxMessage.getId(), inboxChatUserInfoModel.image, inboxChatUserInfoModel.name, ((InboxMessage.TextMessage)inboxMessage).text));
        }
    }

    public final void addTimestampItem(List<InboxItem> list, InboxMessage inboxMessage) {
        // Own messages get a current-user time row and others a chat-user one, both formatted as
        // hours and minutes.
        InboxItem timeModel = inboxMessage.isOwnMessage() ? new InboxItem.TimeModel.CurrentUserTimeModel(DateFormatter.INSTANCE.formatHoursMinutes(inboxMessage.getDate())) : new InboxItem.TimeModel.ChatUserTimeModel(DateFormatter.INSTANCE.formatHoursMinutes(inboxMessage.getDate()));
        list.add(timeModel);
    }

    public final List<InboxItem> buildItems(List<? extends InboxMessage> messagesList, InboxChatUserInfoModel chatUserInfo) {
        Intrinsics.checkNotNullParameter(messagesList, "messagesList");
        Intrinsics.checkNotNullParameter(chatUserInfo, "chatUserInfo");
        if (messagesList.isEmpty()) {
            // Empty input returns the shared immutable empty list, which also guarantees that the
            // get(0) after the loop has an element.
            return (List)EmptyList.INSTANCE;
        }
        ArrayList<InboxItem> list = new ArrayList<InboxItem>();
        // Sender of the current group, null before any message is seen.
        Boolean lastIsOwnMessage = null;
        long lastMinutes = 0L;
        // Messages are walked from the last index down to the first
        for (int i = messagesList.size() - 1; i >= 0; --i) {
            // Example, all on one day: m2 own at 10:00, m1 own at 10:00, m0 other at 10:05 give
            // Date, Space12, First(m2), Space2, Consecutive(m1), Time(m1), Space12,
            // ChatUserFirst(m0), then Time(m0) after the loop.
            InboxMessage inboxMessage = messagesList.get(i);
            // Compares the day with the message handled just before (index i + 1); the first
            // message handled and any day change fall through to the header branch below.
            if (i != messagesList.size() - 1 && Intrinsics.areEqual(DateFormatter.INSTANCE.formatMonthDayYear(messagesList.get(i + 1).getDate()), DateFormatter.INSTANCE.formatMonthDayYear(inboxMessage.getDate()))) {
                // Same sender in the same minute gets only a gap of 2 before the follow-up row.
                if (Intrinsics.areEqual(lastIsOwnMessage, inboxMessage.isOwnMessage()) && lastMinutes == DateFormatter.INSTANCE.msToMinutes(inboxMessage.getDate())) {
                    list.add(new InboxItem.SpaceModel(inboxMessage.getId(), 2.0f));
                    this.addDeletableItem(list, inboxMessage);
                } else if (Intrinsics.areEqual(lastIsOwnMessage, inboxMessage.isOwnMessage()) && lastMinutes != DateFormatter.INSTANCE.msToMinutes(inboxMessage.getDate())) {
                    this.addTimestampItem(list, messagesList.get(i + 1));
                    list.add(new InboxItem.SpaceModel(inboxMessage.getId(), 4.0f));
                    this.addDeletableItem(list, inboxMessage);
                } else {
                    if (Intrinsics.areEqual(lastIsOwnMessage, inboxMessage.isOwnMessage())) continue;
                    // A sender change closes the old group with its time label, then adds a gap of
                    // 12 and a first-in-group row; only in this branch is lastIsOwnMessage updated
                    // inside a day.
                    this.addTimestampItem(list, messagesList.get(i + 1));
                    list.add(new InboxItem.SpaceModel(inboxMessage.getId(), 12.0f));
                    this.addSenderItem(list, inboxMessage, chatUserInfo);
                    lastIsOwnMessage = inboxMessage.isOwnMessage();
                }
                // lastMinutes follows every message, so the minute rule compares neighbours and
                // not the start of the group.
                lastMinutes = DateFormatter.INSTANCE.msToMinutes(inboxMessage.getDate());
                continue;
            }
            lastIsOwnMessage = inboxMessage.isOwnMessage();
            lastMinutes = DateFormatter.INSTANCE.msToMinutes(inboxMessage.getDate());
            // A day change closes the previous day with the time label of its last message and a
            // gap keyed by that message's id.
            if (i < messagesList.size() - 1) {
                this.addTimestampItem(list, messagesList.get(i + 1));
                list.add(new InboxItem.SpaceModel(messagesList.get(i + 1).getId(), 12.0f));
            }
            list.add(new InboxItem.DateModel(DateFormatter.INSTANCE.formatMonthDayYear(inboxMessage.getDate())));
            list.add(new InboxItem.SpaceModel(inboxMessage.getId(), 12.0f));
            this.addSenderItem(list, inboxMessage, chatUserInfo);
        }
        // Adds the final group's time label for message 0, which is the last message emitted.
        this.addTimestampItem(list, messagesList.get(0));
        return list;
    }
}
