/*
 * Handles clicks on the pro profile home screen, with one class serving several views; the kind
 * given at construction picks the behaviour. Kind 0 opens the inbox chat with this user, and kinds
 * 1 and 2 open the followers and followings lists. Any other kind sends a follow request through
 * the view model. Every branch reads the fragment's userData, which must already hold the loaded
 * profile; when it is null, the branch throws an uninitialized-property exception instead of
 * navigating.
 */
package profile.pro.home;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ToggleButton;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.InboxChatUserInfoModel;
import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.profile.client.pro.ProfileProHomeFragment;
import com.torvevo.show4me.profile.client.pro.ProfileProViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import app.model.OwnerType;

import androidx.navigation.fragment.NavHostFragment;

public final class ProfileProHomeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls through to the follow
     * request.
     */
    public final int kind;
    public final ProfileProHomeFragment fragment;

    public ProfileProHomeClickListener(ProfileProHomeFragment profileProHomeFragment, int kind) {
        this.kind = kind;
        this.fragment = profileProHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ProfileProHomeFragment profileProHomeFragment = this.fragment;
        switch (kind) {
            case 0: {
                ProfileProHomeFragment.Companion companion = ProfileProHomeFragment.Companion;
                Intrinsics.checkNotNullParameter(profileProHomeFragment, "this$0");
                // For a profile marked unavailable the click does not open the chat; it asks the
                // repository to reset its local state and stops.
                if (profileProHomeFragment.getViewModel().isUnavailable()) {
                    profileProHomeFragment.getViewModel().repository.resetLocal();
                    return;
                }
                // Navigation uses the controller of the nav host that contains this fragment.
                NavController navController = NavHostFragment.findNavController(profileProHomeFragment);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                UserData userData = profileProHomeFragment.userData;
                if (userData != null) {
                    int userId = userData.id;
                    // The same buildDisplayName result that the observer puts in the name view is
                    // passed to the chat.
                    String displayName = profileProHomeFragment.buildDisplayName();
                    UserData chatUserData = profileProHomeFragment.userData;
                    if (chatUserData != null) {
                        // The chat model is built from the user's id, display name, image, user
                        // type and deleted flag, with owner type USER and a false flag in the
                        // sixth position.
                        InboxChatUserInfoModel inboxChatUserInfoModel = new InboxChatUserInfoModel(userId, displayName, chatUserData.image, OwnerType.USER, chatUserData.userType, Boolean.FALSE, chatUserData.isDeleted);
                        // The model travels under the key chatUserInfo and is stored as Parcelable
                        // or as Serializable, depending on what InboxChatUserInfoModel implements;
                        // if it implements neither, UnsupportedOperationException is thrown before
                        // navigating.
                        Bundle bundle = new Bundle();
                        if (Parcelable.class.isAssignableFrom(InboxChatUserInfoModel.class)) {
                            bundle.putParcelable("chatUserInfo", inboxChatUserInfoModel);
                        } else if (Serializable.class.isAssignableFrom(InboxChatUserInfoModel.class)) {
                            bundle.putSerializable("chatUserInfo", (Serializable) (Object) inboxChatUserInfoModel);
                        } else {
                            throw new UnsupportedOperationException(Intrinsics.stringPlus(InboxChatUserInfoModel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                        }
                        // The return after navigate skips the null-userData throws below.
                        navController.navigate((int) R.id.action_to_inboxChatFragment, bundle, (NavOptions) null);
                        return;
                    }
                    // Reached only if userData became null between the two reads above.
                    Intrinsics.throwUninitializedPropertyAccessException("userData");
                    throw null;
                }
                // userData is null here, as it is before the observer has stored a loaded profile.
                Intrinsics.throwUninitializedPropertyAccessException("userData");
                throw null;
            }
            case 1: {
                ProfileProHomeFragment.Companion companion = ProfileProHomeFragment.Companion;
                Intrinsics.checkNotNullParameter(profileProHomeFragment, "this$0");
                UserData userData = profileProHomeFragment.userData;
                if (userData != null) {
                    int userId = userData.id;
                    // The list title is the first name, a space and the last name; for firstName
                    // Sam and lastName Lee, the bundle gets user_name Sam Lee and user_id set to
                    // the profile's id.
                    StringBuilder nameBuilder = new StringBuilder();
                    UserData firstNameData = profileProHomeFragment.userData;
                    if (firstNameData != null) {
                        StringBuilder withFirstName = nameBuilder.append(firstNameData.firstName).append(' ');
                        UserData lastNameData = profileProHomeFragment.userData;
                        if (lastNameData != null) {
                            String userName = withFirstName.append(lastNameData.lastName).toString();
                            NavController navController = NavHostFragment.findNavController(profileProHomeFragment);
                            Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                            Intrinsics.checkNotNullParameter(userName, "userName");
                            Bundle bundle = new Bundle();
                            bundle.putString("user_name", userName);
                            bundle.putInt("user_id", userId);
                            navController.navigate((int) R.id.action_to_followersFragment, bundle, (NavOptions) null);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("userData");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("userData");
                    throw null;
                }
                // Each of the three null checks on userData in this branch ends in the same
                // exception; the field is reread before each value it supplies.
                Intrinsics.throwUninitializedPropertyAccessException("userData");
                throw null;
            }
            case 2: {
                ProfileProHomeFragment.Companion companion = ProfileProHomeFragment.Companion;
                Intrinsics.checkNotNullParameter(profileProHomeFragment, "this$0");
                UserData userData = profileProHomeFragment.userData;
                if (userData != null) {
                    int userId = userData.id;
                    // Same name and id arguments as the followers case; only the navigation action
                    // differs.
                    StringBuilder nameBuilder = new StringBuilder();
                    UserData firstNameData = profileProHomeFragment.userData;
                    if (firstNameData != null) {
                        StringBuilder withFirstName = nameBuilder.append(firstNameData.firstName).append(' ');
                        UserData lastNameData = profileProHomeFragment.userData;
                        if (lastNameData != null) {
                            String userName = withFirstName.append(lastNameData.lastName).toString();
                            NavController navController = NavHostFragment.findNavController(profileProHomeFragment);
                            Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                            Intrinsics.checkNotNullParameter(userName, "userName");
                            Bundle bundle = new Bundle();
                            bundle.putString("user_name", userName);
                            bundle.putInt("user_id", userId);
                            navController.navigate((int) R.id.action_to_followingsFragment, bundle, (NavOptions) null);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("userData");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("userData");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userData");
                throw null;
            }
            default: {
                ProfileProHomeFragment.Companion companion = ProfileProHomeFragment.Companion;
                Intrinsics.checkNotNullParameter(profileProHomeFragment, "this$0");
                View root = profileProHomeFragment.getView();
                // The checked state of the pro_home_edit toggle at click time picks the lambda
                // passed with the follow request. Unchecked passes one that requests the follow
                // count, and checked passes one that requests the follow item; both use the same
                // user id.
                if (!((ToggleButton) (root == null ? null : root.findViewById(R.id.pro_home_edit))).isChecked()) {
                    ProfileProViewModel viewModel = profileProHomeFragment.getViewModel();
                    UserData userData = profileProHomeFragment.userData;
                    if (userData != null) {
                        int userId = userData.id;
                        // performFollowRequest gets the user id together with a lambda that calls
                        // the repository for that same id.
                        viewModel.performFollowRequest(userId, () -> viewModel.repository.requestFollowCount(userId));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("userData");
                    throw null;
                }
                ProfileProViewModel viewModel = profileProHomeFragment.getViewModel();
                UserData userData = profileProHomeFragment.userData;
                if (userData != null) {
                    int userId = userData.id;
                    viewModel.performFollowRequest(userId, () -> viewModel.repository.requestFollowItem(userId));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userData");
                throw null;
            }
        }
    }
}
