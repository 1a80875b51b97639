/*
 * Moves the held fragment's profile pager to a page chosen by type: page 2 when profileType is 0
 * and page 3 for any other value. Non-zero types are therefore one page further on. f() returns
 * Unit.
 */
package app.profile;

import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TabStateAdvance extends Lambda implements ep.a_2 {
    public final ProfileDetailsFragment fragment;

    public TabStateAdvance(ProfileDetailsFragment profileDetailsFragment) {
        super(0);
        this.fragment = profileDetailsFragment;
    }

    @Override
    public final Object f() {
        ProfileDetailsFragment profileDetailsFragment = this.fragment;
        profileDetailsFragment.openProfilePager(profileDetailsFragment.profileType == 0 ? 2 : 3);
        return Unit.INSTANCE;
    }
}
