/*
 * One click handler shared by several controls on a profile details screen, where the integer
 * given at construction picks the behaviour onClick runs. Values 0 to 4 open the profile pager,
 * the followers list or the followings list, send a follow or unfollow request, or open the inbox
 * chat; any other value opens profile editing. Most branches read the fragment's userData, which
 * must be set before the click or an uninitialized-property exception is thrown. Navigation goes
 * through the fragment's NavController, with arguments packed into a Bundle.
 */
package app.profile;

import app.model.OwnerType;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ToggleButton;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.InboxChatUserInfoModel;
import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.profile.client.ProfileViewModel;
import com.torvevo.show4me.profile.client.general.details.ProfileDetailsFragment;

import java.io.Serializable;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileDetailsClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch: 0 pager, 1 followers, 2 followings, 3 follow toggle, 4 chat, and
     * anything else edit profile.
     */
    public final int action;

    /**
     * Fragment whose state every branch reads and whose NavController drives the navigation.
     */
    public final ProfileDetailsFragment fragment;

    public ProfileDetailsClickListener(ProfileDetailsFragment profileDetailsFragment, int i) {
        this.action = i;
        this.fragment = profileDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ProfileDetailsFragment profileFragment = this.fragment;
                ProfileDetailsFragment.Companion companion = ProfileDetailsFragment.Companion;
                // Throws if the listener was built with a null fragment; every branch repeats this
                // check.
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Tab 3 is used for profileType 0 and tab 4 for any other type, so profileType 1
                // opens the pager on tab 4.
                int selectedTab = 3;
                if (profileFragment.profileType != 0) {
                    selectedTab = 4;
                }
                profileFragment.openProfilePager(selectedTab);
                return;
            case 1:
                ProfileDetailsFragment profileFragment2 = this.fragment;
                ProfileDetailsFragment.Companion companion2 = ProfileDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(profileFragment2, "this$0");
                UserData userData = profileFragment2.userData;
                String str = null;
                // userData is a late-initialized property, so null here means it was never
                // assigned, and reading it throws instead of going on with a null.
                if (userData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userData");
                    throw null;
                }
                int itemId = userData.id;
                StringBuilder sb = new StringBuilder();
                UserData userData2 = profileFragment2.userData;
                if (userData2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userData");
                    throw null;
                }
                // The name is the first name, one space, then the last name, so "Ann" and "Lee"
                // give "Ann Lee".
                sb.append(userData2.firstName).append(' ');
                UserData userData3 = profileFragment2.userData;
                if (userData3 != null) {
                    str = userData3.lastName;
                    sb.append(str);
                    String userName = sb.toString();
                    NavController navController = NavHostFragment.findNavController(profileFragment2);
                    Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                    Intrinsics.checkNotNullParameter(userName, "userName");
                    // The followers screen reads the name from "user_name" and the id from
                    // "user_id".
                    Bundle bundle = new Bundle();
                    bundle.putString("user_name", userName);
                    bundle.putInt("user_id", itemId);
                    navController.navigate(R.id.action_to_followersFragment, bundle, null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userData");
                throw null;
            // Builds the same name and id as the followers branch, under the same keys, but opens
            // the followings screen.
            case 2:
                ProfileDetailsFragment profileFragment3 = this.fragment;
                ProfileDetailsFragment.Companion companion3 = ProfileDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(profileFragment3, "this$0");
                UserData userData4 = profileFragment3.userData;
                String str2 = null;
                if (userData4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userData");
                    throw null;
                }
                int itemId2 = userData4.id;
                StringBuilder sb2 = new StringBuilder();
                UserData userData5 = profileFragment3.userData;
                if (userData5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userData");
                    throw null;
                }
                sb2.append(userData5.firstName).append(' ');
                UserData userData6 = profileFragment3.userData;
                if (userData6 != null) {
                    str2 = userData6.lastName;
                    sb2.append(str2);
                    String userName2 = sb2.toString();
                    NavController navController2 = NavHostFragment.findNavController(profileFragment3);
                    Intrinsics.checkExpressionValueIsNotNull(navController2, "NavHostFragment.findNavController(this)");
                    Intrinsics.checkNotNullParameter(userName2, "userName");
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("user_name", userName2);
                    bundle2.putInt("user_id", itemId2);
                    navController2.navigate(R.id.action_to_followingsFragment, bundle2, null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userData");
                throw null;
            case 3:
                ProfileDetailsFragment profileFragment4 = this.fragment;
                ProfileDetailsFragment.Companion companion4 = ProfileDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(profileFragment4, "this$0");
                View rootView = profileFragment4.getView();
                View findViewById = rootView == null ? null : rootView.findViewById(R.id.detailsFollowBtn);
                // Android flips a ToggleButton before it calls its click listener, so this reads
                // the state the click produced. Checked calls requestFollowItem and unchecked
                // calls requestFollowCount, each wrapped in performFollowRequest with the same
                // user id.
                if (((ToggleButton) findViewById).isChecked()) {
                    ProfileViewModel profileViewModel = profileFragment4.getProfileViewModel();
                    UserData userData7 = profileFragment4.userData;
                    if (userData7 != null) {
                        // The id is captured in a local so the deferred repository call uses this
                        // user's id.
                        int userId = userData7.id;
                        // When checked, the user is followed.
                        profileViewModel.performFollowRequest(userId, () -> profileViewModel.getRepository().requestFollowItem(userId));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("userData");
                    throw null;
                }
                ProfileViewModel profileViewModel2 = profileFragment4.getProfileViewModel();
                UserData userData8 = profileFragment4.userData;
                if (userData8 != null) {
                    int userId2 = userData8.id;
                    // When unchecked, the user is unfollowed.
                    profileViewModel2.performFollowRequest(userId2, () -> profileViewModel2.getRepository().requestFollowCount(userId2));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userData");
                throw null;
            case 4:
                ProfileDetailsFragment profileFragment5 = this.fragment;
                ProfileDetailsFragment.Companion companion5 = ProfileDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(profileFragment5, "this$0");
                // Only a guest (isSelf exactly TRUE) is blocked from messaging. A null or false
                // value goes on to the chat.
                if (Intrinsics.areEqual(profileFragment5.getProfileViewModel().isSelf().getValue(), (Object) Boolean.TRUE)) {
                    // A guest is asked to log in and no navigation happens.
                    profileFragment5.getProfileViewModel().getRepository().resetLocal();
                    return;
                }
                NavController navController3 = NavHostFragment.findNavController(profileFragment5);
                Intrinsics.checkExpressionValueIsNotNull(navController3, "NavHostFragment.findNavController(this)");
                UserData userData9 = profileFragment5.userData;
                if (userData9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userData");
                    throw null;
                }
                int itemId3 = userData9.id;
                // Unlike branches 1 and 2, the chat header uses the fragment's display name, not
                // the first and last name joined together.
                String displayName = profileFragment5.getDisplayName();
                UserData userData10 = profileFragment5.userData;
                if (userData10 != null) {
                    // The image, user type and verified flag come from userData, while the owner
                    // type is always USER and the flag after the user type is always false.
                    InboxChatUserInfoModel chatUserInfo = new InboxChatUserInfoModel(itemId3, displayName, userData10.image, OwnerType.USER, userData10.userType, false, userData10.verified);
                    Bundle bundle3 = new Bundle();
                    // Picks putParcelable or putSerializable from the interfaces of the model
                    // class. If it implements neither, an UnsupportedOperationException is thrown
                    // and no navigation happens.
                    if (Parcelable.class.isAssignableFrom(InboxChatUserInfoModel.class)) {
                        bundle3.putParcelable("chatUserInfo", chatUserInfo);
                    } else if (Serializable.class.isAssignableFrom(InboxChatUserInfoModel.class)) {
                        bundle3.putSerializable("chatUserInfo", (Serializable) (Object) chatUserInfo);
                    } else {
                        throw new UnsupportedOperationException(Intrinsics.stringPlus(InboxChatUserInfoModel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                    }
                    navController3.navigate(R.id.action_to_inboxChatFragment, bundle3, null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userData");
                throw null;
            default:
                ProfileDetailsFragment profileFragment6 = this.fragment;
                ProfileDetailsFragment.Companion companion6 = ProfileDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(profileFragment6, "this$0");
                NavController navController4 = NavHostFragment.findNavController(profileFragment6);
                Intrinsics.checkExpressionValueIsNotNull(navController4, "NavHostFragment.findNavController(this)");
                // The edit screen takes no arguments, so a null Bundle is passed.
                navController4.navigate(R.id.action_profileDetailsFragment_to_profileEditFragment, (Bundle) null, null);
                return;
        }
    }
}
