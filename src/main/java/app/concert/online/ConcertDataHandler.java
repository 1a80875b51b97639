/*
 * A success callback for a concert request. It takes a Concert, fills
 * CfConcertOnlineViewerViewModel's fields and LiveData from it, and then starts a second request
 * for the concert's autopost. concertId is filled only if it is still 0, and selectedConcert is
 * mapped before stateLiveData is set. loadingLiveData receives canCommentStream and
 * captionLiveData receives streamLink. Finally performComplexRequest gets AutopostDataCoroutine,
 * AutopostResultCoroutine and AutopostDataHandler, all built on the same view model.
 */
package app.concert.online;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.crowdfunding.Concert;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerViewModel;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerViewModel$getConcertData$2", f = "CfConcertOnlineViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConcertDataHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object info;
    public final CfConcertOnlineViewerViewModel viewModel;

    public ConcertDataHandler(CfConcertOnlineViewerViewModel cfConcertOnlineViewerViewModel, Continuation<? super ConcertDataHandler> cont) {
        super(2, (Continuation) cont);
        viewModel = cfConcertOnlineViewerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object info, Continuation<?> cont) {
        ConcertDataHandler component = new ConcertDataHandler(viewModel, (Continuation) cont);
        component.info = info;
        return (Continuation<Unit>) (Continuation) component;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ConcertDataHandler) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The emitted value must be a non-null Concert, since its fields are read with no null
        // check.
        Concert concert = (Concert) this.info;
        CfConcertOnlineViewerViewModel cfConcertOnlineViewerViewModel = viewModel;
        int i = cfConcertOnlineViewerViewModel.concertId;
        // 0 marks an id not known yet. For example, a viewer opened with concertId 0 takes the
        // loaded concert's id, such as 42, while any nonzero id already set is kept even if it
        // differs.
        if (i == 0) {
            cfConcertOnlineViewerViewModel.concertId = concert.id;
        }
        CfConcertOnlineViewerViewModel cfConcertOnlineViewerViewModel2 = viewModel;
        // selectedConcert is assigned first so that the next line posts the newly mapped model and
        // not the previous one.
        cfConcertOnlineViewerViewModel2.selectedConcert = cfConcertOnlineViewerViewModel2.itemMapper.toConcertModel(concert);
        CfConcertOnlineViewerViewModel cfConcertOnlineViewerViewModel3 = viewModel;
        cfConcertOnlineViewerViewModel3.stateLiveData.setValue(cfConcertOnlineViewerViewModel3.selectedConcert);
        viewModel.loadingLiveData.setValue(concert.canCommentStream);
        viewModel.captionLiveData.setValue(concert.streamLink);
        CfConcertOnlineViewerViewModel cfConcertOnlineViewerViewModel4 = viewModel;
        int autoPostId = concert.autoPostId;
        // The first two arguments are null. autoPostId is read from this Concert and fixed into
        // AutopostDataCoroutine, so the autopost request always follows the concert just received.
        cfConcertOnlineViewerViewModel4.performComplexRequest(null, null, new AutopostDataCoroutine(cfConcertOnlineViewerViewModel4, autoPostId, null), new AutopostResultCoroutine(cfConcertOnlineViewerViewModel4, null), new AutopostDataHandler(cfConcertOnlineViewerViewModel4, null));
        return Unit.INSTANCE;
    }
}
