/*
 * Handles the outcome value of the skip-login request on the SplashViewModel. h stores the
 * incoming value on a fresh copy, and l builds that copy and runs it. p then logs the devMessage
 * of an ErrorData and posts the error to the view model together with its errorMessage. A null
 * value does nothing.
 */
package app.splash;

import com.torvevo.show4me.auth.client.splash.SplashViewModel;
import com.torvevo.show4me.common.client.BaseViewModel;

import app.functions2.p_2;

import app.feed3.ErrorData;

import app.model.ViewExtensionsKt;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(
   c = "com.torvevo.show4me.auth.client.splash.SplashViewModel$onSkipLoginPressed$3",
   f = "SplashViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SkipLoginResultHandler extends h_2 implements p_2<Object, Object, Object> {
   // Set only on the copy made by h; an instance built only by the constructor keeps it null.
   public Object error;
   public final SplashViewModel viewModel;

   public SkipLoginResultHandler(SplashViewModel viewModel, Continuation<? super SkipLoginResultHandler> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> h(Object value, Continuation<?> continuation) {
      SkipLoginResultHandler handler = new SkipLoginResultHandler(this.viewModel, (Continuation) continuation);
      handler.error = value;
      return (Continuation<Unit>) (Continuation) handler;
   }

   @Override
   public Object l(Object value, Object continuation) {
      return ((SkipLoginResultHandler) (Continuation) this.h(value, (Continuation) continuation)).p(Unit.INSTANCE);
   }

   @Override
   public final Object p(Object state) {
      ResultKt.throwOnFailure(state);
      // A value that is not an ErrorData fails this cast with ClassCastException.
      ErrorData errorData = (ErrorData) this.error;
      if (errorData != null) {
         ViewExtensionsKt.logError(this.viewModel, errorData.devMessage);
         // mask 2: the second parameter keeps its default
         this.viewModel.postError(errorData, this.viewModel.errorMessage);
      }
      // Unit is returned whether or not an error was handled.
      return Unit.INSTANCE;
   }
}
