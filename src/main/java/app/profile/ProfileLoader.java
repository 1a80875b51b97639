/*
 * Asks the profile view model for fresh data, picking the request by the fragment's profileType.
 * Type 0 calls updateProfileData, and any other type calls getOtherFanProfileData with the
 * fragment's otherProfileId and otherProfileAlias. The typed Lambda<Unit> lets callers use the
 * result as Unit directly.
 */
package app.profile;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.profile.client.ProfileViewModel;
import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;
import kotlin.Unit;

import java.util.Objects;
import kotlin.jvm.internal.Lambda;

public final class ProfileLoader extends Lambda<Unit> implements ep.a_2<Unit> {
    public final ProfileDetailsFragment fragment;

    public ProfileLoader(ProfileDetailsFragment profileDetailsFragment) {
        super(0);
        this.fragment = profileDetailsFragment;
    }

    @Override
    public final Unit f() {
        if (this.fragment.profileType == 0) {
            ProfileViewModel profileViewModel = this.fragment.getProfileViewModel();
            // requireNonNull throws NullPointerException here if getProfileViewModel returned
            // null, before anything is called on it.
            Objects.requireNonNull(profileViewModel);
            profileViewModel.updateProfileData();
            return Unit.INSTANCE;
        } else {
            this.fragment.getProfileViewModel().getOtherFanProfileData(this.fragment.otherProfileId, this.fragment.otherProfileAlias);
            return Unit.INSTANCE;
        }
    }
}
