/*
 * Loads popular concerts page by page for a details screen and publishes them through
 * skeletonItems. Construction resets the paging state, which posts sixteen null placeholders and
 * starts the first request, and then launches a FilterListLoader. Each request groups the selected
 * filters from filterItems and loadedItems and sends them with the stored cursor pair. On success
 * the mapped page is appended to displayItems and the next cursor is stored; a failure goes to
 * postError. loadCfConcerts always continues from nextPageKey and nextPageSize, so resetState is
 * the way to start again from the first page.
 */
package com.torvevo.show4me.discovery.client.details.cfconcert;

import androidx.lifecycle.MutableLiveData;

import com.torvevo.show4me.common.client.BaseViewModel;

import app.feed3.CursorPagingList;
import app.feed3.ErrorData;

import app.discovery.mapper.DiscoveryMapper;
import app.discovery.mapper.FilterList;
import app.discovery.mapper.FilterOption;

import app.discovery3.FilterListLoader;

import app.image.ImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.model.CfConcertModel;

import app.network.ConcertPageMapper;
import app.network.SearchRemoteStorage;

import app.member.RemoteExtensionsKt;

import app.model2.Filter2;
import app.model2.SearchRepository;

import app.strings.StringProvider;

import kotlin.ResultKt;

public final class DiscoveryDetailsCfConcertsViewModel extends BaseViewModel {
    public final SearchRepository cfConcertRepository;
    public final DiscoveryMapper concertMapper;
    public final MutableLiveData<List<FilterList>> concertsState;
    /**
     * Holds the list the screen renders: sixteen nulls as placeholders after a reset, then the
     * accumulated displayItems after each applied page.
     */
    public final MutableLiveData<List<CfConcertModel>> skeletonItems;
    /**
     * filterItems and loadedItems are both passed to groupSelectedFilters to build each request;
     * filterItems starts empty and can be replaced, while loadedItems is one mutable list kept for
     * the model's life.
     */
    public List<Filter2> filterItems;
    public final List<FilterOption> loadedItems;
    /**
     * Concerts gathered so far across pages; each page is joined with plus into a new list, so the
     * field is replaced rather than modified in place.
     */
    public List<CfConcertModel> displayItems;
    /**
     * Cursor pair for the next request, copied from the last page's nextCursor and
     * nextCursorAdditional; both are null after a reset, so the request made right after it sends
     * no cursor.
     */
    public Integer nextPageKey;
    public Integer nextPageSize;

    public DiscoveryDetailsCfConcertsViewModel(SearchRepository cfConcertRepository, DiscoveryMapper concertMapper, StringProvider stringProvider) {
        // Work runs on the IO dispatcher, which is why results are published with postValue rather
        // than setValue.
        super(kotlinx.coroutines.Dispatchers.getIO(), stringProvider);
        this.cfConcertRepository = cfConcertRepository;
        this.concertMapper = concertMapper;
        this.concertsState = new MutableLiveData<>();
        this.skeletonItems = new MutableLiveData<>();
        // One shared empty list seeds both filterItems and displayItems; it is immutable, so later
        // changes must replace the field rather than add to it.
        Object object = EmptyList.INSTANCE;
        this.filterItems = (List) object;
        this.loadedItems = new ArrayList();
        this.displayItems = (List) object;
        // resetState runs only after every field is assigned because it starts a request whose
        // steps read filterItems, loadedItems, the mapper and the cursor fields.
        this.resetState();
        // Started after resetState, so filterItems is still the empty list when resetState hands
        // over the first request.
        this.launchInScope(this.getDispatcher(), new FilterListLoader(this));
    }

    /**
     * Builds three steps and passes them with the loading state to performComplexRequest: fetch
     * the next page, apply a page, or report an error.
     */
    public final void loadCfConcerts() {
        @DebugMetadata(c = "com.torvevo.show4me.discovery.client.details.cfconcert.DiscoveryDetailsCfConcertsViewModel$getCfConcerts$1", f = "DiscoveryDetailsCfConcertsViewModel.kt", l = {}, m = "invokeSuspend")
        final class FetchCfConcertsCoroutine extends SuspendLambda implements Function1<Object, Object> {
            @Override
            public Object invoke(Object completion) {
                // Each invoke builds a fresh instance and runs its body at once with Unit as the
                // prior result.
                Continuation continuation = (Continuation) completion;
                return new FetchCfConcertsCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the incoming result carries a failure; Unit passes through.
                ResultKt.throwOnFailure(result);
                DiscoveryDetailsCfConcertsViewModel model = DiscoveryDetailsCfConcertsViewModel.this;
                SearchRepository repository = model.cfConcertRepository;
                // Combines the stored filter state into the list of selected filters sent with
                // this request.
                List<Filter2> selectedFilters = model.concertMapper.groupSelectedFilters(model.filterItems, model.loadedItems);
                DiscoveryDetailsCfConcertsViewModel pagingModel = DiscoveryDetailsCfConcertsViewModel.this;
                // Cursor values are read when the step runs, so a reset or an applied page before
                // then changes which page is asked for.
                Integer pageKey = pagingModel.nextPageKey;
                Integer pageSize = pagingModel.nextPageSize;
                SearchRemoteStorage remoteStorage = repository.remoteStorage;
                // Filters are turned into a map by popularMapper, the API call is executed with
                // the cursor pair, and its result is mapped by ConcertPageMapper before being
                // returned.
                return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(remoteStorage.getApi().getPopularCfConcerts(remoteStorage.popularMapper.toMap(selectedFilters), pageKey, pageSize)), new ConcertPageMapper(remoteStorage));
            }

            public FetchCfConcertsCoroutine(Continuation<? super FetchCfConcertsCoroutine> completion) {
                super(1, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FetchCfConcertsCoroutine((Continuation) completion);
            }
        }
        @DebugMetadata(c = "com.torvevo.show4me.discovery.client.details.cfconcert.DiscoveryDetailsCfConcertsViewModel$getCfConcerts$2", f = "DiscoveryDetailsCfConcertsViewModel.kt", l = {}, m = "invokeSuspend")
        final class ApplyCfConcertsPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            // Set by invoke or create and cast back to CursorPagingList when the body runs.
            public Object page;

            @Override
            public Object invoke(Object value, Object completion) {
                CursorPagingList pagingList = (CursorPagingList) value;
                Continuation continuation = (Continuation) completion;
                ApplyCfConcertsPageCoroutine coroutine = new ApplyCfConcertsPageCoroutine(continuation);
                coroutine.page = pagingList;
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                // invoke returns Unit whatever the body returns.
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                CursorPagingList page = (CursorPagingList) this.page;
                DiscoveryDetailsCfConcertsViewModel model = DiscoveryDetailsCfConcertsViewModel.this;
                // Stores the cursor pair for the next call; a page whose nextCursor is 40, for
                // example, makes the next request send 40 as pageKey.
                model.nextPageKey = page.nextCursor;
                model.nextPageSize = page.nextCursorAdditional;
                // Appends this page's concerts, mapped with 512 image size, after those already
                // held; 20 held plus a page of 10 gives 30.
                model.displayItems = CollectionsKt.plus(model.displayItems, model.concertMapper.mapCfConcerts(page.list, ImageLoadHelper.ImageSize.S_512));
                DiscoveryDetailsCfConcertsViewModel updatedModel = DiscoveryDetailsCfConcertsViewModel.this;
                // On the first page after a reset this replaces the sixteen null placeholders with
                // real entries.
                updatedModel.skeletonItems.postValue(updatedModel.displayItems);
                return Unit.INSTANCE;
            }

            public ApplyCfConcertsPageCoroutine(Continuation<? super ApplyCfConcertsPageCoroutine> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                ApplyCfConcertsPageCoroutine coroutine = new ApplyCfConcertsPageCoroutine((Continuation) completion);
                coroutine.page = value;
                return (Continuation<Unit>) (Continuation) coroutine;
            }
        }
        @DebugMetadata(c = "com.torvevo.show4me.discovery.client.details.cfconcert.DiscoveryDetailsCfConcertsViewModel$getCfConcerts$3", f = "DiscoveryDetailsCfConcertsViewModel.kt", l = {}, m = "invokeSuspend")
        final class ReportCfConcertsFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object error;

            @Override
            public Object invoke(Object value, Object completion) {
                ErrorData errorData = (ErrorData) value;
                Continuation continuation = (Continuation) completion;
                ReportCfConcertsFailureCoroutine coroutine = new ReportCfConcertsFailureCoroutine(continuation);
                coroutine.error = errorData;
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                ErrorData error = (ErrorData) this.error;
                // A null error posts nothing; otherwise the error is passed to postError together
                // with errorMessage.
                if (error != null) {
                    DiscoveryDetailsCfConcertsViewModel.this.postError(error, DiscoveryDetailsCfConcertsViewModel.this.errorMessage);
                }
                return Unit.INSTANCE;
            }

            public ReportCfConcertsFailureCoroutine(Continuation<? super ReportCfConcertsFailureCoroutine> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                ReportCfConcertsFailureCoroutine coroutine = new ReportCfConcertsFailureCoroutine((Continuation) completion);
                coroutine.error = value;
                return (Continuation<Unit>) (Continuation) coroutine;
            }
        }
        // The null first argument and the loading value are passed as given; each step is built
        // with a null completion, and invoke or create supply the real one.
        this.performComplexRequest(null, this.loading, new FetchCfConcertsCoroutine(null), new ApplyCfConcertsPageCoroutine(null), new ReportCfConcertsFailureCoroutine(null));
    }

    /**
     * Clears the cursors and the gathered items, shows placeholders, and then loads from the first
     * page again.
     */
    public final void resetState() {
        this.nextPageKey = null;
        this.nextPageSize = null;
        this.displayItems = (List) EmptyList.INSTANCE;
        MutableLiveData<List<CfConcertModel>> mutableLiveData = this.skeletonItems;
        // sixteen empty placeholder entries shown while loading
        ArrayList<CfConcertModel> arrayList = new ArrayList<>(16);
        // Null entries mark placeholder rows.
        for (int i = 0; i < 16; i++) arrayList.add(null);
        mutableLiveData.postValue(arrayList);
        // Runs after the cursors are cleared, so the request starts from the beginning instead of
        // continuing.
        this.loadCfConcerts();
    }
}
