/*
 * Runs a stored Kotlin no-argument callback when a view is clicked. The int passed to the
 * constructor picks one of three onClick branches, and every branch ends by invoking the same
 * callback.
 */
package app.refresh;

import android.view.View;

import com.torvevo.show4me.common.client.views.CreatePostView;
import com.torvevo.show4me.profile.client.general.custom.view.UserNoContentView;
import com.torvevo.show4me.profile.client.general.edit.UserPreferencesView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Function0 action;

    public ActionClickListener(Function0 function0, int i) {
        this.type = i;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 invokes the callback without a null check, so a null action fails on invoke. Type
        // 1 and any other value first pass it through checkNotNullParameter, which throws with the
        // parameter name in its message.
        switch (this.type) {
            case 0:
                Function0 function0 = this.action;
                int i = CreatePostView.DEFAULT_FLAGS;
                function0.invoke();
                return;
            case 1:
                Function0 function02 = this.action;
                int i2 = UserNoContentView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function02, "$action");
                function02.invoke();
                return;
            default:
                Function0 function03 = this.action;
                int i3 = UserPreferencesView.DEFAULT_COUNT;
                Intrinsics.checkNotNullParameter(function03, "$infoAction");
                function03.invoke();
                return;
        }
    }
}
