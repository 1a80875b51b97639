/*
 * A one-step suspend body for the skip-login request: it holds the SplashViewModel and makes a
 * fresh copy of itself for each call, and that copy's body returns whatever the view model's
 * repository gives from fetchProfile.
 */
package app.splash;

import com.torvevo.show4me.auth.client.splash.SplashViewModel;

import app.functions2.l_2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(
   c = "com.torvevo.show4me.auth.client.splash.SplashViewModel$onSkipLoginPressed$1",
   f = "SplashViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SkipLoginFirstStep extends h_2 implements l_2<Object, Object> {
   public final SplashViewModel viewModel;

   public SkipLoginFirstStep(SplashViewModel viewModel, Continuation<? super SkipLoginFirstStep> continuation) {
      super(1, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> i(Continuation<?> continuation) {
      // A new instance per call keeps each run separate; only the view model is carried over.
      return (Continuation<Unit>) (Continuation) new SkipLoginFirstStep(this.viewModel, (Continuation) continuation);
   }

   @Override
   public Object d(Object continuation) {
      return new SkipLoginFirstStep(this.viewModel, (Continuation) continuation).p(Unit.INSTANCE);
   }

   @Override
   public final Object p(Object state) {
      // Rethrows if the resumed state is a failed Result, so an earlier failure stops the step
      // here.
      ResultKt.throwOnFailure(state);
      // The guest sign-in (fetchProfile: a new guest token kept as the session) gives this step its result.
      return this.viewModel.repository.fetchProfile();
   }
}
