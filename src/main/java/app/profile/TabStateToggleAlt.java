/*
 * Opens the profile pager on page 1 for profileType 0 and on page 2 otherwise, the same mapping as
 * TabStateToggle. For example, a profileType of 1 lands on page 2.
 */
package app.profile;

import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TabStateToggleAlt extends Lambda implements ep.a_2 {
    public final ProfileDetailsFragment fragment;

    public TabStateToggleAlt(ProfileDetailsFragment profileDetailsFragment) {
        super(0);
        this.fragment = profileDetailsFragment;
    }

    @Override
    public final Object f() {
        ProfileDetailsFragment profileDetailsFragment = this.fragment;
        profileDetailsFragment.openProfilePager(profileDetailsFragment.profileType == 0 ? 1 : 2);
        return Unit.INSTANCE;
    }
}
