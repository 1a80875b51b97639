/*
 * Collector step for the tips state of the tip screen. It writes the currency code into the
 * currency text view and submits the tips list to the fragment's adapter. The state reaches a
 * fresh instance through create or invoke, and invokeSuspend casts it back to TipsModel. A final
 * backward scan over the list looks for the last tip marked as chosen.
 */
package app.concert.online;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.concert2.TipModel;
import app.concert2.TipsModel;
import kotlin.Unit;

import java.util.List;
import java.util.ListIterator;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistFragment$initObservers$3", f = "TipTheArtistFragment.kt", l = {}, m = "invokeSuspend")
public final class TipsCurrencyUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TipTheArtistFragment fragment;
    // Holds the TipsModel for a single run; it must be non-null by invokeSuspend, since its fields
    // are read directly.
    public Object state;

    public TipsCurrencyUpdater(TipTheArtistFragment fragment, Continuation<? super TipsCurrencyUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object state, Continuation<?> continuation) {
        TipsCurrencyUpdater updater = new TipsCurrencyUpdater(this.fragment, (Continuation) continuation);
        updater.state = state;
        return (Continuation<Unit>) (Continuation) updater;
    }

    @Override
    public Object invoke(Object state, Object continuation) {
        TipsModel model = (TipsModel) state;
        TipsCurrencyUpdater updater = new TipsCurrencyUpdater(this.fragment, (Continuation) continuation);
        updater.state = model;
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TipsModel state = (TipsModel) this.state;
        // Needs the fragment's view; the currency text is set before the adapter receives the new
        // list.
        View view = this.fragment.getView();
        ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.tipsCurrency))).setText(state.currencyCode);
        ((TipTheArtistFragment.TipAdapter) this.fragment.tipAdapter.getValue()).submitList(state.tipsList);
        // The iterator starts past the last element, so previous() visits tips from last to first.
        List<TipModel> tips = state.tipsList;
        ListIterator<TipModel> iterator = tips.listIterator(tips.size());
        // Walks back to the last chosen tip; the found tip is not used.
        while (iterator.hasPrevious() && !Boolean.valueOf(iterator.previous().isChoose)) {}
        // Returns Unit whether or not a chosen tip was found; an empty list ends the scan at once.
        return Unit.INSTANCE;
    }
}
