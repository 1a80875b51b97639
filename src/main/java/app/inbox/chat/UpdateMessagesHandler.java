/*
 * Merges a newly fetched CursorPagingList page into InboxChatViewModel's message list and
 * republishes the chat items. invoke copies itself with the page in result and runs invokeSuspend
 * at once. There errorEvents is signalled, the current messages are copied, and each page message
 * whose id is not yet present is inserted at its own position within the page. The merged list
 * then replaces messages before the built items go to messagesLiveData. Nothing suspends, so
 * invoke returns Unit.
 */
package app.inbox.chat;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import app.feed3.CursorPagingList;
import app.inbox3.InboxMessage;
import kotlin.jvm.internal.Intrinsics;

import com.torvevo.show4me.inbox.client.chat.InboxChatViewModel;

import inbox.ChatItemsBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvevo.show4me.inbox.client.chat.InboxChatViewModel$updateMessages$2", f = "InboxChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateMessagesHandler extends SuspendLambda implements Function2<CursorPagingList, Continuation<? super Unit>, Object> {
    // The view model whose messages list is replaced and whose mapper, chatUserInfo and LiveData
    // fields are used.
    public final /* synthetic */ InboxChatViewModel viewModel;
    // The page given to invoke or create, cast to CursorPagingList in invokeSuspend.
    public /* synthetic */ Object result;

    public UpdateMessagesHandler(InboxChatViewModel inboxChatViewModel, Continuation<? super UpdateMessagesHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = inboxChatViewModel;
    }

    @Override
    public Object invoke(CursorPagingList cursorPagingList, Continuation<? super Unit> continuation) {
        UpdateMessagesHandler updateMessagesHandler = new UpdateMessagesHandler(this.viewModel, (Continuation) continuation);
        updateMessagesHandler.result = cursorPagingList;
        Unit unit = Unit.INSTANCE;
        updateMessagesHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        CursorPagingList cursorPagingList = (CursorPagingList) this.result;
        // Tells the fragment that messages arrived (it may offer the new-messages button), even
        // when the page adds nothing; posted, as this runs off the main thread.
        this.viewModel.errorEvents.setNullValue(false);
        InboxChatViewModel inboxChatViewModel = this.viewModel;
        ChatItemsBuilder chatItemsBuilder = inboxChatViewModel.mapper;
        List<InboxMessage> list = (List) inboxChatViewModel.messages;
        Iterable newMessages = cursorPagingList.list;
        Objects.requireNonNull(chatItemsBuilder);
        Intrinsics.checkNotNullParameter(list, "currentMessagesList");
        Intrinsics.checkNotNullParameter(newMessages, "list");
        // The merge works on a copy, so the old messages list is unchanged until the final
        // assignment.
        List<InboxMessage> merged = CollectionsKt.toMutableList(list);
        // The insert position equals the item's position in the page, which puts new messages at
        // the head in page order.
        int index = 0;
        for (Object item : newMessages) {
            int nextIndex = index + 1;
            // index only goes negative after int overflow, and then throwIndexOverflow raises the
            // error.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            InboxMessage inboxMessage = (InboxMessage) item;
            // Insert only messages whose id is not already in the list
            boolean exists = false;
            // The id scan is linear for each page item. Because messages added earlier from this
            // same page are scanned too, repeated ids within one page are also dropped.
            if (!((ArrayList) merged).isEmpty()) {
                Iterator it = ((ArrayList) merged).iterator();
                while (it.hasNext()) {
                    if (((InboxMessage) it.next()).getId() == inboxMessage.getId()) {
                        exists = true;
                        break;
                    }
                }
            }
            if (!exists) {
                ((ArrayList) merged).add(index, inboxMessage);
            }
            // index advances even for skipped items. Example: current [X,Y] with page [P,Q] gives
            // [P,Q,X,Y], but if P shares X's id, Q still goes in at index 1, giving [X,Q,Y].
            index = nextIndex;
        }
        // messages is replaced before the items are built, so buildItems sees the merged list.
        inboxChatViewModel.messages = merged;
        InboxChatViewModel inboxChatViewModel2 = this.viewModel;
        // Items are rebuilt from the whole merged list plus chatUserInfo, not from the new page
        // alone.
        inboxChatViewModel2.messagesLiveData.postValue(inboxChatViewModel2.mapper.buildItems(inboxChatViewModel2.messages, inboxChatViewModel2.chatUserInfo));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        UpdateMessagesHandler updateMessagesHandler = new UpdateMessagesHandler(this.viewModel, (Continuation) continuation);
        updateMessagesHandler.result = value;
        return (Continuation<Unit>) (Continuation) updateMessagesHandler;
    }
}
