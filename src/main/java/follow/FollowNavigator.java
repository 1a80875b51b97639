/*
 * Turns a follow-list selection into a navigation call on the NavController it holds. navigate
 * dispatches on OwnerType: artist clubs go to openAlraLio, users go to openUserProfile, and any
 * other owner type does nothing. openUserProfile requires a client type, then sends the current
 * user and fans to the profile-details destination and pros to the pro home. The $default helpers
 * fill omitted trailing arguments from a bit mask before delegating.
 */
package follow;

import app.model.ClientType;
import app.model.OwnerType;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;
import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;
import com.torvevo.show4me.profile.client.pro.ProfileProHomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FollowNavigator {

    public final NavController navController;

    public FollowNavigator(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    /**
     * Bit 4 replaces clientType with null and bit 8 replaces isCurrentUser with false; bits 1 and
     * 2 are never examined, so id and ownerType always pass through. A USER call with bit 4 set
     * reaches openUserProfile with a null type and throws.
     */
    public static /* synthetic */ void navigate$default(FollowNavigator followNavigator, int id, OwnerType ownerType, ClientType clientType, boolean isCurrentUser, int mask) {
        boolean currentUser;
        if ((mask & 4) != 0) {
            clientType = null;
        }
        if ((mask & 8) != 0) {
            currentUser = false;
        } else {
            currentUser = isCurrentUser;
        }
        followNavigator.navigate(id, ownerType, clientType, currentUser);
    }

    /**
     * Bit 2 forces the flag to false; id always passes through.
     */
    public static /* synthetic */ void openAlraLio$default(FollowNavigator followNavigator, int id, boolean flag, int mask) {
        boolean clubFlag;
        if ((mask & 2) != 0) {
            clubFlag = false;
        } else {
            clubFlag = flag;
        }
        followNavigator.openAlraLio(id, clubFlag);
    }

    public final void navigate(int id, OwnerType ownerType, ClientType clientType, boolean isCurrentUser) {
        Intrinsics.checkNotNullParameter(ownerType, "type");
        switch (ownerType) {
            case ARTIST_CLUB:
                // The club route always passes false and ignores clientType and isCurrentUser.
                openAlraLio(id, false);
                break;
            case USER:
                openUserProfile(id, clientType, isCurrentUser);
                break;
            default:
                break;
        }
    }

    public final void openAlraLio(int id, boolean flag) {
        this.navController.navigate(R.id.action_to_alraLioHomeFragment, AlraLioHomeFragment.Companion.newInstance(id, null, flag), null);
    }

    public final void openUserProfile(int id, ClientType clientType, boolean isCurrentUser) {
        boolean hasType;
        if (clientType != null) {
            hasType = true;
        } else {
            hasType = false;
        }
        // The null check runs before the current-user branch, so openUserProfile(5, null, true)
        // throws even though that branch never reads the type.
        if (!hasType) {
            throw new IllegalStateException("User type is null. Cannot open user profile".toString());
        }
        // For the current user, id is ignored and no arguments bundle is sent.
        if (isCurrentUser) {
            this.navController.navigate(R.id.action_to_profileDetailsFragment, null, null);
            return;
        }
        switch (clientType) {
            case FAN: {
                // Fans open the same destination as the current user, but with arguments built
                // from id.
                Bundle bundle = ProfileDetailsFragment.Companion.buildArguments(1, id, null);
                this.navController.navigate(R.id.action_to_profileDetailsFragment, bundle, null);
                break;
            }
            case PRO:
                this.navController.navigate(R.id.action_to_proHomeFragment, ProfileProHomeFragment.Companion.newInstance(id, null), null);
                break;
            // Client types other than FAN and PRO navigate nowhere.
            default:
                break;
        }
    }
}
