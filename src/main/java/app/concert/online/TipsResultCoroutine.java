/*
 * Error step of the tips request: it logs the error's developer message against the scope captured
 * by TipTheArtistGetTipsCoroutine, passes the error to the view model's postError with its
 * errorMessage, then sets isSubmittingState to false. The scope and view model are fixed at
 * construction; the error is set per instance by create or invoke.
 */
package app.concert.online;

import app.feed3.ErrorData;
import app.model.ViewExtensionsKt;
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

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistViewModel$getTips$1$3", f = "TipTheArtistViewModel.kt", l = {}, m = "invokeSuspend")
public final class TipsResultCoroutine extends SuspendLambda implements Function2<ErrorData, Continuation<? super Unit>, Object> {
    public Object error;
    // Carried only for logging; each new instance made by create or invoke receives the same
    // scope.
    public final CoroutineScope $scope;

    public final TipTheArtistViewModel this$0;

    public TipsResultCoroutine(CoroutineScope coroutineScope, TipTheArtistViewModel tipTheArtistViewModel, Continuation<? super TipsResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$scope = coroutineScope;
        this.this$0 = tipTheArtistViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        TipsResultCoroutine tipsResultCoroutine = new TipsResultCoroutine(this.$scope, this.this$0, (Continuation) continuation);
        tipsResultCoroutine.error = obj;
        return (Continuation<Unit>) (Continuation) tipsResultCoroutine;
    }

    @Override
    public Object invoke(ErrorData errorData, Continuation<? super Unit> continuation) {
        Continuation continuation2 = continuation;
        TipsResultCoroutine tipsResultCoroutine = new TipsResultCoroutine(this.$scope, this.this$0, continuation2);
        tipsResultCoroutine.error = errorData;
        Unit unit = Unit.INSTANCE;
        tipsResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) this.error;
        // errorData is read without a null check, so this step expects a non-null error, unlike
        // the applaud error step, which skips null.
        ViewExtensionsKt.logMessage(this.$scope, errorData.devMessage);
        this.this$0.postError(errorData, this.this$0.errorMessage);
        // Cleared last, after the error has been posted, undoing the true that TipsMapCoroutine
        // sets on success.
        this.this$0.isSubmittingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
