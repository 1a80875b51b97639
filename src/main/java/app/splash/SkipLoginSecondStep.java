/*
 * Posts a navigation event on the SplashViewModel when the skip-login request reaches this step. h
 * and l build a fresh copy holding only the view model and run it, and p sends Unit.INSTANCE
 * through _navigationEvent.
 */
package app.splash;

import com.torvevo.show4me.auth.client.splash.SplashViewModel;

import app.functions2.p_2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(
   c = "com.torvevo.show4me.auth.client.splash.SplashViewModel$onSkipLoginPressed$2",
   f = "SplashViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SkipLoginSecondStep extends h_2 implements p_2<Object, Object, Object> {
   public final SplashViewModel viewModel;

   public SkipLoginSecondStep(SplashViewModel viewModel, Continuation<? super SkipLoginSecondStep> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> h(Object value, Continuation<?> continuation) {
      // The incoming value is dropped, so this step behaves the same whatever result it is given.
      return (Continuation<Unit>) (Continuation) new SkipLoginSecondStep(this.viewModel, (Continuation) continuation);
   }

   @Override
   public Object l(Object value, Object continuation) {
      return ((SkipLoginSecondStep) (Continuation) this.h(value, (Continuation) continuation)).p(Unit.INSTANCE);
   }

   @Override
   public final Object p(Object state) {
      ResultKt.throwOnFailure(state);
      // Unit carries no data; observers only learn that the event happened.
      this.viewModel._navigationEvent.postValue(Unit.INSTANCE);
      return Unit.INSTANCE;
   }
}
