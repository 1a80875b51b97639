package app.profile;

import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;
import kotlin.Unit;

public final class TabStateToggle extends fp.j_2 implements ep.a_2 {
    public final ProfileDetailsFragment fragment;

    public TabStateToggle(ProfileDetailsFragment profileDetailsFragment) {
        super(0);
        this.fragment = profileDetailsFragment;
    }

    @Override
    public final Object f() {
        ProfileDetailsFragment profileDetailsFragment = this.fragment;
        // Type 0 selects page 1 and any other type selects page 2, so the target page shifts one
        // place for non-zero types.
        profileDetailsFragment.openProfilePager(profileDetailsFragment.profileType == 0 ? 1 : 2);
        return Unit.INSTANCE;
    }
}
