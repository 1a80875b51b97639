package app.valrivo;

import android.view.View;

import app.ui2.ViewUtils;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;

public final class AlraLioViewUtils {

    // Shows or hides view2 and returns the fragment's root view.
    public static View setVisibilityAndGetView(View view, String str, View view2, boolean z, AlraLioHomeFragment fragment) {
        // Visibility is set before the root view is read, so the caller gets the root after the
        // change.
        ViewUtils.setVisible(view2, z);
        return fragment.getView();
    }
}
