/*
 * Collector step for a Boolean flow on the tip screen that sets the enabled state of the continue
 * button. create and invoke unbox the value into the primitive enabled field of a fresh instance.
 * invokeSuspend then applies that value to the button found in the fragment's view.
 */
package app.concert.online;

import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.ui.client.progress.ProgressButtonView;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistFragment$initObservers$2", f = "TipTheArtistFragment.kt", l = {}, m = "invokeSuspend")
public final class TipContinueEnabledUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // Primitive copy of the incoming Boolean; unboxing a null value in create or invoke throws
    // NullPointerException.
    public boolean enabled;
    public final TipTheArtistFragment fragment;

    public TipContinueEnabledUpdater(TipTheArtistFragment fragment, Continuation<? super TipContinueEnabledUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        TipContinueEnabledUpdater updater = new TipContinueEnabledUpdater(this.fragment, (Continuation) continuation);
        // The cast and unboxing happen here, before invokeSuspend, so a wrong value type fails at
        // create time.
        updater.enabled = (Boolean) value;
        return (Continuation<Unit>) (Continuation) updater;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        boolean booleanValue = (Boolean) value;
        TipContinueEnabledUpdater updater = new TipContinueEnabledUpdater(this.fragment, (Continuation) continuation);
        updater.enabled = booleanValue;
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean enabled = this.enabled;
        // Needs the fragment's view and its tipContinueBtn; the value is applied as it is, so
        // false disables the button.
        View view = this.fragment.getView();
        ((ProgressButtonView) (view == null ? null : view.findViewById(R.id.tipContinueBtn))).setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
