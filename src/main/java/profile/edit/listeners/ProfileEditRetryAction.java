/*
 * Callback with no arguments that shows the fragment's simple message dialog, taken from its
 * simpleMessageDialog holder through getValue, and then returns Unit.
 */
package profile.edit.listeners;

import com.torvevo.show4me.profile.client.general.edit.ProfileEditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.dialog.BottomSheetDialogHelper;

public final class ProfileEditRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProfileEditFragment fragment;

    public ProfileEditRetryAction(ProfileEditFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        ((BottomSheetDialogHelper) fragment.simpleMessageDialog.getValue()).show();
        return Unit.INSTANCE;
    }
}
