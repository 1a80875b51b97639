/*
 * Updates the profile menu screen from observed values, and the index fixed at construction says
 * what each value is. Index 0 receives an inbox count, 1 receives user data, and any other index
 * receives the guest flag. The count is written into the inbox badge, which is hidden only for a
 * count of exactly 0. Non-null user data is stored on the fragment, then used to tint and label
 * the menu rows and fill the avatar, name, handle, follower and following lines. The guest flag
 * switches between the signed-in and guest menu groups and hides the badge for guests.
 */
package app.profile.menu;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.UserImageView;
import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.profile.client.menu.ProfileMenuFragment;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringProvider;
import app.ui2.ViewUtils;

import androidx.lifecycle.Observer;

/** @see ProfileMenuFragment */
public final class ProfileMenuObserver implements Observer {

  // 0: inbox count, 1: user data, otherwise: guest flag.
  public final int index;
  /**
   * Host whose current view holds every updated widget and whose userData field the user-data
   * branch sets.
   */
  public final ProfileMenuFragment fragment;

  public ProfileMenuObserver(ProfileMenuFragment f, int i) {
    index = i;
    fragment = f;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (index) {
      case 0: 
        {
          Fragment host = (fragment);
          // The cast relies on the index matching the observed source; any other payload type
          // throws ClassCastException.
          Integer inboxCount = (Integer) obj;
          int defaultIndex = ProfileMenuFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(host, "this$0");
          View v = host.getView();
          ((AppCompatTextView) (v == null ? null : v.findViewById(R.id.menu_inbox_badge)))
            .setText(String.valueOf(inboxCount));
          View v0 = host.getView();
          View badge = (v0 == null ? null : v0.findViewById(R.id.menu_inbox_badge));
          Intrinsics.checkNotNullExpressionValue(badge, "menu_inbox_badge");
          ViewUtils
            .setVisible(badge, !((inboxCount != null) && (inboxCount == 0)));
            return;
        }
      case 1: 
        {
          ProfileMenuFragment host = (fragment);
          UserData userData = (UserData) obj;
          int defaultIndex = ProfileMenuFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(host, "this$0");
          // A null update is ignored, so the previous userData and view contents stay as they
          // were.
          if (userData != null) {
            // Stored before the views are filled, because the avatar code below and the clicks in
            // MenuItemClickListener read it back from the fragment.
            host.userData = userData;
            // The same color resource goes in the same argument position for all five row labels;
            // ViewUtils decides which compound drawable it tints.
            int style2 = R.color.black_opacity_32;
            View v = host.getView();
            View profile = (
              v == null 
                ? null 
                : v.findViewById(R.id.menu_profile));
            // Each row lookup has no fallback; a detached fragment or missing view fails this
            // check before any tint is applied.
            Intrinsics.checkNotNullExpressionValue(profile, "menu_profile");
            ViewUtils.setCompoundDrawableTints(
              (TextView) profile,
              null,
              style2,
              null,
              null);
            View v0 = host.getView();
            View inbox = (v0 == null ? null : v0.findViewById(R.id.menu_inbox));
            Intrinsics.checkNotNullExpressionValue(inbox, "menu_inbox");
            ViewUtils.setCompoundDrawableTints(
              (TextView) inbox,
              null,
              style2,
              null,
              null);
            View v1 = host.getView();
            View pledges = (v1 == null ? null : v1.findViewById(R.id.menu_pledges));
            Intrinsics.checkNotNullExpressionValue(pledges, "menu_pledges");
            ViewUtils.setCompoundDrawableTints(
              (TextView) pledges,
              null,
              style2,
              null,
              null);
            View v2 = host.getView();
            View settings = (v2 == null ? null : v2.findViewById(R.id.menu_settings));
            Intrinsics.checkNotNullExpressionValue(settings, "menu_settings");
            ViewUtils.setCompoundDrawableTints(
              (TextView) settings,
              null,
              style2,
              null,
              null);
            View v3 = host.getView();
            View more = (v3 == null ? null : v3.findViewById(R.id.menu_more));
            Intrinsics.checkNotNullExpressionValue(more, "menu_more");
            ViewUtils.setCompoundDrawableTints(
              (TextView) more,
              null,
              style2,
              null,
              null);
            View v4 = host.getView();
            AppCompatTextView menuProfileTitle = (AppCompatTextView) (v4 == null ? null : v4.findViewById(R.id.menu_profile));
            // Every user-data update reapplies all labels from the fragment's string provider,
            // including the texts of the guest group.
            menuProfileTitle.setText(
              (host.getSettings())
                .getStringValue(R.string.main_menu_profile));
            View v5 = host.getView();
            AppCompatTextView menuInboxTitle = (AppCompatTextView) (v5 == null ? null : v5.findViewById(R.id.menu_inbox));
            menuInboxTitle.setText(
              (host.getSettings())
                .getStringValue(R.string.profile_inbox));
            View v6 = host.getView();
            AppCompatTextView menuPledgesTitle = (AppCompatTextView) (v6 == null ? null : v6.findViewById(R.id.menu_pledges));
            menuPledgesTitle.setText(
              (host.getSettings())
                .getStringValue(R.string.pledges));
            View v7 = host.getView();
            AppCompatTextView menuSettingsTitle = (AppCompatTextView) (v7 == null ? null : v7.findViewById(R.id.menu_settings));
            menuSettingsTitle.setText(
              (host.getSettings())
                .getStringValue(R.string.profile_settings));
            View v8 = host.getView();
            AppCompatTextView menuMoreTitle = (AppCompatTextView) (v8 == null ? null : v8.findViewById(R.id.menu_more));
            menuMoreTitle.setText(
              (host.getSettings())
                .getStringValue(R.string.profile_more));
            View v9 = host.getView();
            AppCompatTextView menuInfoTitle = (AppCompatTextView) (v9 == null ? null : v9.findViewById(R.id.menu_info));
            menuInfoTitle.setText(
              (host.getSettings())
                .getStringValue(R.string.profile_legal_info));
            View v10 = host.getView();
            AppCompatTextView menuHelpTitle = (AppCompatTextView) (v10 == null ? null : v10.findViewById(R.id.menu_help));
            menuHelpTitle.setText(
              (host.getSettings())
                .getStringValue(R.string.profile_help_center));
            View v11 = host.getView();
            AppCompatTextView menuFeedbackTitle = (AppCompatTextView) (v11 == null ? null : v11.findViewById(R.id.menu_feedback));
            menuFeedbackTitle.setText(
              (host.getSettings())
                .getStringValue(R.string.profile_send_feedback));
            View v12 = host.getView();
            AppCompatTextView menuTitle = (AppCompatTextView) (v12 == null ? null : v12.findViewById(R.id.guestMenuTitle));
            menuTitle.setText(
              (host.getSettings())
                .getStringValue(R.string.profile_menu_guest_title));
            View v13 = host.getView();
            MaterialButton createBtn = (MaterialButton) (v13 == null ? null : v13.findViewById(R.id.guestCreateAccountBtn));
            createBtn.setText(
              (host.getSettings())
                .getStringValue(R.string.onboarding_splash_create_btn_title));
            View v14 = host.getView();
            AppCompatTextView questionTv = (AppCompatTextView) (v14 == null ? null : v14.findViewById(R.id.guestQuestionTv));
            questionTv.setText(
              (host.getSettings())
                .getStringValue(R.string.onboarding_splash_account_question));
            View v15 = host.getView();
            AppCompatTextView guestLoginBtn = (AppCompatTextView) (v15 == null ? null : v15.findViewById(R.id.guestLoginBtn));
            guestLoginBtn.setText(
              (host.getSettings())
                .getStringValue(R.string.onboarding_splash_login));
            View v16 = host.getView();
            UserImageView menuImage = (UserImageView) (v16 == null ? null : v16.findViewById(R.id.menu_image));
            UserData current = host.userData;
            if (current == null) {
              Intrinsics.throwUninitializedPropertyAccessException("userData");
              throw null;
            }
            // The avatar is set at size X80, with the first name passed alongside the image.
            menuImage.setImageAndSize(
                current.image,
                current.firstName,
                UserImageView.ImageSize.X80
              );
            StringBuilder sb = new StringBuilder();
            sb = sb.append(current.firstName).append(' ');
            // Uses the same first-space-last join as the follower navigation; for example "Ann"
            // and "Lee" give "Ann Lee".
            String userName = sb.append(
              current.lastName
            )
              .toString();
            View v17 = host.getView();
            AppCompatTextView menuNameTitle = (AppCompatTextView) (v17 == null ? null : v17.findViewById(R.id.menu_name));
            menuNameTitle.setText(userName);
            // Puts @ in front of the username; for example "ann" becomes "@ann".
            String nickname = Intrinsics.stringPlus(
              "@",
              current.username
            );
            View v18 = host.getView();
            AppCompatTextView caption = (AppCompatTextView) (v18 == null ? null : v18.findViewById(R.id.menu_caption));
            caption.setText(nickname);
            StringBuilder sb2 = new StringBuilder();
            StringProvider provider = host.getSettings();
            // The plural form is picked by the follower count, and the count itself is appended
            // after a space; a count of 1 gives the singular form followed by " 1".
            String followersCount = provider
              .getQuantityValue(
                R.plurals.plr_followers,
                current.followersCount
              );
            sb2 = sb2.append(followersCount)
              .append(' ');
            String followers = sb2.append(
              current.followersCount
            )
              .toString();
            View v19 = host.getView();
            AppCompatTextView followersCountTitle = (AppCompatTextView) (v19 == null ? null : v19.findViewById(R.id.menu_followers));
            followersCountTitle.setText(followers);
            // Unlike the followers line, the followings label is a plain string rather than a
            // plural, so its wording does not change with the count.
            StringBuilder sb3 = new StringBuilder().append(
              (host.getSettings())
              .getStringValue(R.string.profile_followings))
              .append(' ');
            String nameValue = sb3.append(
              current.followingCount
            )
              .toString();
            View v20 = host.getView();
            TextView followingMember = (TextView) (v20 == null ? null : v20.findViewById(R.id.menu_following));
            followingMember.setText(nameValue);
          }
            return;
      }
      default: 
        {
          Fragment host = (fragment);
          Boolean clientGuest = (Boolean) obj;
            int defaultIndex = ProfileMenuFragment.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(host, "this$0");
          View view0 = host.getView();
          View v = (view0 == null ? null : view0.findViewById(R.id.userProfileMenuViewsGroup));
          Intrinsics.checkNotNullExpressionValue(v, "userProfileMenuViewsGroup");
          // The signed-in group shows only for an explicit FALSE. Null counts as guest, so the
          // guest group shows for null or TRUE.
          ViewUtils.setVisible(v, Intrinsics.areEqual(clientGuest, Boolean.FALSE));
          View view1 = host.getView();
          View guestMenuGroup = (view1 == null ? null : view1.findViewById(R.id.guestProfileMenuViewsGroup));
          Intrinsics.checkNotNullExpressionValue(guestMenuGroup, "guestProfileMenuViewsGroup");
          ViewUtils.setVisible(guestMenuGroup, (clientGuest == null) || clientGuest);
          // For guests the inbox badge is forced hidden, overriding the count branch. A later
          // non-zero count update shows it again.
          if ((clientGuest == null) || clientGuest) {
            View view2 = host.getView();
            View badge = (view2 == null ? null : view2.findViewById(R.id.menu_inbox_badge));
            Intrinsics.checkNotNullExpressionValue(badge, "menu_inbox_badge");
            ViewUtils.setVisible(badge, false);
          }
            return;
        }
    }
  }
}
