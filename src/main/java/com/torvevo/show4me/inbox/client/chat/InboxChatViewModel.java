/*
 * Holds the state of one chat conversation: the accumulated messages, the paging cursors and the
 * premium flags that the fragment observes. The constructor sets the initial premium state from
 * the passed user info, or asks the server when that info has none, and then requests the first
 * page. Each request is sent to performComplexRequest as three inner suspend lambdas: one fetches,
 * one handles the success value and one handles ErrorData. The success handlers write to the
 * shared fields and publish the result with postValue.
 */
package com.torvevo.show4me.inbox.client.chat;

import app.feed3.CursorPagingList;
import app.feed3.ErrorData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.inbox3.InboxAuthor;
import app.inbox3.InboxMessage;
import app.inbox3.InboxRepository;
import app.livedata.SingleObserverLiveData;
import app.localization2.LocalizedResources;
import app.member.RemoteExtensionsKt;
import app.model.OwnerType;
import remote.ArtistSubscriptionHandler;
import valneNix.InboxRemoteStorage;

import androidx.lifecycle.MutableLiveData;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.common.client.InboxChatUserInfoModel;

import inbox.ChatItemsBuilder;
import inbox.InboxItem;

import java.util.List;

import app.inbox.chat.InboxMessagesUpdateProcessorKt;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class InboxChatViewModel extends BaseViewModel {

    /**
     * Holds the items built from the full accumulated message list, not only from the last page.
     */
    public final MutableLiveData<List<InboxItem>> messagesLiveData;
    public final InboxRepository repository;
    public final ChatItemsBuilder mapper;
    public final InboxChatUserInfoModel chatUserInfo;
    public final MutableLiveData<Boolean> premiumRequired;
    public final MutableLiveData<Boolean> premiumSubscribed;
    public final MutableLiveData<Boolean> isLoading;
    public final SingleObserverLiveData<Unit> navigationEvents;
    public final SingleObserverLiveData<Unit> errorEvents;
    /**
     * Starts empty and only grows: each loaded page is appended to the end.
     */
    public List<? extends InboxMessage> messages;
    /**
     * Identifies the chat partner by id and by whether its type is ARTIST_CLUB. Every page request
     * uses it.
     */
    public final InboxAuthor messageFilter;
    /**
     * Both cursors are replaced from each page that arrives. previousCursor is the one the fetch
     * lambda passes to the repository.
     */
    public Integer nextCursor;
    public Integer previousCursor;

    public InboxChatViewModel(
            InboxRepository repository,
            ChatItemsBuilder mapper,
            InboxChatUserInfoModel chatUserInfo,
            LocalizedResources stringProvider
    ) {
        // Background work is done on the IO dispatcher.
        super(kotlinx.coroutines.Dispatchers.getIO(), stringProvider);
        this.repository = repository;
        this.mapper = mapper;
        this.chatUserInfo = chatUserInfo;
        this.messages = EmptyList.INSTANCE;
        this.messageFilter = new InboxAuthor(chatUserInfo.id, chatUserInfo.type == OwnerType.ARTIST_CLUB);
        this.messagesLiveData = new MutableLiveData<>();
        this.premiumRequired = new MutableLiveData<>();
        this.premiumSubscribed = new MutableLiveData<>();
        this.isLoading = new MutableLiveData<>();
        this.navigationEvents = new SingleObserverLiveData<>();
        this.errorEvents = new SingleObserverLiveData<>();
        // check premium
        if (chatUserInfo.type == OwnerType.ARTIST_CLUB && chatUserInfo.hasArtistPremiumSubscription != null) {
            premiumSubscribed.setValue(chatUserInfo.hasArtistPremiumSubscription && !chatUserInfo.isDeleted);
            premiumRequired.setValue(!chatUserInfo.hasArtistPremiumSubscription && !chatUserInfo.isDeleted);
        } else if (chatUserInfo.type == OwnerType.ARTIST_CLUB) {
            premiumSubscribed.setValue(false);
            checkHasArtistPremiumSubscription(chatUserInfo.id);
        } else {
            premiumSubscribed.setValue(!chatUserInfo.isDeleted);
            premiumRequired.setValue(false);
        }
        nextCursor = null;
        messages = EmptyList.INSTANCE;
        // A null cursor requests the first page, and loadMessages passes the loading live data
        // only in this case.
        loadMessages(null);
        // Message updates start only after the first page request has been issued.
        InboxMessagesUpdateProcessorKt.launchMessagesUpdates(this);
    }

    /**
     * For nextCursor null the loading live data goes to performComplexRequest; for any later page
     * it passes null instead. The cursor is carried into FetchMessagesCoroutine.
     */
    public final void loadMessages(Integer nextCursor) {
        this.performComplexRequest(null, nextCursor == null ? loading : null, new FetchMessagesCoroutine(InboxChatViewModel.this, nextCursor, null), new LoadMessagesCoroutine(null), new LoadMessagesErrorCoroutine(null));
    }

    /**
     * Reuses the premium success and error handlers. No loading live data is passed, so this check
     * runs with nothing shown for progress.
     */
    public final void checkHasArtistPremiumSubscription(int artistId) {
        this.performComplexRequest(null, null, new CheckPremiumCoroutine(artistId, null), new PremiumResultCoroutine(null), new PremiumErrorCoroutine(null));
    }


    @DebugMetadata(c = "com.torvevo.show4me.inbox.client.chat.InboxChatViewModel$checkHasArtistPremiumSubscription$2", f = "InboxChatViewModel.kt", l = {}, m = "invokeSuspend")
    final class PremiumResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        private boolean result;

        @Override
        public Object invoke(Object value, Object completion) {
            // The incoming value is unboxed to a boolean, so a null value fails here with a
            // NullPointerException.
            boolean booleanValue = (Boolean) value;
            final Continuation<?> continuation = (Continuation<?>) completion;
            final Boolean boxed = booleanValue;
            final PremiumResultCoroutine coroutine = new PremiumResultCoroutine(continuation);
            coroutine.result = boxed;
            final Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object value) {
            final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(value);
            final boolean b = result;
            // postValue is used because it may be called off the main thread, unlike setValue.
            // Example: true for a club that is not deleted gives subscribed true and required
            // false.
            premiumSubscribed.postValue(b && !chatUserInfo.isDeleted);
            premiumRequired.postValue(!b && !chatUserInfo.isDeleted);
            return Unit.INSTANCE;
        }

        PremiumResultCoroutine(final Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
            final PremiumResultCoroutine coroutine = new PremiumResultCoroutine(completion);
            coroutine.result = (Boolean) value;
            return (Continuation) coroutine;
        }
    }

    @DebugMetadata(c = "com.torvevo.show4me.inbox.client.chat.InboxChatViewModel$checkHasArtistPremiumSubscription$1", f = "InboxChatViewModel.kt", l = {}, m = "invokeSuspend")
    final class CheckPremiumCoroutine extends SuspendLambda implements Function1<Object, Object> {
        private final int artistId;

        @Override
        public Object invoke(Object value) {
            final Continuation<?> continuation = (Continuation<?>) value;
            return new CheckPremiumCoroutine(artistId, continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object value) {
            final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(value);
            // Runs the subscription request through the repository's remote storage and maps the
            // raw response with ArtistSubscriptionHandler. The mapped value is what
            // PremiumResultCoroutine later casts to Boolean.
            InboxRemoteStorage remoteDataSource = repository.remoteStorage;
            return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(remoteDataSource.getApi().getHasArtistSubscription(artistId)),
                    new ArtistSubscriptionHandler(remoteDataSource));
        }

        CheckPremiumCoroutine(final int artistId, final Continuation completion) {
            super(1, completion);
            this.artistId = artistId;
        }

        @Override
        public final Continuation<Unit> create(final Continuation<?> completion) {
            return (Continuation) (new CheckPremiumCoroutine(artistId, completion));
        }
    }

    @DebugMetadata(c = "com.torvevo.show4me.inbox.client.chat.InboxChatViewModel$checkHasArtistPremiumSubscription$3", f = "InboxChatViewModel.kt", l = {}, m = "invokeSuspend")
    final class PremiumErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        private Object result;

        @Override
        public Object invoke(final Object value, final Object completion) {
            final ErrorData errorData = (ErrorData) value;
            final Continuation<?> continuation = (Continuation<?>) completion;
            final PremiumErrorCoroutine coroutine = new PremiumErrorCoroutine(continuation);
            coroutine.result = errorData;
            final Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public Object invokeSuspend(Object value) {
            final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(value);
            ErrorData errorData = (ErrorData) result;
            // A null error is ignored, and the premium flags are left as they were.
            if (errorData != null) {
                InboxChatViewModel.this.postError(errorData, InboxChatViewModel.this.errorMessage);
            }
            return Unit.INSTANCE;
        }

        PremiumErrorCoroutine(final Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation<Unit> create(final Object result, final Continuation<?> completion) {
            final PremiumErrorCoroutine coroutine = new PremiumErrorCoroutine(completion);
            coroutine.result = result;
            return (Continuation) coroutine;
        }
    }


    @DebugMetadata(c = "com.torvevo.show4me.inbox.client.chat.InboxChatViewModel$getMessages$3", f = "InboxChatViewModel.kt", l = {}, m = "invokeSuspend")
    final class LoadMessagesErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        private Object result;

        @Override
        public Object invoke(final Object result, final Object completion) {
            final ErrorData errorData = (ErrorData) result;
            final Continuation<?> continuation = (Continuation<?>) completion;
            final LoadMessagesErrorCoroutine coroutine = new LoadMessagesErrorCoroutine(continuation);
            coroutine.result = errorData;
            final Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public Object invokeSuspend(Object value) {
            final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(value);
            final ErrorData errorData = (ErrorData) result;
            if (errorData != null) {
                InboxChatViewModel.this.postError(errorData, InboxChatViewModel.this.errorMessage);
            }
            return Unit.INSTANCE;
        }

        LoadMessagesErrorCoroutine(final Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation<Unit> create(final Object result, final Continuation<?> completion) {
            final LoadMessagesErrorCoroutine coroutine = new LoadMessagesErrorCoroutine(completion);
            coroutine.result = result;
            return (Continuation) coroutine;
        }
    }

    @DebugMetadata(c = "com.torvevo.show4me.inbox.client.chat.InboxChatViewModel$getMessages$2", f = "InboxChatViewModel.kt", l = {}, m = "invokeSuspend")
    final class LoadMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        private Object result;

        @Override
        public Object invoke(final Object result, final Object completion) {
            final CursorPagingList page = (CursorPagingList) result;
            final Continuation<?> continuation = (Continuation<?>) completion;
            final LoadMessagesCoroutine coroutine = new LoadMessagesCoroutine(continuation);
            coroutine.result = page;
            final Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public Object invokeSuspend(Object value) {
            final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(value);
            CursorPagingList page = (CursorPagingList) result;
            // Both cursors are overwritten, so a page that returns null cursors clears them.
            nextCursor = page.nextCursor;
            previousCursor = page.nextCursorAdditional;
            // plus creates a new list, so the list posted before stays unchanged. Example: 20
            // stored messages plus a page of 15 gives 40-five... 35 messages in a new list.
            messages = CollectionsKt.plus(messages, page.list);
            // The whole list is rebuilt into items on each page, using chatUserInfo.
            messagesLiveData.postValue(mapper.buildItems(messages, chatUserInfo));
            return Unit.INSTANCE;
        }

        LoadMessagesCoroutine(final Continuation completion) {
            super(2, completion);
        }

        // create stores the page as the result before invokeSuspend runs, the same way invoke
        // does.
        @Override
        public final Continuation<Unit> create(final Object result, final Continuation<?> completion) {
            final LoadMessagesCoroutine coroutine = new LoadMessagesCoroutine(completion);
            coroutine.result = result;
            return (Continuation) coroutine;
        }
    }

}
