/*
 * Wraps the static ProfileDetailsFragment.navigateToCreation call for the held fragment as a
 * no-argument callback whose f() returns Unit after that call.
 */
package app.profile;

import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ProfileRefresh extends Lambda implements ep.a_2 {
    public final ProfileDetailsFragment fragment;

    public ProfileRefresh(ProfileDetailsFragment profileDetailsFragment) {
        super(0);
        this.fragment = profileDetailsFragment;
    }

    @Override
    public final Object f() {
        ProfileDetailsFragment.navigateToCreation(this.fragment);
        return Unit.INSTANCE;
    }
}
