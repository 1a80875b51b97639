/*
 * Turns the list of CfTips fetched for a concert into the TipsModel of the tip screen and
 * publishes it: one entry per tip, with the first tip marked selected, followed by a trailing
 * "other" entry. The list comes in through create or invoke and is read from the data field; the
 * result goes to the view model's contentState, after which isSubmittingState is set to true.
 */
package app.concert.online;

import app.concert2.ConcertMapper;
import app.concert2.TipModel;
import app.concert2.TipsModel;
import app.crowdfunding.CfTips;
import checks.Checks;
import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistViewModel$getTips$1$2", f = "TipTheArtistViewModel.kt", l = {}, m = "invokeSuspend")
public final class TipsMapCoroutine extends SuspendLambda implements Function2<List<? extends CfTips>, Continuation<? super Unit>, Object> {
    public Object data;

    public final TipTheArtistViewModel this$0;

    public TipsMapCoroutine(TipTheArtistViewModel tipTheArtistViewModel, Continuation<? super TipsMapCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = tipTheArtistViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        TipsMapCoroutine tipsMapCoroutine = new TipsMapCoroutine(this.this$0, (Continuation) continuation);
        tipsMapCoroutine.data = obj;
        return (Continuation<Unit>) (Continuation) tipsMapCoroutine;
    }

    @Override
    public Object invoke(List<? extends CfTips> list, Continuation<? super Unit> continuation) {
        Continuation continuation2 = continuation;
        TipsMapCoroutine tipsMapCoroutine = new TipsMapCoroutine(this.this$0, continuation2);
        tipsMapCoroutine.data = list;
        Unit unit = Unit.INSTANCE;
        tipsMapCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Unchecked cast of the stored Object; the mapper's string provider supplies the label of
        // the trailing entry.
        List list = (List) this.data;
        MutableStateFlow<TipsModel> mutableState = this.this$0.contentState;
        ConcertMapper concertMapper = this.this$0.mapper;
        Objects.requireNonNull(concertMapper);
        // An empty list leaves only the "other" entry, with an empty currency code.
        Checks.checkNotNullParameter(list, "data");
        // the first tip is preselected and supplies the currency
        CfTips cfTips = (CfTips) CollectionsKt.firstOrNull(list);
        ArrayList arrayList = new ArrayList();
        Iterable<CfTips> iterable = list;
        // Sized to the list's size, since the input is a Collection.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CfTips cfTips2 : iterable) {
            // An entry is selected when its id equals the first tip's id, so a later tip repeating
            // that id is selected too; the label is amount, a space and the currency code, e.g.
            // [id 5, 10 EUR] and [id 8, 20 EUR] give "10 EUR" selected and "20 EUR" not.
            arrayList2.add(new TipModel(cfTips2.id, cfTips.id == cfTips2.id, cfTips2.amount + " " + cfTips2.currency.code, cfTips2.amount));
        }
        arrayList.addAll(arrayList2);
        // Always appended last with id 0, amount 0 and not selected, so the list has one more
        // entry than the input.
        arrayList.add(new TipModel(0, false, concertMapper.stringProvider.getStringValue(R.string.other), 0));
        // The model's currency is the first tip's code; the example above gives "EUR".
        mutableState.setValue(new TipsModel(cfTips != null ? cfTips.currency.code : "", arrayList));
        // Set only after contentState holds the new model; TipsResultCoroutine sets it back to
        // false on error.
        this.this$0.isSubmittingState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
