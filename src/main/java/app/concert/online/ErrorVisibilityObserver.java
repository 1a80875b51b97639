/*
 * A coroutine block that receives a Boolean and shows or hides the error text errorMessageTv and
 * the error icon errorMessageIv together. create unboxes the emitted value into visible on a new
 * instance for each emission. invokeSuspend applies visible to both views through
 * ViewUtils.setVisible, so the two views always end up with the same visibility.
 */
package app.concert.online;

import android.view.View;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.AccessToOnlineStreamDialogFragment;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.online.AccessToOnlineStreamDialogFragment$initObservers$1", f = "AccessToOnlineStreamDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class ErrorVisibilityObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccessToOnlineStreamDialogFragment fragment;
    // This holds the value for one emission only. Each instance made by create gets its own copy.
    public boolean visible;

    public ErrorVisibilityObserver(AccessToOnlineStreamDialogFragment accessToOnlineStreamDialogFragment, Continuation<? super ErrorVisibilityObserver> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = accessToOnlineStreamDialogFragment;
    }

    @Override
    public final Continuation<Unit> create(Object info, Continuation<?> cout) {
        ErrorVisibilityObserver errorVisibilityObserver = new ErrorVisibilityObserver(this.fragment, (Continuation) cout);
        // The value must be a non-null Boolean. Unboxing null throws a NullPointerException before
        // any view is touched.
        errorVisibilityObserver.visible = (Boolean) info;
        return (Continuation<Unit>) (Continuation) errorVisibilityObserver;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ErrorVisibilityObserver) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean b = this.visible;
        View view = this.fragment.getView();
        View findViewById = view == null ? null : view.findViewById(R.id.errorMessageTv);
        // This throws if the fragment has no view or the id is not found, so setVisible never
        // receives null.
        Intrinsics.checkNotNullExpressionValue(findViewById, "errorMessageTv");
        ViewUtils.setVisible(findViewById, b);
        View view2 = this.fragment.getView();
        // The view is looked up again instead of reusing the earlier one. The same null check then
        // guards the icon.
        View findViewById2 = view2 != null ? view2.findViewById(R.id.errorMessageIv) : null;
        Intrinsics.checkNotNullExpressionValue(findViewById2, "errorMessageIv");
        ViewUtils.setVisible(findViewById2, b);
        return Unit.INSTANCE;
    }
}
