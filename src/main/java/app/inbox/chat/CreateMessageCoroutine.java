/*
 * Sends one chat message to the server as a suspend block. The text captured at construction and
 * the author held in the view model's messageFilter are wrapped in a CreateMessageRequest, and the
 * API call is passed through execute2 and then map. The body walks from the view model to its
 * repository, then to remote storage, then to the API, checking each one for null before using the
 * next. invoke and create each make a new instance with the same view model and text, so the send
 * can be started again from this object.
 */
package app.inbox.chat;

import com.torvevo.show4me.inbox.client.chat.InboxChatViewModel;

import java.util.Objects;

import app.inbox.CreateMessageRequest;
import app.inbox3.InboxAuthor;
import app.inbox3.InboxRepository;
import app.member.RemoteExtensionsKt;
import valneNix.InboxApi;
import valneNix.InboxRemoteStorage;
import valneNix.NoOpUnitConsumerOne;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.torvevo.show4me.inbox.client.chat.InboxChatViewModel$createMessage$1", f = "InboxChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateMessageCoroutine extends SuspendLambda implements Function1<Object, Object> {
    // The message body; a null here fails the parameter checks in the body before any request is
    // built.
    public final String $text;
    public final InboxChatViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Continuation<? super Unit> continuation = (Continuation<? super Unit>) ((Continuation) obj);
        // The body runs directly on the new instance, and the value produced by map becomes the
        // result of invoke.
        return new CreateMessageCoroutine(this.viewModel, this.$text, continuation).invokeSuspend(Unit.INSTANCE);
    }

    public CreateMessageCoroutine(InboxChatViewModel inboxChatViewModel, String str, Continuation completion) {
        super(1, (Continuation<Object>) completion);
        this.viewModel = inboxChatViewModel;
        this.$text = str;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) ((Continuation) new CreateMessageCoroutine(this.viewModel, this.$text, (Continuation<? super Unit>) ((Continuation) continuation)));
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        InboxRepository inboxRepository = this.viewModel.repository;
        // The request's author is the view model's messageFilter; its id and isArtist flag are
        // copied into the request.
        InboxAuthor user = this.viewModel.messageFilter;
        String text = this.$text;
        Objects.requireNonNull(inboxRepository);
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(text, "message");
        InboxRemoteStorage inboxRemoteStorage = inboxRepository.remoteStorage;
        Objects.requireNonNull(inboxRemoteStorage);
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(text, "message");
        InboxApi inboxApi = inboxRemoteStorage.getApi();
        Objects.requireNonNull(inboxRemoteStorage.mapper);
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(text, "message");
        // The value produced by execute2 is mapped through NoOpUnitConsumerOne, and that mapped
        // value is what this block returns.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(inboxApi.sendMessage(new CreateMessageRequest(user.id, user.isArtist, text))), NoOpUnitConsumerOne.INSTANCE);
    }
}
