/*
 * Moves the held fragment's profile pager to page 0 whatever its profileType is, so unlike the
 * other pager callbacks it has no branch. f() returns Unit.
 */
package app.profile;

import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TabStateReset extends Lambda implements ep.a_2 {
    public final ProfileDetailsFragment fragment;

    public TabStateReset(ProfileDetailsFragment profileDetailsFragment) {
        super(0);
        this.fragment = profileDetailsFragment;
    }

    @Override
    public final Object f() {
        ProfileDetailsFragment profileDetailsFragment = this.fragment;
        ProfileDetailsFragment.Companion companion = ProfileDetailsFragment.Companion;
        profileDetailsFragment.openProfilePager(0);
        return Unit.INSTANCE;
    }
}
