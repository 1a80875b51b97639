package app.splash;

import com.torvevo.show4me.auth.client.splash.SplashViewModel;

import app.functions2.p_2;

import uo.o_2;

import v8.t2_2;

import xo.d_2;

import zo.e_2;
import zo.h_2;

@e_2(
   c = "com.torvevo.show4me.auth.client.splash.SplashViewModel$onSkipLoginPressed$2",
   f = "SplashViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SkipLoginSecondStep extends h_2 implements p_2 {
   public final SplashViewModel viewModel;

   public SkipLoginSecondStep(SplashViewModel viewModel, d_2<? super SkipLoginSecondStep> continuation) {
      super(2, (d_2) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final d_2<o_2> h(Object value, d_2<?> continuation) {
      // The incoming value is dropped; the new step is built from the view model alone.
      return (d_2<o_2>) (d_2) new SkipLoginSecondStep(this.viewModel, (d_2) continuation);
   }

   @Override
   public Object l(Object value, Object continuation) {
      // Each call runs on a fresh copy, so repeated calls do not share state.
      return ((SkipLoginSecondStep) this.h(value, (d_2) continuation)).p(o_2.a);
   }

   @Override
   public final Object p(Object state) {
      t2_2.x(state);
      // The signal carries only the unit value; it reports that the request finished, not what it
      // returned.
      this.viewModel.skipLoginCompleted.i(o_2.a);
      return o_2.a;
   }
}
