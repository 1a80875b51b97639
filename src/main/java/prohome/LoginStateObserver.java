/*
 * h copies this coroutine body with the scope stored in L$0, and l does the same copy and then
 * runs p. p subscribes to the repository's auth state stream and returns without waiting for it.
 * Each emission after the first reloads the profile currently shown, if details are loaded. The
 * subscription lives in the given scope with the main dispatcher added, so it stops when that
 * scope is cancelled.
 */
package prohome;

import app.functions2.p_2;
import app.pledges.ui.ProfileProHomeModel;

import com.torvevo.show4me.profile.client.pro.ProfileProViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.ResultKt;
import zo.h_2;

/**
 * Started with the view model: whenever the login state changes while a profile is shown, that
 * profile is loaded again, on the main thread, so its follow state matches the new user.
 */
public final class LoginStateObserver extends h_2 implements p_2<Object, Object, Object> {
    public Object L$0;
    public final ProfileProViewModel this$0;

    public LoginStateObserver(ProfileProViewModel profileProViewModel, Continuation<? super LoginStateObserver> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = profileProViewModel;
    }

    @Override
    public final Continuation<Unit> h(Object obj, Continuation<?> continuation) {
        LoginStateObserver observer = new LoginStateObserver(this.this$0, (Continuation) continuation);
        observer.L$0 = obj;
        return (Continuation<Unit>) (Continuation) observer;
    }

    @Override
    public Object l(Object obj, Object obj2) {
        LoginStateObserver observer = new LoginStateObserver(this.this$0, (Continuation) obj2);
        observer.L$0 = obj;
        return observer.p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The cast needs the first argument to be a CoroutineScope; any other type throws
        // ClassCastException.
        CoroutineScope scope = (CoroutineScope) this.L$0;
        final ProfileProViewModel viewModel = this.this$0;
        // currentDetails is read at each emission, not at launch, so the reload follows whichever
        // profile is shown at that time. With no details loaded, the emission is ignored.
        p_2<Object, Object, Object> reload = (state, continuation) -> {
            ProfileProHomeModel details = viewModel.currentDetails;
            if (details != null) {
                viewModel.getProfileData(details.userData.id, null);
            }
            return Unit.INSTANCE;
        };
        // drop(1) skips the first value the stream emits after subscribing, so subscribing alone
        // never triggers a reload. Adding the main dispatcher puts each reload on the main thread,
        // and launchIn returns at once.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.drop(viewModel.repository.getAuthStateStream(), 1), reload),
                CoroutineScopeKt.plus(scope, Dispatchers.getMain()));
        return Unit.INSTANCE;
    }
}
