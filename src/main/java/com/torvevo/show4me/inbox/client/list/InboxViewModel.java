/*
 * Loads the inbox dialog list page by page and resolves the author of each conversation. The
 * constructor creates two conflated channels, starts the list and author-state update coroutines
 * with this view model, and requests the first page with a null offset. getInboxList hands three
 * suspend steps to performComplexRequest along with the loading live data. The first fetches
 * dialogs and then the user profiles and artist clubs they refer to. The second appends that
 * page's authors to currentAuthors, stores the next offset and asks for their last messages. The
 * third posts any error and offers the accumulated authors on inboxChannel.
 */
package com.torvevo.show4me.inbox.client.list;

import androidx.lifecycle.MutableLiveData;

import com.torvevo.show4me.common.client.BaseViewModel;

import app.inbox.AbonentIdSelector;
import app.inbox.MessageIdSelector;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

import app.feed3.Author;
import app.feed3.DataResponse;
import app.feed3.ErrorData;
import app.feed3.ErrorResponse;
import app.feed3.OffsetPagingList;
import app.feed3.Response;

import inbox.InboxMessageMerger;
import inbox.InboxModel;

import app.inbox3.InboxAuthor;
import app.inbox3.InboxMessage;
import app.inbox3.InboxRepository;

import inboxlist.AuthorStatesUpdatesCoroutineKt;
import app.inbox2.InboxListUpdatesCoroutineKt;
import app.inbox2.LastMessagesErrorSuspend;
import app.inbox2.LastMessagesMapSuspend;
import app.inbox2.LastMessagesSuspend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.localization2.LocalizedResources;

import app.member.MemberMappersKt;
import app.member.RemoteExtensionsKt;

import app.model.OwnerType;
import app.model.ViewExtensionsKt;

import api.response.ArtistsFollowResponse;
import app.inbox.InboxListResponse;
import api.response.ItemListResponse;
import api.response.ListWithMetaResponse;
import api.response.OffsetPagingMetaResponse;
import api.response.Follow;

import kotlin.ResultKt;

import valneNix.InboxRemoteStorage;

import kotlin.NoWhenBranchMatchedException;

/**
 * -- Вью модель для экрана сообщений
 */
public final class InboxViewModel extends BaseViewModel {
    public final InboxRepository repository;
    public final InboxMessageMerger mapper;
    public final MutableLiveData<List<InboxModel>> inboxList;
    /**
     * Grows by each page's authors through a new list per page, and starts as the empty list.
     */
    public List<Author> currentAuthors;
    /**
     * Starts as an empty map and is never reassigned in this class.
     */
    public Map<InboxAuthor, ? extends InboxMessage> authorStates;
    /**
     * A conflated channel keeps only its latest value, so a slow reader sees the newest author
     * list rather than every intermediate one.
     */
    public final ConflatedBroadcastChannel<List<Author>> inboxChannel;
    public final ConflatedBroadcastChannel<Map<InboxAuthor, InboxMessage>> statesChannel;
    /**
     * Holds the next offset reported by the last loaded page, or null when that page reported none
     * or nothing has loaded yet.
     */
    public Integer nextPage;

    public InboxViewModel(InboxRepository repository, InboxMessageMerger mapper, LocalizedResources stringProvider) {
        // Dispatchers.IO goes to the base class together with the string provider.
        super(kotlinx.coroutines.Dispatchers.getIO(), stringProvider);
        this.repository = repository;
        this.mapper = mapper;
        inboxList = new MutableLiveData<>();
        EmptyList noAuthors = EmptyList.INSTANCE;
        currentAuthors = (List) noAuthors;
        authorStates = MapsKt.emptyMap();
        inboxChannel = new ConflatedBroadcastChannel<>();
        statesChannel = new ConflatedBroadcastChannel<>();
        // The channels are assigned above before this view model is handed to the two launch
        // helpers.
        InboxListUpdatesCoroutineKt.launchInboxListUpdates(this);
        AuthorStatesUpdatesCoroutineKt.launchAuthorStatesUpdates(this);
        nextPage = null;
        // The accumulation is cleared just before the first request, so the first page starts from
        // an empty author list.
        currentAuthors = (List) noAuthors;
        // A null offset asks getInboxDialogs for the first page.
        getInboxList(null);
    }

    /**
     * -- Запрашивает список диалогов
     * @param nextPageToken -- постраничка
     */
    public final void getInboxList(Integer nextPageToken) {
        @DebugMetadata(c = "com.torvevo.show4me.inbox.client.list.InboxViewModel$getInboxList$1", f = "InboxViewModel.kt", l = {}, m = "invokeSuspend")
        final class InboxPageRequest extends SuspendLambda implements Function1<Object, Object> {
            @Override
            public Object invoke(Object completion) {
                Continuation continuation = (Continuation) completion;
                // The body has no suspension point and never returns COROUTINE_SUSPENDED, so
                // invoke yields the Response itself.
                return new InboxPageRequest(continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the coroutine was resumed with a failure, the exception is rethrown here
                // before any request is made.
                ResultKt.throwOnFailure(result);
                InboxRepository inboxRepository = InboxViewModel.this.repository;
                Integer offset = nextPageToken;
                InboxRemoteStorage storage = inboxRepository.remoteStorage;
                // The dialog request's ErrorResponse is rewrapped with the same error, and a
                // response that is neither ErrorResponse nor DataResponse throws
                // NoWhenBranchMatchedException.
                Response inboxResponse = RemoteExtensionsKt.executeRequest(storage.getApi().getInboxDialogs(offset));
                Response pageResponse;
                if (inboxResponse instanceof ErrorResponse) {
                    pageResponse = new ErrorResponse<>(((ErrorResponse) inboxResponse).error);
                } else {
                    if (!(inboxResponse instanceof DataResponse)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    DataResponse inboxData = (DataResponse) inboxResponse;
                    Iterable conversations = ((ItemListResponse) inboxData.data).getData();
                    Integer noOffset = null;
                    ArrayList profileConversations;
                    if (conversations == null) {
                        profileConversations = null;
                    } else {
                        profileConversations = new ArrayList<>();
                        for (Object conversation : conversations) {
                            // isAlraLio is compared by equality, so a conversation whose flag
                            // is null lands in neither list and gets no author. Flags [false,
                            // true, null] give one profile id, one club id and one dropped
                            // conversation.
                            if (Intrinsics.areEqual(((InboxListResponse) conversation).getIsArtist(), Boolean.FALSE)) {
                                profileConversations.add(conversation);
                            }
                        }
                    }
                    // Profile conversations take their ids through AbonentIdSelector, and club
                    // conversations through MessageIdSelector.
                    List profileIds = ViewExtensionsKt.mapNotNull(profileConversations, AbonentIdSelector.INSTANCE);
                    ArrayList clubConversations;
                    if (conversations == null) {
                        clubConversations = null;
                    } else {
                        clubConversations = new ArrayList<>();
                        for (Object conversation : conversations) {
                            if (Intrinsics.areEqual(((InboxListResponse) conversation).getIsArtist(), Boolean.TRUE)) {
                                clubConversations.add(conversation);
                            }
                        }
                    }
                    List clubIds = ViewExtensionsKt.mapNotNull(clubConversations, MessageIdSelector.INSTANCE);
                    Response profilesResponse;
                    // Each lookup is sent only when its id list is non-empty, and a skipped lookup
                    // leaves its response null. For example, a page holding only club
                    // conversations sends getValneNixDialog alone.
                    if (!profileIds.isEmpty()) {
                        profilesResponse = RemoteExtensionsKt.executeRequest(storage.getApi().getUsersDialog(profileIds));
                    } else {
                        profilesResponse = null;
                    }
                    Response clubsResponse;
                    if (!clubIds.isEmpty()) {
                        clubsResponse = RemoteExtensionsKt.executeRequest(storage.getApi().getValneNixDialog(clubIds));
                    } else {
                        clubsResponse = null;
                    }
                    // Resolves the author of every conversation from the loaded profiles and artist clubs
                    Response authorsResponse;
                    // When the dialog list is null or both lookups were skipped, the authors
                    // become an empty DataResponse. The page still succeeds with no authors and
                    // the dialogs' next offset.
                    if (conversations != null && (profilesResponse != null || clubsResponse != null)) {
                        // The page fails only when both lookups returned ErrorResponse, and then
                        // the profile error is the one reported. If profiles failed and clubs were
                        // skipped (null), this branch is not taken, and the result is an empty
                        // author list rather than an error.
                        if (profilesResponse instanceof ErrorResponse && clubsResponse instanceof ErrorResponse) {
                            authorsResponse = new ErrorResponse<>(((ErrorResponse) profilesResponse).error);
                        } else {
                            ArrayList authors = new ArrayList<>();
                            // Authors are added in the conversations' order, and conversations
                            // whose author cannot be found are skipped. So the list can be shorter
                            // than the page: five conversations with two unmatched give three
                            // authors.
                            for (InboxListResponse conversation : (Iterable<InboxListResponse>) conversations) {
                                Author author;
                                if (Intrinsics.areEqual(conversation.getIsArtist(), Boolean.TRUE)) {
                                    DataResponse clubsData;
                                    if (clubsResponse instanceof DataResponse) {
                                        clubsData = (DataResponse) clubsResponse;
                                    } else {
                                        clubsData = null;
                                    }
                                    ListWithMetaResponse clubsList;
                                    Iterable clubs;
                                    if (clubsData != null && (clubsList = (ListWithMetaResponse) clubsData.data) != null) {
                                        clubs = clubsList.getData();
                                    } else {
                                        clubs = null;
                                    }
                                    if (clubs != null) {
                                        ArtistsFollowResponse club = null;
                                        for (Object item : clubs) {
                                            // The conversation's own getId() is compared with each
                                            // club's id using null-tolerant equality, and the
                                            // first match wins.
                                            if (Intrinsics.areEqual(((ArtistsFollowResponse) item).getId(), conversation.getId())) {
                                                club = (ArtistsFollowResponse) item;
                                                break;
                                            }
                                        }
                                        if (club != null) {
                                            // Clubs are mapped with toMemberInfoFromDto, and
                                            // profiles below with toMemberInfoFromItem.
                                            author = MemberMappersKt.toMemberInfoFromDto(club);
                                        } else {
                                            author = null;
                                        }
                                    } else {
                                        author = null;
                                    }
                                } else {
                                    DataResponse profilesData;
                                    if (profilesResponse instanceof DataResponse) {
                                        profilesData = (DataResponse) profilesResponse;
                                    } else {
                                        profilesData = null;
                                    }
                                    ListWithMetaResponse profilesList;
                                    Iterable profiles;
                                    if (profilesData != null && (profilesList = (ListWithMetaResponse) profilesData.data) != null) {
                                        profiles = profilesList.getData();
                                    } else {
                                        profiles = null;
                                    }
                                    if (profiles != null) {
                                        Follow profile = null;
                                        for (Object item : profiles) {
                                            if (Intrinsics.areEqual(((Follow) item).getId(), conversation.getId())) {
                                                profile = (Follow) item;
                                                break;
                                            }
                                        }
                                        if (profile != null) {
                                            author = MemberMappersKt.toMemberInfoFromItem(profile);
                                        } else {
                                            author = null;
                                        }
                                    } else {
                                        author = null;
                                    }
                                }
                                if (author != null) {
                                    authors.add(author);
                                }
                            }
                            authorsResponse = new DataResponse<>(authors);
                        }
                    } else {
                        authorsResponse = new DataResponse<>(EmptyList.INSTANCE);
                    }
                    if (authorsResponse instanceof ErrorResponse) {
                        pageResponse = new ErrorResponse<>(((ErrorResponse) authorsResponse).error);
                    } else {
                        if (!(authorsResponse instanceof DataResponse)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ItemListResponse inboxPage = (ItemListResponse) inboxData.data;
                        List inboxAuthors = (List) ((DataResponse) authorsResponse).data;
                        OffsetPagingMetaResponse meta;
                        // The next offset comes from the dialog page's meta, not the lookups. A
                        // missing meta or a null nextOffset yields null, which the handler stores
                        // in nextPage.
                        pageResponse = new DataResponse<>(new OffsetPagingList<>(inboxAuthors,
                                (meta = inboxPage.getMeta()) != null ? meta.getNextOffset() : noOffset));
                    }
                }
                return pageResponse;
            }

            public InboxPageRequest(Continuation continuation) {
                super(1, continuation);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                // Each run gets a fresh instance bound to the given completion.
                return (Continuation<Unit>) (Continuation) new InboxPageRequest((Continuation) completion);
            }
        }
        @DebugMetadata(c = "com.torvevo.show4me.inbox.client.list.InboxViewModel$getInboxList$2", f = "InboxViewModel.kt", l = {}, m = "invokeSuspend")
        final class InboxPageHandler extends SuspendLambda implements Function2<Object, Object, Object> {
            // The page delivered to this step, set by invoke or create before invokeSuspend reads
            // it.
            public Object value;

            @Override
            public Object invoke(Object page, Object completion) {
                OffsetPagingList pagingList = (OffsetPagingList) page;
                Continuation continuation = (Continuation) completion;
                InboxPageHandler handler = new InboxPageHandler(continuation);
                handler.value = pagingList;
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is discarded, and Unit is returned.
                handler.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                OffsetPagingList page = (OffsetPagingList) this.value;
                InboxViewModel model = InboxViewModel.this;
                // nextPage is overwritten on every page, so it tracks only the latest page's
                // offset.
                model.nextPage = page.nextOffset;
                // plus returns a new list, so the previous list object is left unchanged. With 20
                // authors so far and a page of 15, currentAuthors becomes a new list of 35.
                model.currentAuthors = CollectionsKt.plus(model.currentAuthors, page.list);
                InboxViewModel owner = InboxViewModel.this;
                Iterable authors = page.list;
                // collectionSizeOrDefault sizes the list to the page when it is a Collection, and
                // otherwise uses 10.
                ArrayList<InboxAuthor> inboxAuthors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(authors, 10));
                for (Author author : (Iterable<Author>) authors) {
                    // Only this page's authors are sent for last messages, each keyed by id and by
                    // whether its type is ARTIST_CLUB.
                    inboxAuthors.add(new InboxAuthor(author.id, author.type == OwnerType.ARTIST_CLUB));
                }
                // Unlike the page request, this call passes null instead of the loading live data.
                owner.performComplexRequest(null, null, new LastMessagesSuspend(owner, inboxAuthors, null), new LastMessagesMapSuspend(owner, null), new LastMessagesErrorSuspend(owner, null));
                return Unit.INSTANCE;
            }

            public InboxPageHandler(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                InboxPageHandler handler = new InboxPageHandler((Continuation) completion);
                handler.value = value;
                return (Continuation<Unit>) (Continuation) handler;
            }
        }
        @DebugMetadata(c = "com.torvevo.show4me.inbox.client.list.InboxViewModel$getInboxList$3", f = "InboxViewModel.kt", l = {}, m = "invokeSuspend")
        final class InboxPageCompletion extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object value;

            @Override
            public Object invoke(Object error, Object completion) {
                ErrorData errorData = (ErrorData) error;
                Continuation continuation = (Continuation) completion;
                InboxPageCompletion completionHandler = new InboxPageCompletion(continuation);
                completionHandler.value = errorData;
                Unit unit = Unit.INSTANCE;
                completionHandler.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ErrorData error = (ErrorData) this.value;
                // The error argument may be null, and only a non-null error is posted to
                // errorMessage.
                if (error != null) {
                    InboxViewModel.this.postError(error, InboxViewModel.this.errorMessage);
                }
                InboxViewModel model = InboxViewModel.this;
                // The accumulated authors are offered even after an error, so listeners still
                // receive the list loaded so far. On a conflated channel, offer replaces any value
                // not yet read.
                model.inboxChannel.offer(model.currentAuthors);
                return Unit.INSTANCE;
            }

            public InboxPageCompletion(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                InboxPageCompletion completionHandler = new InboxPageCompletion((Continuation) completion);
                completionHandler.value = value;
                return (Continuation<Unit>) (Continuation) completionHandler;
            }
        }
        // The loading live data goes with this request, and each step is built with a null
        // continuation that create later replaces.
        this.performComplexRequest(null, this.loading, new InboxPageRequest(null), new InboxPageHandler(null), new InboxPageCompletion(null));
    }
}
