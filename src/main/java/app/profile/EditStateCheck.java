/*
 * Yields a Boolean based on the profile view model's isSelf value. When that value equals
 * Boolean.TRUE, f() first calls resetLocal on the view model's repository and then returns false.
 * When isSelf is false or null, it returns true and leaves the repository untouched.
 */
package app.profile;

import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditStateCheck extends Lambda implements ep.a_2 {
    public final ProfileDetailsFragment fragment;

    public EditStateCheck(ProfileDetailsFragment profileDetailsFragment) {
        super(0);
        this.fragment = profileDetailsFragment;
    }

    @Override
    public final Object f() {
        ProfileDetailsFragment profileDetailsFragment = this.fragment;
        ProfileDetailsFragment.Companion companion = ProfileDetailsFragment.Companion;
        // A guest is asked to log in and gets false; a signed-in user gets true.
        if (Intrinsics.areEqual(profileDetailsFragment.getProfileViewModel().isSelf().getValue(), Boolean.TRUE)) {
            this.fragment.getProfileViewModel().getRepository().resetLocal();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
