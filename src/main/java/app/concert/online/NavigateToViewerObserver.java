/*
 * A coroutine block that, whenever it is invoked, leaves the current destination and opens the
 * online viewer. It pops the back stack first, then reads concertId, concertCaption and streamUrl
 * from the fragment's shared view model and puts them into a Bundle under those same names. It
 * then navigates with action_to_cfConcertOnlineViewerFragment. The emitted value is ignored, and
 * the order of the steps decides what the back stack holds when the viewer opens.
 */
package app.concert.online;

import android.os.Bundle;

import androidx.navigation.NavController;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.ResultKt;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.AccessToOnlineStreamDialogFragment;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.online.AccessToOnlineStreamDialogFragment$initObservers$3", f = "AccessToOnlineStreamDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class NavigateToViewerObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccessToOnlineStreamDialogFragment fragment;

    public NavigateToViewerObserver(AccessToOnlineStreamDialogFragment accessToOnlineStreamDialogFragment, Continuation<? super NavigateToViewerObserver> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = accessToOnlineStreamDialogFragment;
    }

    @Override
    public final Continuation<Unit> create(Object info, Continuation<?> cout) {
        return (Continuation<Unit>) (Continuation) new NavigateToViewerObserver(this.fragment, (Continuation) cout);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((NavigateToViewerObserver) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The pop comes before the navigate call, so the current destination is removed before the
        // viewer is pushed and is not left under it.
        NavHostFragment.findNavController(this.fragment).popBackStack();
        NavController controller = NavHostFragment.findNavController(this.fragment);
        // Each field is read through a fresh getSharedViewModel call, so all three values come
        // from the shared model's state at the time of this call.
        int concertId = AccessToOnlineStreamDialogFragment.getSharedViewModel(this.fragment).concertId;
        String concertCaption = AccessToOnlineStreamDialogFragment.getSharedViewModel(this.fragment).concertCaption;
        String streamUrl = AccessToOnlineStreamDialogFragment.getSharedViewModel(this.fragment).streamUrl;
        // These checks run after popBackStack. A null caption or URL therefore throws with the
        // destination already popped and no navigation done.
        Intrinsics.checkNotNullParameter(concertCaption, "concertCaption");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        Bundle bundle = new Bundle();
        bundle.putInt("concertId", concertId);
        bundle.putString("concertCaption", concertCaption);
        bundle.putString("streamUrl", streamUrl);
        // No NavOptions are given, so only the defaults set on the action apply.
        controller.navigate(R.id.action_to_cfConcertOnlineViewerFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
