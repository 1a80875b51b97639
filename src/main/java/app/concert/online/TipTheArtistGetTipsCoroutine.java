/*
 * Starts the tips request of TipTheArtistViewModel from inside a coroutine scope. It hands four
 * pieces to performComplexRequest: the view model's loading object, TipsFetchCoroutine to load the
 * tips, TipsMapCoroutine to turn the list into the screen's TipsModel, and TipsResultCoroutine to
 * report errors. The scope it receives is stored and passed on only to the error step, which logs
 * against it. It returns as soon as the request has been handed over.
 */
package app.concert.online;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistViewModel$getTips$1", f = "TipTheArtistViewModel.kt", l = {}, m = "invokeSuspend")
public final class TipTheArtistGetTipsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The scope given to create or invoke, kept as Object until invokeSuspend casts it back.
    public Object scope;

    public final TipTheArtistViewModel this$0;

    public TipTheArtistGetTipsCoroutine(TipTheArtistViewModel tipTheArtistViewModel, Continuation<? super TipTheArtistGetTipsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = tipTheArtistViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        TipTheArtistGetTipsCoroutine tipTheArtistGetTipsCoroutine = new TipTheArtistGetTipsCoroutine(this.this$0, (Continuation) continuation);
        tipTheArtistGetTipsCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) tipTheArtistGetTipsCoroutine;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        Continuation continuation2 = continuation;
        TipTheArtistGetTipsCoroutine tipTheArtistGetTipsCoroutine = new TipTheArtistGetTipsCoroutine(this.this$0, continuation2);
        tipTheArtistGetTipsCoroutine.scope = coroutineScope;
        Unit unit = Unit.INSTANCE;
        tipTheArtistGetTipsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        TipTheArtistViewModel tipTheArtistViewModel = this.this$0;
        // TipsMapCoroutine takes the tips list and TipsResultCoroutine takes an ErrorData,
        // matching the order ApplaudToggleHandler uses for its success and error steps; the
        // leading null fills the first slot.
        tipTheArtistViewModel.performComplexRequest(null, tipTheArtistViewModel.loading, new TipsFetchCoroutine(tipTheArtistViewModel, null), new TipsMapCoroutine(this.this$0, null), new TipsResultCoroutine(coroutineScope, this.this$0, null));
        return Unit.INSTANCE;
    }
}
