/*
 * Routes an albums request from a profile details screen by the fragment's profileType. Type 0
 * navigates to the albums screen with an int argument "userId" of 0, type 1 switches the profile
 * pager to page 1, and any other type does nothing. Each path returns Unit.
 */
package app.profile;

import app.valrivo.NavigationHelper;
import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AlbumsNavigation extends Lambda implements ep.a_2 {
    public final ProfileDetailsFragment fragment;

    public AlbumsNavigation(ProfileDetailsFragment profileDetailsFragment) {
        super(0);
        this.fragment = profileDetailsFragment;
    }

    @Override
    public final Object f() {
        ProfileDetailsFragment profileDetailsFragment = this.fragment;
        int profileType = profileDetailsFragment.profileType;
        if (profileType != 0) {
            if (profileType != 1)
                return Unit.INSTANCE;
            profileDetailsFragment.openProfilePager(1);
            return Unit.INSTANCE;
        }
        NavigationHelper.navigateWithIntArg("userId", 0, androidx.navigation.fragment.NavHostFragment.findNavController(profileDetailsFragment), R.id.action_to_albumsFragment, null);
        return Unit.INSTANCE;
    }
}
