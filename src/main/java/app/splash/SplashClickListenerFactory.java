/*
 * Checks that the view is non-null, throwing NullPointerException with name as its message
 * otherwise, then returns a SplashClickListener; the view is not used further.
 */
package app.splash;

import android.view.View;

import com.torvevo.show4me.auth.client.splash.SplashFragment;

import java.util.Objects;

public final class SplashClickListenerFactory {
   public static SplashClickListener create(View view, String name, SplashFragment fragment, int type) {
      Objects.requireNonNull(view, name);
      return new SplashClickListener(fragment, type);
   }
}
