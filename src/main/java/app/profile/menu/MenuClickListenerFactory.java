package app.profile.menu;

import android.view.View;

import com.torvevo.show4me.profile.client.menu.ProfileMenuFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The view is only checked for null, never bound; the caller attaches the returned listener
 * itself.
 */
public final class MenuClickListenerFactory {

  // Fails with the view's id name when the view is missing, else builds its listener.
  public static MenuItemClickListener create(View view, String viewId, ProfileMenuFragment fragment, int index)
  {
      // index is passed unchanged to MenuItemClickListener.
      Intrinsics.checkNotNullExpressionValue(view, viewId);
    return new MenuItemClickListener(fragment, index);
  }
}
