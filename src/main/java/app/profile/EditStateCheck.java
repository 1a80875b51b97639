package app.profile;

import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;
import app.kotlin.internal.c0_2;

public final class EditStateCheck extends fp.j_2 implements ep.a_2 {
    public final ProfileDetailsFragment fragment;

    public EditStateCheck(ProfileDetailsFragment profileDetailsFragment) {
        super(0);
        this.fragment = profileDetailsFragment;
    }

    @Override
    public final Object f() {
        ProfileDetailsFragment profileDetailsFragment = this.fragment;
        ProfileDetailsFragment.Companion companion = ProfileDetailsFragment.companion;
        // Leaves edit mode and returns false when editing; returns true only when edit mode was
        // not on.
        if (c0_2.b(profileDetailsFragment.getProfileViewModel().isEditMode.d(), Boolean.TRUE)) {
            this.fragment.getProfileViewModel().editModeState.exit();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
