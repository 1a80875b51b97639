/*
 * Finds a view by id under a root view after checking that the dialog and root are non-null.
 */
package app.membership;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class ViewLookup {
    public static View findViewByIdChecked(BottomSheetDialog dlg,
                                           String receiverName,
                                           View root,
                                           String rootName,
                                           int id) {
        // A null argument throws NullPointerException whose message is the matching name argument;
        // a missing id still returns null.
        Objects.requireNonNull(dlg, receiverName);
        Objects.requireNonNull(root, rootName);
        return root.findViewById(id);
    }
}
