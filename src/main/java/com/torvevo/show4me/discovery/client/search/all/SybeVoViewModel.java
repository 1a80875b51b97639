/*
 * Holds the search screen's state and starts its background work when constructed. Search and
 * suggestion queries arrive on two broadcast channels, each read by its own job, and further jobs
 * follow playlist and library updates. Results reach the fragment through LiveData fields.
 * pendingActions carries functions that each produce a new SearchResultState, and one job runs on
 * the main dispatcher while the others run on the dispatcher from BaseViewModel.
 */
package com.torvevo.show4me.discovery.client.search.all;

import androidx.lifecycle.MutableLiveData;

import com.torvevo.show4me.common.client.BaseViewModel;

import sybevo.PlaylistUpdatesJob;
import sybevo.ProcessLibraryUpdates;
import sybevo.ProcessUpdatesToSearchResults;
import sybevo.SearchRequestsJob;
import sybevo.SuggestionRequestsJob;

import app.feed3.PlayList;
import app.feed3.Track;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import app.livedata.SingleObserverLiveData;

import app.discovery.mapper.SearchResultState;
import app.discovery.mapper.SearchResultsBuilder;
import app.discovery.mapper.Suggestion;

import app.model2.SearchRepository;

import app.strings.StringProvider;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class SybeVoViewModel extends BaseViewModel {
    public PlayList filter;
    public SearchResultState currentSearch;
    public final SearchRepository repository;
    public final StringProvider stringProvider;
    public final SearchResultsBuilder mapper;
    /**
     * BroadcastChannel(-1) is conflated. If "a", "ab" and "abc" are sent faster than the job reads
     * them, only "abc" is kept.
     */
    public final kotlinx.coroutines.channels.BroadcastChannel<String> searchQuery;
    public final MutableLiveData<SearchResultState> searchState;
    public final MutableLiveData<Boolean> isSearching;
    public final kotlinx.coroutines.channels.BroadcastChannel<String> suggestionQuery;
    public final SingleObserverLiveData<List<Suggestion>> searchResults;
    public final SingleObserverLiveData<Unit> navigationEvents;
    public final SingleObserverLiveData<String> messages;
    public List<Track> suggestions;
    public final kotlinx.coroutines.channels.Channel<Function0<SearchResultState>> pendingActions;

    public SybeVoViewModel(SearchRepository repository, StringProvider stringProvider, SearchResultsBuilder mapper) {
        // The IO dispatcher handed to BaseViewModel is presumably what getDispatcher() returns for
        // the jobs started below.
        super(kotlinx.coroutines.Dispatchers.getIO(), stringProvider);
        this.repository = repository;
        this.stringProvider = stringProvider;
        this.mapper = mapper;
        searchQuery = kotlinx.coroutines.channels.BroadcastChannelKt.BroadcastChannel(-1);
        searchState = new MutableLiveData<>();
        MutableLiveData<Boolean> searching = new MutableLiveData<>();
        // Starting at FALSE gives observers a value before any search runs.
        searching.setValue(Boolean.FALSE);
        isSearching = searching;
        suggestionQuery = kotlinx.coroutines.channels.BroadcastChannelKt.BroadcastChannel(-1);
        searchResults = new SingleObserverLiveData<>();
        navigationEvents = new SingleObserverLiveData<>();
        messages = new SingleObserverLiveData<>();
        // Starts as an empty list rather than null, so readers need no null check.
        suggestions = (List) EmptyList.INSTANCE;
        // A rendezvous channel with SUSPEND buffers nothing. Each sender waits until a receiver
        // takes its action, so state updates are handed over one at a time.
        pendingActions = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
        // All five jobs start in the constructor, so the channels are being read as soon as the
        // view model exists.
        this.launchInScope(this.getDispatcher(), new SuggestionRequestsJob(this));
        this.launchInScope(this.getDispatcher(), new SearchRequestsJob(this));
        this.launchInScope(this.getDispatcher(), new PlaylistUpdatesJob(this));
        // It sets searchState, so it runs on the main thread.
        this.launchInScope(kotlinx.coroutines.Dispatchers.getMain(), new ProcessUpdatesToSearchResults(this));
        this.launchInScope(this.getDispatcher(), new ProcessLibraryUpdates(this));
    }
}
