package app.profile;

import android.view.View;

import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;

import app.ui2.ViewUtils;
import util.NullChecks;

public final class ProfileViewHelper {
    // Checks that a looked-up view exists, sets another view's visibility and returns the fragment's root view.
    public static View setVisibleAndGetView(View view, String name, View target, boolean visible, ProfileDetailsFragment fragment) {
        // Only view is checked, with name as its label; visibility goes to target, and the
        // returned root may be null.
        NullChecks.checkExpressionNotNull(view, name);
        ViewUtils.setVisible(target, visible);
        return fragment.getView();
    }
}
