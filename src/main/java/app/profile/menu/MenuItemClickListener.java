/*
 * Runs the action for one profile menu entry, chosen by the index fixed at construction. Most
 * indices make the host fragment's NavController navigate to a fixed destination. Index 1 opens a
 * choice dialog with five labels handled by ProfileMenuClickHandler, 4 opens the help center, 9
 * and 10 pass the user's id and name to the followers or followings screen, and 11 starts the chat
 * activity. Any other index builds a profile-pager bundle from the header title, the user data and
 * the joined date. Branches that read userData need it set on the fragment first, as
 * ProfileMenuObserver does when non-null user data arrives.
 */
package app.profile.menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.profile.client.menu.ProfileMenuFragment;

import app.dialog.ChoiceDialog;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.SimpleMenuItemModel;

import app.ui.util.DateFormatter;

import im.crisp.client.ChatActivity;

import java.util.ArrayList;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.text.StringsKt;

/** @see ProfileMenuFragment */
public final class MenuItemClickListener implements View.OnClickListener {

  // Selects which menu action the click performs.
  public final int index;
  /**
   * Host used for navigation, strings, context and userData; every branch checks it for null
   * before using it.
   */
  public final ProfileMenuFragment fragment;

  public MenuItemClickListener(ProfileMenuFragment f, int i) {
    index = i;
    fragment = f;
  }

  @Override
  public final void onClick(View view) {
    // Indices 6 and 7 both open the profile details screen. Values above 11 or below 0 take the
    // default profile-pager branch.
    switch (index) {
      case 0: 
        {
          ProfileMenuFragment host = (fragment);
            int defaultIndex = ProfileMenuFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(host, "this$0");
          // findNavController throws IllegalStateException if the fragment is not hosted inside a
          // navigation host.
          NavController findNavController = NavHostFragment.findNavController(host);
          Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
          findNavController.navigate(
            R.id.action_profileMenuFragment_to_profileLegalInfoFragment,
            null,
            null
          );
          return;
        }
      case 1: 
        {
          ProfileMenuFragment host = (fragment);
            int defaultIndex = ProfileMenuFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(host, "this$0");
          ArrayList items = new ArrayList<>();
          String labelOne = (String) host.legalInfoLabel.getValue();
          // The order of the adds sets the order of the options: legal info, help center,
          // feedback, blog, log out.
          items.add(new SimpleMenuItemModel(null, null, labelOne, 3));
          String labelTwo = (String) host.helpCenterLabel.getValue();
          items.add(new SimpleMenuItemModel(null, null, labelTwo, 3));
          String labelThree = (String) host.feedbackLabel.getValue();
          items.add(new SimpleMenuItemModel(null, null, labelThree, 3));
          String labelFour = (String) host.blogLabel.getValue();
          items.add(new SimpleMenuItemModel(null, null, labelFour, 3));
          String labelFive = (String) host.logOutLabel.getValue();
          items.add(new SimpleMenuItemModel(null, null, labelFive, 3));
            Context context = (host.requireContext());
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            ChoiceDialog choiceDialog = new ChoiceDialog<>(context);
            // The handler gets both the dialog and the host, so a selection can act on the
            // fragment. It is attached before the options are shown.
            choiceDialog.onItemSelected = new ProfileMenuClickHandler(choiceDialog, host);
            choiceDialog.showOptions(items);
            return;
        }
      case 2: 
        {
          ProfileMenuFragment host = (fragment);
            int defaultIndex = ProfileMenuFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(host, "this$0");
          NavController findNavController = NavHostFragment.findNavController(host);
          Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
          findNavController.navigate(
            R.id.action_profileMenuFragment_to_registrationEmailFragment, null, null);
            return;
        }
        case 3: 
        {
          ProfileMenuFragment host = (fragment);
          int defaultIndex = ProfileMenuFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(host, "this$0");
          NavController findNavController = NavHostFragment.findNavController(host);
          Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
          findNavController.navigate(
            R.id.action_profileMenuFragment_to_loginFragment,
            null,
            null
          );
            return;
        }
        case 4: 
        {
          ProfileMenuFragment host = (fragment);
            int defaultIndex = ProfileMenuFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(host, "this$0");
          host.openHelpCenter();
            return;
        }
      case 5: 
        {
          ProfileMenuFragment host = (fragment);
          int defaultIndex = ProfileMenuFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(host, "this$0");
          NavController findNavController = NavHostFragment.findNavController(host);
          Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
          // Passes an empty Bundle rather than null; no arguments are put into it.
          findNavController.navigate(R.id.action_to_InboxFragment, new Bundle(), null);
            return;
        }
      case 6: 
        {
          ProfileMenuFragment host = (fragment);
            int defaultIndex = ProfileMenuFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(host, "this$0");
          NavController findNavController = NavHostFragment.findNavController(host);
          Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
          findNavController.navigate(
            R.id.action_profileMenuFragment_to_profileDetailsFragment,
            null,
            null
          );
            return;
        }
      case 7: 
        {
          ProfileMenuFragment host = (fragment);
            int defaultIndex = ProfileMenuFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(host, "this$0");
          NavController findNavController = NavHostFragment.findNavController(host);
          Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
          findNavController.navigate(
            R.id.action_profileMenuFragment_to_profileDetailsFragment,
            null,
            null
          );
            return;
        }
      case 8: 
        {
          ProfileMenuFragment host = (fragment);
          int defaultIndex = ProfileMenuFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(host, "this$0");
          NavController findNavController = NavHostFragment.findNavController(host);
          Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
          findNavController.navigate(
            R.id.action_profileMenuFragment_to_profileSettingsFragment,
            null,
            null
          );
            return;
        }
        case 9: 
        {
          ProfileMenuFragment host = (fragment);
          int defaultIndex = ProfileMenuFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(host, "this$0");
          UserData userData = host.userData;
          // Until the fragment's userData has been set, this click throws
          // UninitializedPropertyAccessException instead of navigating.
          if (userData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userData");
            throw null;
          }
          int id = userData.id;
          StringBuilder sb = new StringBuilder();
          sb = sb.append(userData.firstName).append(' ');
          // Joins first and last name with one space and no blank checks, unlike the default
          // branch; for example "Ann" and "Lee" give "Ann Lee".
          String userName = (sb.append(userData.lastName)).toString();
          NavController findNavController = NavHostFragment.findNavController(host);
          Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
          Intrinsics.checkNotNullParameter(userName, "userName");
          Bundle bundle = new Bundle();
          bundle.putString("user_name", userName);
          bundle.putInt("user_id", id);
          // Uses the same user_name and user_id keys as the followings branch; only the
          // destination differs.
          findNavController.navigate(R.id.action_to_followersFragment, bundle, null);
            return;
        }
      case 10: 
        {
          ProfileMenuFragment host = (fragment);
            int defaultIndex = ProfileMenuFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(host, "this$0");
          UserData userData = host.userData;
          if (userData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userData");
            throw null;
          }
          int id = userData.id;
          StringBuilder sb = new StringBuilder();
          sb = sb.append(userData.firstName).append(' ');
          String userName = (sb.append(userData.lastName)).toString();
          NavController findNavController = NavHostFragment.findNavController(host);
          Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
          Intrinsics.checkNotNullParameter(userName, "userName");
          Bundle bundle = new Bundle();
          bundle.putString("user_name", userName);
          bundle.putInt("user_id", id);
          findNavController.navigate(R.id.action_to_followingsFragment, bundle, null);
            return;
        }
      case 11: 
        {
          Fragment host = (fragment);
          int defaultIndex = ProfileMenuFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(host, "this$0");
          Context requireContext = host.requireContext();
          // requireContext throws IllegalStateException if the fragment is detached, so the chat
          // activity is started only from an attached fragment.
          host.startActivity(new Intent(requireContext, ChatActivity.class));
            return;
        }
      default: 
        {
          ProfileMenuFragment host = (fragment);
            int defaultIndex = ProfileMenuFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(host, "this$0");
          View v = host.getView();
          // Reuses the name already shown in the header's menu_name view as the pager title. If
          // the fragment has no view, or that view is absent, getText fails with a
          // NullPointerException.
          String title = (
            ((AppCompatTextView) (v == null ? null : v.findViewById(R.id.menu_name)))
              .getText().toString());
          UserData userData = host.userData;
          if (userData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userData");
            throw null;
          }
          int id = userData.id;
          String userName = "";
          // Name fallback: both names non-blank give "first last", and exactly one non-blank gives
          // that one alone. Both blank leave the name empty. For example, first "Ann" with last "
          // " gives "Ann".
          if (!StringsKt.isBlank(userData.firstName) &&
          !StringsKt.isBlank(userData.lastName)) {
            StringBuilder sb2 = new StringBuilder();
            sb2 = sb2.append(userData.firstName).append(' ');
            userName = (sb2.append(userData.lastName)).toString();
          }
          else if (!StringsKt.isBlank(
            userData.firstName
          )) {
            userName = userData.firstName;
          }
          else if (!StringsKt.isBlank(
            userData.lastName
          )) {
            userName = userData.lastName;
          }
          Long joinedDate = userData.joined;
          String userJoinedDate = "";
          if (joinedDate != null) {
            // With a joined timestamp, the text is the localized joined label, a space, then
            // DateFormatter.msToSeconds of the value. Without a timestamp it stays empty.
            userJoinedDate = host.getSettings().getStringValue(R.string.profile_joined) + " "
              + DateFormatter.INSTANCE.msToSeconds(joinedDate);
          }
          Intrinsics.checkNotNullParameter(userName, "userName");
          Intrinsics.checkNotNullParameter(userJoinedDate, "userJoinedDate");
          Bundle bundle = new Bundle();
          bundle.putString("arg_title", title);
          // Type and tab number are fixed at 1; only the id, name and joined-date keys vary per
          // user.
          bundle.putInt("arg_type", 1);
          bundle.putInt("arg_tab_number", 1);
          bundle.putInt("arg_profile_id", id);
          bundle.putString("arg_profile_name", userName);
          bundle.putString("arg_profile_joined_date", userJoinedDate);
          NavController findNavController = NavHostFragment.findNavController(host);
          Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
          findNavController.navigate(
            R.id.action_profileMenuFragment_to_profilePagerFragment, bundle, null);
            return;
        }
    }
  }
}
