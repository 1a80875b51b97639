/*
 * Reacts to an observed value on the splash screen according to type. Type 0 ignores the value and
 * pops the splash screen off the back stack. Any other type reads the value as a Boolean loading
 * flag and switches the skip-login button between progress and text.
 */
package app.splash;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.Observer;

import com.torvevo.show4me.R;
import com.torvevo.show4me.auth.client.splash.SplashFragment;
import com.torvevo.show4me.common.client.views.progress.ProgressTextView;

public final class SplashStateObserver implements Observer {
   public final int type;
   public final SplashFragment fragment;

   public SplashStateObserver(SplashFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.type) {
      case 0: {
         // Removes the splash screen from the back stack
         NavController controller = NavHostFragment.findNavController(this.fragment);
         controller.popBackStack(R.id.splashFragment, true);
         return;
      }
      default: {
         Boolean loading = (Boolean) value;
         View view = this.fragment.getView();
         // Only Boolean.TRUE shows progress; false or null shows the text.
         if (Boolean.TRUE.equals(loading)) {
            ((ProgressTextView) (view != null ? view.findViewById(R.id.splashSkipLoginBtn) : null)).showProgress();
         } else {
            ((ProgressTextView) (view != null ? view.findViewById(R.id.splashSkipLoginBtn) : null)).showText();
         }
         return;
      }
      }
   }
}
