/*
 * After a delete, marks the message as deleted in the local list and republishes the chat items.
 * It rebuilds the view model's messages list, replacing each text message whose id matches
 * $messageId with a copy flagged true. It then assigns the new list back to the view model and
 * posts the items that the view model's ChatItemsBuilder builds from that list and chatUserInfo.
 * The old list is replaced with a new one, not edited in place.
 */
package app.inbox.chat;

import com.torvevo.show4me.inbox.client.chat.InboxChatViewModel;

import java.util.ArrayList;
import java.util.Objects;

import app.inbox3.InboxMessage;
import inbox.ChatItemsBuilder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "com.torvevo.show4me.inbox.client.chat.InboxChatViewModel$deleteMessage$2", f = "InboxChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteMessageCompletion extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $messageId;
    public final InboxChatViewModel viewModel;

    public DeleteMessageCompletion(InboxChatViewModel inboxChatViewModel, int i, Continuation completion) {
        super(2, (Continuation<Object>) completion);
        this.viewModel = inboxChatViewModel;
        this.$messageId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Continuation<? super Unit> continuation = (Continuation<? super Unit>) ((Continuation) obj2);
        Object obj3 = Unit.INSTANCE;
        DeleteMessageCompletion deleteMessageCompletion = new DeleteMessageCompletion(this.viewModel, this.$messageId, continuation);
        deleteMessageCompletion.invokeSuspend(obj3);
        return obj3;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation completion) {
        return (Continuation<Unit>) ((Continuation) new DeleteMessageCompletion(this.viewModel, this.$messageId, (Continuation<? super Unit>) ((Continuation) completion)));
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        InboxChatViewModel viewModel = this.viewModel;
        ChatItemsBuilder mapper = viewModel.mapper;
        Iterable messages = viewModel.messages;
        int messageId = this.$messageId;
        Objects.requireNonNull(mapper);
        Intrinsics.checkNotNullParameter(messages, "messagesList");
        // Replace the matching text message with a copy flagged as deleted
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
        for (InboxMessage message : (Iterable<InboxMessage>) messages) {
            // Only TextMessage entries are flagged; a message of another type with the same id is
            // copied unchanged, and if no id matches, the rebuilt list equals the old one.
            if (message.getId() == messageId && message instanceof InboxMessage.TextMessage) {
                InboxMessage.TextMessage textMessage = (InboxMessage.TextMessage) message;
                int id = textMessage.id;
                long timestamp = textMessage.date;
                boolean isOwn = textMessage.isOwnMessage;
                String text = textMessage.text;
                Intrinsics.checkNotNullParameter(text, "text");
                // The copy keeps the id, date, own-message flag and text, and only the fourth
                // argument changes to true.
                message = new InboxMessage.TextMessage(id, timestamp, isOwn, true, text);
            }
            list.add(message);
        }
        // The list must be stored before buildItems runs, because buildItems reads
        // viewModel.messages.
        viewModel.messages = list;
        InboxChatViewModel inboxChatViewModel = this.viewModel;
        // postValue lets this run off the main thread; LiveData delivers the rebuilt items to
        // observers later on the main thread.
        inboxChatViewModel.messagesLiveData.postValue(inboxChatViewModel.mapper.buildItems(inboxChatViewModel.messages, inboxChatViewModel.chatUserInfo));
        return Unit.INSTANCE;
    }
}
