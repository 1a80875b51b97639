/*
 * Sends a delete request for one message as a suspend block. The author comes from the view
 * model's messageFilter and the message id was captured at construction; both go into a
 * DeleteMessageRequest, and the API call is passed through execute2 and map. The repository,
 * remote storage and mapper are each checked for null on the way to the API. invoke and create
 * each make a new instance carrying the same view model and id.
 */
package app.inbox.chat;

import com.torvevo.show4me.inbox.client.chat.InboxChatViewModel;

import java.util.Objects;

import app.inbox.DeleteMessageRequest;
import app.inbox3.InboxAuthor;
import app.inbox3.InboxRepository;
import app.member.RemoteExtensionsKt;
import valneNix.InboxApi;
import valneNix.InboxRemoteStorage;
import valneNix.NoOpUnitConsumerTwo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.torvevo.show4me.inbox.client.chat.InboxChatViewModel$deleteMessage$1", f = "InboxChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteMessageCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final int $messageId;
    public final InboxChatViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Continuation<? super Unit> continuation = (Continuation<? super Unit>) ((Continuation) obj);
        // The body is run directly, and the mapped result of the API call becomes the result of
        // invoke.
        return new DeleteMessageCoroutine(this.viewModel, this.$messageId, continuation).invokeSuspend(Unit.INSTANCE);
    }

    public DeleteMessageCoroutine(InboxChatViewModel inboxChatViewModel, int i, Continuation completion) {
        super(1, (Continuation<Object>) completion);
        this.viewModel = inboxChatViewModel;
        this.$messageId = i;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) ((Continuation) new DeleteMessageCoroutine(this.viewModel, this.$messageId, (Continuation<? super Unit>) ((Continuation) continuation)));
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        InboxRepository inboxRepository = this.viewModel.repository;
        InboxAuthor user = this.viewModel.messageFilter;
        // The id of the message to delete, as given to the constructor.
        int i = this.$messageId;
        Objects.requireNonNull(inboxRepository);
        Intrinsics.checkNotNullParameter(user, "user");
        InboxRemoteStorage inboxRemoteStorage = inboxRepository.remoteStorage;
        Objects.requireNonNull(inboxRemoteStorage);
        Intrinsics.checkNotNullParameter(user, "user");
        InboxApi inboxApi = inboxRemoteStorage.getApi();
        Objects.requireNonNull(inboxRemoteStorage.mapper);
        Intrinsics.checkNotNullParameter(user, "user");
        // The request carries the author id, the isArtist flag, the message id and a fixed 0 as
        // its last argument; the result is mapped through NoOpUnitConsumerTwo.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(inboxApi.deleteMessage(new DeleteMessageRequest(user.id, user.isArtist, i, 0))), NoOpUnitConsumerTwo.INSTANCE);
    }
}
