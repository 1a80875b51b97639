package app.splash;

import com.torvevo.show4me.auth.client.splash.SplashViewModel;

import app.functions2.l_2;

import uo.o_2;

import v8.t2_2;

import xo.d_2;

import zo.e_2;
import zo.h_2;

@e_2(
   c = "com.torvevo.show4me.auth.client.splash.SplashViewModel$onSkipLoginPressed$1",
   f = "SplashViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SkipLoginFirstStep extends h_2 implements l_2 {
   // The view model is the only state, so every copy made by i or d behaves the same.
   public final SplashViewModel viewModel;

   public SkipLoginFirstStep(SplashViewModel viewModel, d_2<? super SkipLoginFirstStep> continuation) {
      super(1, (d_2) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final d_2<o_2> i(d_2<?> continuation) {
      return (d_2<o_2>) (d_2) new SkipLoginFirstStep(this.viewModel, (d_2) continuation);
   }

   @Override
   public Object d(Object continuation) {
      // Each run uses a fresh instance, so this object can be launched any number of times.
      return new SkipLoginFirstStep(this.viewModel, (d_2) continuation).p(o_2.a);
   }

   @Override
   public final Object p(Object state) {
      t2_2.x(state);
      // The result of skipLogin becomes the result of this step.
      return this.viewModel.repository.skipLogin();
   }
}
