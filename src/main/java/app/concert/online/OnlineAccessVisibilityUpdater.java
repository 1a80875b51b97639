/*
 * Collector step for a Boolean flow on the tip screen. Each value is stored in the fragment's
 * isSubmitting flag and shows or hides the access-code container. True also hides the keyboard for
 * the tip field. False or null instead clears the tip field, drops its focus and calls openDialog.
 * create and invoke pass the value to a fresh instance through its enabled field.
 */
package app.concert.online;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.ui2.ViewUtils;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistFragment$initObservers$4", f = "TipTheArtistFragment.kt", l = {}, m = "invokeSuspend")
public final class OnlineAccessVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the Boolean for a single run, set before invokeSuspend; a null value is treated as
    // false everywhere below.
    public Object enabled;
    public final TipTheArtistFragment fragment;

    public OnlineAccessVisibilityUpdater(TipTheArtistFragment fragment, Continuation<? super OnlineAccessVisibilityUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object enabled, Continuation<?> continuation) {
        OnlineAccessVisibilityUpdater updater = new OnlineAccessVisibilityUpdater(this.fragment, (Continuation) continuation);
        updater.enabled = enabled;
        return (Continuation<Unit>) (Continuation) updater;
    }

    @Override
    public Object invoke(Object enabled, Object continuation) {
        Boolean value = (Boolean) enabled;
        OnlineAccessVisibilityUpdater updater = new OnlineAccessVisibilityUpdater(this.fragment, (Continuation) continuation);
        updater.enabled = value;
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Boolean enabled = (Boolean) this.enabled;
        TipTheArtistFragment fragment = this.fragment;
        // TipInputChangeHandler checks isSubmitting before passing typed text on, so false here
        // stops tip input from reaching the view model.
        fragment.isSubmitting = enabled == null ? false : enabled.booleanValue();
        View view = this.fragment.getView();
        View container;
        if (view == null) {
            container = null;
        } else {
            container = view.findViewById(R.id.onlineAccessCodeContainer);
        }
        // A missing view or container makes this check throw instead of continuing.
        Intrinsics.checkNotNullExpressionValue(container, "onlineAccessCodeContainer");
        ViewUtils.setVisible(container, enabled != null ? enabled.booleanValue() : false);
        // areEqual with TRUE is false for both false and null, so null also takes the clearing
        // branch.
        if (Intrinsics.areEqual(enabled, Boolean.TRUE)) {
            TipTheArtistFragment target = this.fragment;
            View root = target.getView();
            target.hideKeyboard(root != null ? root.findViewById(R.id.tipsInputEt) : null);
        } else {
            // Needs the fragment's view; the text is cleared before focus is dropped and the
            // dialog is opened.
            View root = this.fragment.getView();
            ((AppCompatEditText) (root == null ? null : root.findViewById(R.id.tipsInputEt))).setText("");
            View currentRoot = this.fragment.getView();
            ((AppCompatEditText) (currentRoot != null ? currentRoot.findViewById(R.id.tipsInputEt) : null)).clearFocus();
            this.fragment.openDialog();
        }
        return Unit.INSTANCE;
    }
}
