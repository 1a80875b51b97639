package loading;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shows and hides the skeleton placeholder group of the profile screens while their content loads.
 */
public final class SkeletonViews {

    public static void show(ViewGroup skeleton) {
        skeleton.setVisibility(View.VISIBLE);
    }

    public static void hide(ViewGroup skeleton) {
        skeleton.setVisibility(View.GONE);
    }
}
