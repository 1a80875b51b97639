/*
 * Turns login and sign-up events into background analytics work. trackEvent checks the event's
 * runtime type and launches a coroutine on the manager's own scope. That coroutine runs an
 * AuthAnalyticsUserParamsEvent built from this manager, the event's user id, and the label "login"
 * or "sign_up". trackEvent returns at once without waiting for that work. Any other event type is
 * ignored.
 */
package auth.analytics;

import analytics2.EventTracker;
import analytics2.LibraryEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

public final class AuthAnalyticsManager {
    public final EventTracker analyticsEngine;
    public final CoroutineScope scope;

    public AuthAnalyticsManager(EventTracker analyticsEngine, CoroutineDispatcher coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(analyticsEngine, "analyticsEngine");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.analyticsEngine = analyticsEngine;
        // SupervisorJob(null) gives the scope a root job with no parent, so a failure in one
        // launched tracking job does not cancel later ones. The scope is never cancelled anywhere
        // in this class.
        this.scope = CoroutineScopeKt.CoroutineScope(coroutineDispatcher.plus(SupervisorKt.SupervisorJob(null)));
    }

    public final void trackEvent(LibraryEvent libraryEvent) {
        // Only LogInEvent and SignUpEvent are matched. Any other LibraryEvent, or null (instanceof
        // is false for null), falls through with no effect.
        if (libraryEvent instanceof LogInEvent) {
            LogInEvent logInEvent = (LogInEvent) libraryEvent;
            Intrinsics.checkNotNullParameter("AuthAnalyticsManager Invoked logUserSignUp", "message");
            // launch schedules the work on the injected dispatcher with default start, so it
            // begins later and any result or error stays inside the coroutine. The lambda captures
            // this manager and the event's id.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AuthAnalyticsUserParamsEvent(this, logInEvent.userId, "login").invoke((Continuation<? super Unit>) continuation));
        } else if (libraryEvent instanceof SignUpEvent) {
            SignUpEvent signUpEvent = (SignUpEvent) libraryEvent;
            Intrinsics.checkNotNullParameter("AuthAnalyticsManager Invoked logUserSignUp", "message");
            // Same path as the login branch, but the label passed along is "sign_up".
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AuthAnalyticsUserParamsEvent(this, signUpEvent.userId, "sign_up").invoke((Continuation<? super Unit>) continuation));
        }
    }
}
