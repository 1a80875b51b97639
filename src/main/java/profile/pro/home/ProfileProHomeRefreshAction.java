/*
 * Reloads the pro profile when invoked by asking the view model for profile data with the
 * fragment's current proId and proAlias. proId is read at call time, so once a profile has loaded
 * it is the id that ProfileProHomeObserver stored from that profile.
 */
package profile.pro.home;

import com.torvevo.show4me.profile.client.pro.ProfileProHomeFragment;
import com.torvevo.show4me.profile.client.pro.ProfileProViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProfileProHomeRefreshAction extends Lambda implements Function0 {

    public final ProfileProHomeFragment fragment;

    @Override
    public Object invoke() {
        ProfileProHomeFragment profileProHomeFragment = this.fragment;
        ProfileProHomeFragment.Companion companion = ProfileProHomeFragment.Companion;
        ProfileProViewModel viewModel = profileProHomeFragment.getViewModel();
        ProfileProHomeFragment currentFragment = this.fragment;
        viewModel.getProfileData(currentFragment.proId, currentFragment.proAlias);
        return Unit.INSTANCE;
    }

    public ProfileProHomeRefreshAction(ProfileProHomeFragment profileProHomeFragment) {
        super(0);
        this.fragment = profileProHomeFragment;
    }
}
