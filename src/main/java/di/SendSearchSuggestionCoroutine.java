/*
 * Sends the user's search-request suggestion to the server. The coroutine reads the text saved by
 * SearchSuggestionChangeHandler and wraps it in a SearchSuggestionRequest. It calls the API's
 * sendFeedback, executes the call, and maps the response with EmptyResultMapper. Unlike the other
 * coroutines of this view model shown here, p returns that mapped result instead of Unit, so its
 * caller receives the outcome of the request.
 */
package di;

import com.torvevo.show4me.discovery.client.search.request.SybeVoRequestViewModel;

import app.model2.SearchRepository;
import app.model2.SearchType;

import app.network.EmptyResultMapper;
import app.network.ListApi;
import app.network.SearchRemoteStorage;

import app.album.dto.SearchSuggestionRequest;

import app.member.RemoteExtensionsKt;

import app.functions2.l_2;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.search.request.SybeVoRequestViewModel$onSendSearchRequestSuggestionClicked$1", f = "SybeVoRequestViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendSearchSuggestionCoroutine extends h_2 implements l_2<Object, Object> {
    public final SybeVoRequestViewModel model;

    public SendSearchSuggestionCoroutine(SybeVoRequestViewModel sybeVoRequestViewModel, Continuation<? super SendSearchSuggestionCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.model = sybeVoRequestViewModel;
    }

    @Override
    public final Continuation<Unit> i(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SendSearchSuggestionCoroutine(this.model, (Continuation) continuation);
    }

    @Override
    public Object d(Object obj) {
        // Runs a fresh instance at once; the single argument is its continuation.
        return new SendSearchSuggestionCoroutine(this.model, (Continuation) obj).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SearchRepository searchRepository = this.model.repository;
        // The type is fixed to ARTIST, so the switch below always takes the ARTIST branch.
        SearchType searchType = SearchType.ARTIST;
        // The text is whatever was last stored by the change handler and may be blank if sending
        // is triggered anyway.
        String str = this.model.suggestionText;
        Objects.requireNonNull(searchRepository);
        Intrinsics.checkNotNullParameter(searchType, "type");
        Intrinsics.checkNotNullParameter(str, "searchSuggestion");
        SearchRemoteStorage searchRemoteStorage = searchRepository.remoteStorage;
        Objects.requireNonNull(searchRemoteStorage);
        ListApi api = searchRemoteStorage.getApi();
        Objects.requireNonNull(searchRemoteStorage.searchMapper);
        EmptyResultMapper emptyResultMapper = EmptyResultMapper.INSTANCE;
        switch (searchType) {
            case ARTIST:
                // The request pairs the text with the constant 1, and the response is passed
                // through EmptyResultMapper before being returned.
                return RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(api.sendFeedback(new SearchSuggestionRequest(1, str))), emptyResultMapper);
            default:
                // Only reachable if SearchType gains values and the fixed type above is changed.
                throw new NoWhenBranchMatchedException();
        }
    }
}
