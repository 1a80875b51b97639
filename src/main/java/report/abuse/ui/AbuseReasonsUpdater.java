/*
 * Handles a successful abuse-reasons load for ReportAbuseViewModel. create and invoke build a
 * fresh instance holding the list in L$0. invokeSuspend stores the raw list in the view model's
 * reasons field, converts each reason into an AbuseReasonItem that keeps its id and name and
 * starts unselected, and posts the converted list to reasonsState. It has no suspension point, so
 * it returns Unit directly.
 */
package report.abuse.ui;

import androidx.lifecycle.MutableLiveData;

import com.torvevo.show4me.report.client.abuse.ReportAbuseViewModel;

import app.abuse.AbuseReason;

import reportui.AbuseReasonItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.torvevo.show4me.report.client.abuse.ReportAbuseViewModel$getAbuseReasons$2", f = "ReportAbuseViewModel.kt", l = {}, m = "invokeSuspend")
public final class AbuseReasonsUpdater extends SuspendLambda implements Function2<List<? extends AbuseReason>, Continuation<? super Unit>, Object> {
    // Carries the reasons list from create or invoke into invokeSuspend.
    public Object L$0;
    public final ReportAbuseViewModel this$0;

    public AbuseReasonsUpdater(ReportAbuseViewModel reportAbuseViewModel, Continuation<? super AbuseReasonsUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = reportAbuseViewModel;
    }

    @Override
    public Object invoke(List<? extends AbuseReason> list, Continuation<? super Unit> continuation) {
        AbuseReasonsUpdater abuseReasonsUpdater = new AbuseReasonsUpdater(this.this$0, (Continuation) continuation);
        abuseReasonsUpdater.L$0 = list;
        return abuseReasonsUpdater.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        // The unconverted list is kept on the view model alongside the rows posted below.
        this.this$0.reasons = list;
        MutableLiveData mutableLiveData = this.this$0.reasonsState;
        // The mapper is only checked for null; the conversion itself runs inline in the loop
        // below.
        Objects.requireNonNull(this.this$0.mapper);
        Intrinsics.checkNotNullParameter(list, "reasons");
        Iterable iterable = list;
        // The list is a Collection, so its own size sets the capacity; the default of 10 applies
        // only to iterables that are not collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            AbuseReason abuseReason = (AbuseReason) it.next();
            // Every row starts with isSelected false, so a reload clears any earlier selection;
            // for example, three reasons yield three unselected rows.
            arrayList.add(new AbuseReasonItem(abuseReason.id, abuseReason.name, false));
        }
        // postValue lets this run off the main thread; observers receive the list later on the
        // main thread, and if two lists are posted before dispatch, only the last is delivered.
        mutableLiveData.postValue(arrayList);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AbuseReasonsUpdater abuseReasonsUpdater = new AbuseReasonsUpdater(this.this$0, (Continuation) continuation);
        abuseReasonsUpdater.L$0 = obj;
        return (Continuation<Unit>) (Continuation) abuseReasonsUpdater;
    }
}
