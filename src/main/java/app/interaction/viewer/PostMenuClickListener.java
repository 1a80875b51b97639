/*
 * Runs the post actions inside MediaViewerFragment, with kind choosing what a click does: 0 shares
 * the post URL, 1 opens a post menu, 2 asks to repost or undo a repost, and any other value opens
 * post details in edit mode. The fragment and post are fixed at construction, and the text comes
 * from the fragment's StringProvider. Dialog choices go to handler objects built from the same
 * fragment and post.
 */
package app.interaction.viewer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.dialog.BottomSheetDialogHelper;
import app.dialog.ChoiceDialog;
import app.dialog.ConfirmDialogSetup;
import app.dialog.EmptyAction;

import app.model.PostContent;
import app.model.ViewExtensionsKt;

import app.strings.StringProvider;

import app.ui2.SimpleMenuItemModel;
import app.ui2.SubtitleDialogDataModel;

import com.torvevo.show4me.R;
import com.torvevo.show4me.interaction.client.viewer.MediaViewerFragment;

import feed.ReportMenuListener;
import feed.TrackMenuListener;

import java.util.ArrayList;

import social.PostSocialInfo;

import kotlin.jvm.internal.Intrinsics;

public final class PostMenuClickListener implements View.OnClickListener {
  public final MediaViewerFragment fragment;

  public final PostContent.PostModel post;

  /**
   * Selects the switch branch in onClick; the two-argument constructor fixes it at 1.
   */
  public final int kind;

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    Boolean reposted = null;
    switch (kind) {
      case 0: {
        MediaViewerFragment fragment = this.fragment;
        PostContent.PostModel post = this.post;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(post, "$post");
        ViewExtensionsKt.shareLinkFromFragment(fragment, post.postUrl);
        return;
      }
      case 1: {
        PostContent.PostModel post = this.post;
        MediaViewerFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(post, "$post");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Ownership is decided by comparing the author id with the current user id stored on the
        // post. The owner gets copy-link and delete entries; anyone else gets copy-link and
        // report.
        if (post.author.id == post.currentUserId) {
          // The dialog is built from the clicked view's context, so this kind needs the view that
          // was passed to onClick.
          Context context = view.getContext();
          Intrinsics.checkNotNullExpressionValue(context, "it.context");
          StringProvider stringProvider = fragment.getStringProvider();
          ViewerMenuActionHandler handler = new ViewerMenuActionHandler(fragment, post);
          Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
          String copyLink = stringProvider.getString(R.string.post_menu_copy_link);
          String edit = stringProvider.getString(R.string.post_menu_edit);
          String delete = stringProvider.getString(R.string.post_menu_delete);
          ArrayList list = new ArrayList<>();
          list.add(new SimpleMenuItemModel(Integer.valueOf(R.drawable.ic_copy_24), null, copyLink, 2));
          list.add(new SimpleMenuItemModel(Integer.valueOf(R.drawable.ic_delete_24), null, delete, 2));
          ChoiceDialog dialog = new ChoiceDialog<>(context);
          // The listener receives the dialog, the label strings and a ViewerMenuActionHandler for
          // this post. The shown list holds the copy and delete items in that order.
          dialog.onItemSelected = new TrackMenuListener(dialog, copyLink, handler, edit, delete);
          dialog.showOptions(list);
        } else {
          Context context = view.getContext();
          Intrinsics.checkNotNullExpressionValue(context, "it.context");
          StringProvider stringProvider = fragment.getStringProvider();
          ReportAbuseActionHandler handler = new ReportAbuseActionHandler(fragment, post);
          Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
          String copyLink = stringProvider.getString(R.string.post_menu_copy_link);
          String report = stringProvider.getString(R.string.post_menu_report);
          ArrayList list = new ArrayList<>();
          list.add(new SimpleMenuItemModel(Integer.valueOf(R.drawable.ic_copy_24), null, copyLink, 2));
          list.add(new SimpleMenuItemModel(Integer.valueOf(R.drawable.ic_report_24), null, report, 2));
          ChoiceDialog dialog = new ChoiceDialog<>(context);
          // Here the listener gets a ReportAbuseActionHandler built from the same fragment and
          // post, together with the copy-link and report labels.
          dialog.onItemSelected = new ReportMenuListener(dialog, copyLink, handler, report);
          dialog.showOptions(list);
        }
        return;
      }
      case 2: {
        MediaViewerFragment fragment = this.fragment;
        PostContent.PostModel post = this.post;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(post, "$post");
        PostSocialInfo socialInfo = fragment.getSocialInfo();
        // reposted stays null when the fragment has no social info, and a null reposted flag
        // becomes false. Both cases lead to the repost prompt below.
        if (socialInfo != null) {
          Boolean isReposted = socialInfo.reposted;
          reposted = isReposted == null ? false : isReposted.booleanValue();
        }
        String message;
        StringProvider stringProvider;
        int actionRes;
        // areEqual against TRUE treats null as not reposted, so only an explicit true shows the
        // undo message and the undo action label.
        if (Intrinsics.areEqual(reposted, Boolean.TRUE)) {
          message = fragment.getStringProvider().getString(R.string.post_undo_repost_message);
          stringProvider = fragment.getStringProvider();
          actionRes = R.string.option_undo_repost;
        } else {
          message = fragment.getStringProvider().getString(R.string.repost_to_followers);
          stringProvider = fragment.getStringProvider();
          actionRes = R.string.option_repost;
        }
        // Only the message and action label depend on the branch; the cancel label is the same for
        // both.
        String action = stringProvider.getString(actionRes);
        String cancel = fragment.getStringProvider().getString(R.string.profile_cancel);
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        SubtitleDialogDataModel dialogData = new SubtitleDialogDataModel(message, action, cancel);
        ViewerDismissCallback handler = new ViewerDismissCallback(fragment, post);
        EmptyAction emptyAction = EmptyAction.INSTANCE;
        // The bottom sheet uses the subtitle layout, and its setup receives the dialog text, an
        // EmptyAction and a ViewerDismissCallback for this post.
        new BottomSheetDialogHelper(context, R.layout.dialog_subtitle, new ConfirmDialogSetup(dialogData, emptyAction, handler)).show();
        return;
      }
      default: {
        MediaViewerFragment fragment = this.fragment;
        PostContent.PostModel post = this.post;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(post, "$post");
        // Navigation goes through the fragment's NavController, and findNavController throws if
        // the fragment has none.
        NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        int postId = post.id;
        Bundle bundle = new Bundle();
        // The details screen receives the post id under postId and editMode set to true.
        bundle.putInt("postId", postId);
        bundle.putBoolean("editMode", true);
        controller.navigate(R.id.action_to_postDetailsFragment, bundle, null);
        return;
      }
    }
  }

  /**
   * Its argument order differs from the three-argument constructor, and it always builds the menu
   * listener (kind 1).
   */
  public PostMenuClickListener(PostContent.PostModel post, MediaViewerFragment fragment) {
    this.kind = 1;
    this.post = post;
    this.fragment = fragment;
  }

  public PostMenuClickListener(MediaViewerFragment fragment, PostContent.PostModel post, int kind) {
    this.kind = kind;
    this.fragment = fragment;
    this.post = post;
  }
}
