/*
 * Holds a user's concerts as they are paged in from the user service. The constructor starts the
 * first request, and each later call to performConcertRequest loads the page at nextCursor. A
 * request coroutine fetches the page. A result coroutine maps the page's items, appends them to
 * concerts, stores the page's next cursor and posts the grown list to concertsLiveData. Both go to
 * the base class's performComplexRequest along with the loading state.
 */
package com.torvevo.show4me.profile.client.pro.concerts;

import androidx.lifecycle.MutableLiveData;

import com.torvevo.show4me.common.client.BaseViewModel;

import app.model.CfConcertModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.pledges.ui.ProConcertItemMapper;

import app.feed3.CursorPagingList;

import app.userdata.UserService;

import app.strings.StringProvider;

public final class ProConcertsViewModel extends BaseViewModel {
    public final int userId;
    public final UserService concertsRepository;

    public final ProConcertItemMapper detailsMapper;
    /**
     * Cursor of the page to load next. It is null before the first page and whenever the last page
     * returned none. RetryLoadAction asks for more only while it is not null.
     */
    public Integer nextCursor;
    /**
     * Grows one page at a time. Each append replaces it with a new list instead of changing it in
     * place.
     */
    public List<CfConcertModel> concerts = EmptyList.INSTANCE;

    public final MutableLiveData<List<CfConcertModel>> concertsLiveData = new MutableLiveData<>();

    public ProConcertsViewModel(int userId, UserService userService, ProConcertItemMapper proConcertItemMapper, StringProvider stringProvider) {
        // The base class gets the IO dispatcher. postValue below may be called from a background
        // thread.
        super(kotlinx.coroutines.Dispatchers.getIO(), stringProvider);
        Intrinsics.checkNotNullParameter(userService, "repository");
        Intrinsics.checkNotNullParameter(proConcertItemMapper, "detailsMapper");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.userId = userId;
        concertsRepository = userService;
        detailsMapper = proConcertItemMapper;
        // Starts loading as soon as the view model exists, so the list screen gets its first page
        // without asking.
        performConcertRequest();
    }

    public final void performConcertRequest() {
        // Appends the loaded page to the list and remembers the cursor of the next page
        @DebugMetadata(c = "com.torvevo.show4me.profile.client.pro.concerts.ProConcertsViewModel$performConcertRequest$2", f = "ProConcertsViewModel.kt", l = {}, m = "invokeSuspend")
        final class ConcertResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object response;

            @Override
            public Object invoke(Object page, Object completion) {
                CursorPagingList pagingList = (CursorPagingList) page;
                Continuation continuation = (Continuation) completion;
                ConcertResultCoroutine coroutine = new ConcertResultCoroutine(continuation);
                coroutine.response = pagingList;
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                CursorPagingList page = (CursorPagingList) this.response;
                ProConcertsViewModel model = ProConcertsViewModel.this;
                // Overwrites the cursor with this page's cursor. A null here stops further loads
                // through RetryLoadAction.
                model.nextCursor = page.nextCursor;
                // For example, 10 loaded concerts plus a page that maps to 10 items give a new
                // list of 20, which is then posted.
                model.concerts = CollectionsKt.plus(model.concerts, model.detailsMapper.mapConcerts(page.list));
                ProConcertsViewModel model1 = ProConcertsViewModel.this;
                model1.concertsLiveData.postValue(model1.concerts);
                return Unit.INSTANCE;
            }

            public ConcertResultCoroutine(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                ConcertResultCoroutine coroutine = new ConcertResultCoroutine((Continuation) completion);
                coroutine.response = value;
                return (Continuation<Unit>) (Continuation) coroutine;
            }
        }
        ProConcertsViewModel$ConcertRequestCoroutine suspendLambda = new ProConcertsViewModel$ConcertRequestCoroutine(this, null);
        ConcertResultCoroutine continuation = new ConcertResultCoroutine(null);
        // Both coroutines are built fresh on each call, so the cursor is read anew every time.
        this.performComplexRequest(null, this.loading, suspendLambda, continuation, (d, c) -> kotlin.Unit.INSTANCE);
    }
}
