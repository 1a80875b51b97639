/*
 * Gives the held fragment's static navigateToCreation step a no-argument callback form: f() passes
 * the fragment to it and then returns Unit.
 */
package app.profile;

import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ProfileUpdateAction extends Lambda implements ep.a_2 {
    public final ProfileDetailsFragment fragment;

    public ProfileUpdateAction(ProfileDetailsFragment profileDetailsFragment) {
        super(0);
        this.fragment = profileDetailsFragment;
    }

    @Override
    public final Object f() {
        ProfileDetailsFragment.navigateToCreation(this.fragment);
        return Unit.INSTANCE;
    }
}
