/*
 * Applies a fetched AutoPost to the concert that the view model has selected: the mapper merges
 * the post into the current header model, and the merged model replaces selectedConcert and is
 * posted to stateLiveData for observers. The post arrives through create or invoke into the
 * autoPost field. When no concert is selected, the post is dropped and nothing is posted.
 */
package app.concert.online;

import app.concert2.ConcertItem;
import app.feed3.AutoPost;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerViewModel$getConcertAutopostData$2", f = "CfConcertOnlineViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutopostResultCoroutine extends SuspendLambda implements Function2<AutoPost, Continuation<? super Unit>, Object> {
    // Stored as Object and cast to AutoPost in invokeSuspend; it is not null-checked here and goes
    // to the mapper as is.
    public Object autoPost;
    public final CfConcertOnlineViewerViewModel this$0;

    public AutopostResultCoroutine(CfConcertOnlineViewerViewModel cfConcertOnlineViewerViewModel, Continuation<? super AutopostResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = cfConcertOnlineViewerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AutopostResultCoroutine autopostResultCoroutine = new AutopostResultCoroutine(this.this$0, (Continuation) continuation);
        autopostResultCoroutine.autoPost = obj;
        return (Continuation<Unit>) (Continuation) autopostResultCoroutine;
    }

    @Override
    public Object invoke(AutoPost autoPost, Continuation<? super Unit> continuation) {
        Continuation continuation2 = continuation;
        AutopostResultCoroutine autopostResultCoroutine = new AutopostResultCoroutine(this.this$0, continuation2);
        autopostResultCoroutine.autoPost = autoPost;
        Unit unit = Unit.INSTANCE;
        autopostResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AutoPost autoPost = (AutoPost) this.autoPost;
        CfConcertOnlineViewerViewModel cfConcertOnlineViewerViewModel = this.this$0;
        // Read once into a local so the null check and the mapper see the same header even if
        // selectedConcert is replaced meanwhile.
        ConcertItem.HeaderModel headerModel = cfConcertOnlineViewerViewModel.selectedConcert;
        if (headerModel != null) {
            ConcertItem.HeaderModel updateConcertModel = cfConcertOnlineViewerViewModel.itemMapper.updateConcertModel(headerModel, autoPost);
            // Stored before posting, so code that reads selectedConcert later gets the same merged
            // model that observers receive.
            cfConcertOnlineViewerViewModel.selectedConcert = updateConcertModel;
            // postValue hands the value over to the main thread; if several values are posted
            // before it is delivered, observers see only the last one.
            cfConcertOnlineViewerViewModel.stateLiveData.postValue(updateConcertModel);
        }
        return Unit.INSTANCE;
    }
}
