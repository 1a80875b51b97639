/*
 * One observer class serves two data sources of a ProfilePagerFragment. Kind 0 casts each value to
 * UserData and kind 1 casts it to ProfileProHomeModel. Both paths end by writing user data into
 * the fragment's userData field, which ProfileMenuClickHandler later reads for the profile link.
 */
package app.profile.tabs;

import androidx.lifecycle.Observer;

import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.profile.client.general.tabs.ProfilePagerFragment;

import app.pledges.ui.ProfileProHomeModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDataCallback implements Observer {
    public final int kind;
    public final ProfilePagerFragment owner;

    @Override
    public final void onChanged(Object obj) {
        switch ( this.kind ) {
            case 0 : onChanged( (UserData) obj);
                break;
            case 1 : onChanged( (ProfileProHomeModel) obj);
                break;
            // Any other kind falls back to the UserData cast, so a value of another type throws
            // ClassCastException.
            default : onChanged( (UserData) obj);
                break;
        }
    }

    private final void onChanged(UserData userData) {
        ProfilePagerFragment profilePagerFragment2 = owner;
        int i = ProfilePagerFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter( profilePagerFragment2, "this$0" );
        profilePagerFragment2.userData = userData;
    }

    private final void onChanged(ProfileProHomeModel profileProHomeModel) {
        ProfilePagerFragment profilePagerFragment = owner;
        int i = ProfilePagerFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter( profilePagerFragment, "this$0" );
        // A null model clears the field instead of keeping the previous user data.
        profilePagerFragment.userData = profileProHomeModel == null ? null : profileProHomeModel.userData;
    }

    public ProfileDataCallback(ProfilePagerFragment profilePagerFragment, int i) {
        this.kind = i;
        owner = profilePagerFragment;
    }
}
