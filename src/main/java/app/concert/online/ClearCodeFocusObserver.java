/*
 * A coroutine block that, each time it is invoked, clears focus from the access code field
 * onlineAccessCodeEt in the fragment's view. The value it receives is ignored.
 */
package app.concert.online;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.AccessToOnlineStreamDialogFragment;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.online.AccessToOnlineStreamDialogFragment$initObservers$2", f = "AccessToOnlineStreamDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class ClearCodeFocusObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccessToOnlineStreamDialogFragment fragment;

    public ClearCodeFocusObserver(AccessToOnlineStreamDialogFragment accessToOnlineStreamDialogFragment, Continuation<? super ClearCodeFocusObserver> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = accessToOnlineStreamDialogFragment;
    }

    @Override
    public final Continuation<Unit> create(Object info, Continuation<?> cout) {
        // The emitted value is dropped here, unlike the handlers that copy it into a field, so
        // every emission has the same effect.
        return (Continuation<Unit>) (Continuation) new ClearCodeFocusObserver(this.fragment, (Continuation) cout);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ClearCodeFocusObserver) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        View view = this.fragment.getView();
        ((AppCompatEditText) (view == null ? null : view.findViewById(R.id.onlineAccessCodeEt))).clearFocus();
        return Unit.INSTANCE;
    }
}
