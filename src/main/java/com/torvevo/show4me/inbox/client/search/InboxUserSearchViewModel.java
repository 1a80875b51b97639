/*
 * Holds the state of one user search: the repository, the mapper, a channel of query strings, the
 * running search job, the mapped results LiveData, the current author list, the query text and a
 * pending request id. BaseViewModel receives the IO dispatcher and the string provider. The
 * constructor's last step starts the coroutine that processes search requests against these
 * fields.
 */
package com.torvevo.show4me.inbox.client.search;

import androidx.lifecycle.MutableLiveData;

import com.torvevo.show4me.common.client.BaseViewModel;

import app.feed3.Author;

import kotlinx.coroutines.channels.BroadcastChannel;

import inbox.InboxUserSearchModel;
import inbox.UserSearchMapper;

import app.inbox3.InboxRepository;

import app.inbox.search.ProcessSearchRequestsCoroutineKt;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import app.localization2.LocalizedResources;

import app.styles.AndroidContextUtils;

public final class InboxUserSearchViewModel extends BaseViewModel {
    
    public final InboxRepository repository;
    public final UserSearchMapper mapper;
    public final BroadcastChannel<String> queryFlow;
    public Job searchJob;
    public final MutableLiveData<List<InboxUserSearchModel>> resultsLiveData;
    public List<Author> items;
    public String query;
    public Integer pendingRequestId;
    
    public InboxUserSearchViewModel(
        final InboxRepository repository,
        final UserSearchMapper mapper,
        final LocalizedResources stringProvider
    ) {
        super(kotlinx.coroutines.Dispatchers.getIO(), stringProvider);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.repository = repository;
        this.mapper = mapper;
        this.queryFlow = AndroidContextUtils.createStateFlow(-1);
        this.resultsLiveData = new MutableLiveData<>();
        // Both the item list and the query start out empty rather than null, so code reading them
        // before the first search sees no results and a blank query.
        this.items = (List) EmptyList.INSTANCE;
        this.query = "";

        // This is called last, after every field is assigned, because the launched coroutine
        // receives this instance; calling it earlier could let it read unset fields.
        ProcessSearchRequestsCoroutineKt.launchSearchRequests(this);
    }
}
