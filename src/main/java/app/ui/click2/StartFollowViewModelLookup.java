/*
 * Zero-argument Kotlin function that builds a new FollowNavigator from the held NavController on
 * every invoke, so it can serve as a lazy initializer that creates the navigator on first use.
 */
package app.ui.click2;

import androidx.navigation.NavController;

import follow.FollowNavigator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartFollowViewModelLookup extends Lambda implements Function0 {
  public final NavController navController;

  @Override
  public final Object invoke() {
    return new FollowNavigator(navController);
  }

  public StartFollowViewModelLookup(NavController navController) {
    super(0);
    this.navController = navController;
  }
}
