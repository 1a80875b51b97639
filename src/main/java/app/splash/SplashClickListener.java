/*
 * Routes clicks on the splash screen to one of four actions chosen by type. Types 0 and 3 open the
 * email registration screen, 1 and 4 open the login screen, and 2 goes back up. Any other type
 * starts the skip-login request on the fragment's view model. Navigation goes through the
 * NavController found for the fragment.
 */
package app.splash;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.torvevo.show4me.R;
import com.torvevo.show4me.auth.client.splash.SplashFragment;
import com.torvevo.show4me.auth.client.splash.SplashViewModel;
import com.torvevo.show4me.common.client.BaseViewModel;

/** Click handler for the splash screen buttons; {@code type} selects the action. */
public final class SplashClickListener implements View.OnClickListener {
   public final int type;
   public final SplashFragment fragment;

   public SplashClickListener(SplashFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0: {
         NavController controller = NavHostFragment.findNavController(this.fragment);
         // The two null arguments mean no destination arguments and no NavOptions.
         controller.navigate(R.id.action_splashFragment_to_registrationEmailFragment, null, null);
         return;
      }
      case 1: {
         NavController controller = NavHostFragment.findNavController(this.fragment);
         controller.navigate(R.id.action_splashFragment_to_loginFragment, null, null);
         return;
      }
      case 2: {
         NavController controller = NavHostFragment.findNavController(this.fragment);
         // navigateUp reports whether it moved, and that result is ignored here.
         controller.navigateUp();
         return;
      }
      case 3: {
         NavController controller = NavHostFragment.findNavController(this.fragment);
         controller.navigate(R.id.action_splashFragment_to_registrationEmailFragment, null, null);
         return;
      }
      case 4: {
         NavController controller = NavHostFragment.findNavController(this.fragment);
         controller.navigate(R.id.action_splashFragment_to_loginFragment, null, null);
         return;
      }
      default: {
         // Each click builds new step objects with a null continuation and hands them to
         // performComplexRequest together with model.loading.
         SplashViewModel model = this.fragment.getViewModel();
         // mask 3: the first two optional parameters keep their defaults
         model.performComplexRequest(null, model.loading, new SkipLoginFirstStep(model, null), new SkipLoginSecondStep(model, null), new SkipLoginResultHandler(model, null));
         return;
      }
      }
   }
}
