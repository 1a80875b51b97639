/*
 * Three-argument callback that routes a post menu action from the feed to its effect. The
 * arguments are, in order, the action, the post and an edit-mode flag used when opening the
 * details screen. It first picks the id to act on: the repost's id when repostData exists,
 * otherwise the post's own id. Repost, undo-repost and delete first ask for confirmation in a
 * bottom-sheet dialog whose confirm action does the work. Applaud and unapplaud change the post at
 * once and then send the request. The remaining actions navigate, share or show a message.
 */
package app.feed.popular;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.valrivo.BundleBuilderKt;
import app.dialog.BottomSheetDialogHelper;
import app.dialog.ConfirmDialogSetup;
import app.dialog.EmptyAction;
import app.ui2.SubtitleDialogDataModel;
import app.interaction.PostMenuAction;
import app.model.AuthorModel;
import app.model.ClientType;
import app.model.ContentModel;
import app.model.OwnerType;
import app.model.PostContent;
import app.model.RepostDataModel;
import app.model.ViewExtensionsKt;
import app.ui.util.DeepLinkHandler;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.interaction.client.feed.popular.PopularFeedViewModel;

import follow.FollowNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostActionHandler extends Lambda<Unit> implements Function3<Object, Object, Object, Unit> {
    public final PopularFeedFragment owner;

    @Override
    public Unit invoke(Object obj, Object obj2, Object obj3) {
        PostContent.PostModel postModel = (PostContent.PostModel) obj2;
        boolean editMode = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter((PostMenuAction) obj, "action");
        Intrinsics.checkNotNullParameter(postModel, "post");
        RepostDataModel repostDataModel = postModel.repostData;
        Boolean canManage = null;
        Integer valueOf = repostDataModel == null ? null : Integer.valueOf(repostDataModel.id);
        // Example: a repost whose repostData.id is 42, wrapping post 7, gives postId 42; a plain
        // post 7 gives 7.
        int postId = valueOf == null ? postModel.id : valueOf.intValue();
        switch ((PostMenuAction) obj) {
            case POST_REPOST:
                // reposted only chooses the dialog text. Both branches confirm with an
                // UpdatePostAction on the same post and id.
                if (postModel.reposted) {
                    SubtitleDialogDataModel data = new SubtitleDialogDataModel(this.owner.getSettings().getStringValue(R.string.post_undo_repost_message), this.owner.getSettings().getStringValue(R.string.option_undo_repost), this.owner.getSettings().getStringValue(R.string.profile_cancel));
                    Context context = this.owner.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // Nothing changes until the dialog's confirm action runs UpdatePostAction.
                    ConfirmDialogSetup dialogSetup = new ConfirmDialogSetup(data, EmptyAction.INSTANCE, new UpdatePostAction(this.owner, postModel, postId));
                    Intrinsics.checkNotNullParameter(context, "context");
                    new BottomSheetDialogHelper(context, R.layout.dialog_subtitle, dialogSetup).show();
                    break;
                } else {
                    SubtitleDialogDataModel data2 = new SubtitleDialogDataModel(this.owner.getSettings().getStringValue(R.string.repost_to_followers), this.owner.getSettings().getStringValue(R.string.option_repost), this.owner.getSettings().getStringValue(R.string.profile_cancel));
                    Context context2 = this.owner.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                    ConfirmDialogSetup dialogSetup2 = new ConfirmDialogSetup(data2, EmptyAction.INSTANCE, new UpdatePostAction(this.owner, postModel, postId));
                    Intrinsics.checkNotNullParameter(context2, "context");
                    new BottomSheetDialogHelper(context2, R.layout.dialog_subtitle, dialogSetup2).show();
                    break;
                }
            case POST_APPLAUSED: {
                // update the post locally, then send the request
                postModel.isApplauded = true;
                // The flag and count are changed on the PostModel instance itself before any
                // request is made.
                postModel.applaudCount++;
                PopularFeedViewModel model = this.owner.getPopularFeedViewModel();
                // performComplexRequest receives the coroutine, which calls the repository with
                // postId. The two trailing callbacks return Unit and ignore what comes back.
                model.performComplexRequest(null, model.loading, new ApplaudPostCoroutine(model, postId, null), (d, c) -> kotlin.Unit.INSTANCE, (d, c) -> kotlin.Unit.INSTANCE);
                break;
            }
            case POST_UNAPPLAUSED: {
                postModel.isApplauded = false;
                // Mirror of applaud: the flag is cleared and the count lowered by one before
                // UnApplaudPostCoroutine sends the request.
                postModel.applaudCount--;
                PopularFeedViewModel model = this.owner.getPopularFeedViewModel();
                model.performComplexRequest(null, model.loading, new UnApplaudPostCoroutine(model, postId, null), (d, c) -> kotlin.Unit.INSTANCE, (d, c) -> kotlin.Unit.INSTANCE);
                break;
            }
            case OPEN_POST:
                // Passes the id to the fragment's highlightPost before navigating, as OPEN_IMAGE
                // also does. The details screen receives postId and editMode as arguments.
                PopularFeedFragment.highlightPost(this.owner, postId);
                NavHostFragment.findNavController(this.owner).navigate(R.id.action_to_postDetailsFragment, BundleBuilderKt.buildArgs("postId", Integer.valueOf(postId), "editMode", Boolean.valueOf(editMode)), (NavOptions) null);
                break;
            case OPEN_USER_INFO: {
                // For a repost whose repostData carries an author, that author is opened;
                // otherwise the post's own author is opened. The last argument tells
                // FollowNavigator whether that profile's id matches the current user id.
                int currentUserId = this.owner.getPopularFeedViewModel().interactionRepository.getUserId();
                AuthorModel info = postModel.author;
                if (postModel.isRepost) {
                    RepostDataModel repost = postModel.repostData;
                    if (repost != null && repost.author != null) {
                        info = repost.author;
                    }
                }
                new FollowNavigator(NavHostFragment.findNavController(this.owner)).navigate(info.id, info.type, info.userType, info.id == currentUserId);
                break;
            }
            case OPEN_REPOSTED_USER_INFO:
                // Always uses postModel.author, never the repost's author, and compares its id
                // with the current user id.
                int currentUserId2 = this.owner.getPopularFeedViewModel().interactionRepository.getUserId();
                FollowNavigator followNavigator = new FollowNavigator(NavHostFragment.findNavController(this.owner));
                int i = postModel.author.id;
                OwnerType ownerType = postModel.author.type;
                ClientType clientType = postModel.author.userType;
                int i2 = postModel.author.id;
                followNavigator.navigate(i, ownerType, clientType, i2 == currentUserId2);
                break;
            case DELETE:
                // canManage stays null when there is no repostData, and only an explicit true
                // selects the repost delete dialog. Otherwise the plain delete removes postId,
                // which is still the repost's id whenever repostData exists.
                RepostDataModel repostDataModel2 = postModel.repostData;
                if (repostDataModel2 != null) {
                    canManage = Boolean.valueOf(repostDataModel2.canManage);
                }
                if (!Intrinsics.areEqual((Object) canManage, (Object) Boolean.TRUE)) {
                    SubtitleDialogDataModel data3 = new SubtitleDialogDataModel(this.owner.getSettings().getStringValue(R.string.post_delete_dialog_text), this.owner.getSettings().getStringValue(R.string.post_menu_delete), this.owner.getSettings().getStringValue(R.string.profile_cancel));
                    Context context3 = this.owner.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                    ConfirmDialogSetup dialogSetup3 = new ConfirmDialogSetup(data3, EmptyAction.INSTANCE, new DeletePostAction(this.owner, postId));
                    Intrinsics.checkNotNullParameter(context3, "context");
                    new BottomSheetDialogHelper(context3, R.layout.dialog_subtitle, dialogSetup3).show();
                    break;
                } else {
                    SubtitleDialogDataModel data4 = new SubtitleDialogDataModel(this.owner.getSettings().getStringValue(R.string.post_repost_delete_dialog_text), this.owner.getSettings().getStringValue(R.string.post_menu_delete), this.owner.getSettings().getStringValue(R.string.profile_cancel));
                    Context context4 = this.owner.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "requireContext()");
                    ConfirmDialogSetup dialogSetup4 = new ConfirmDialogSetup(data4, EmptyAction.INSTANCE, new DeleteRepostAction(this.owner, postModel));
                    Intrinsics.checkNotNullParameter(context4, "context");
                    new BottomSheetDialogHelper(context4, R.layout.dialog_subtitle, dialogSetup4).show();
                    break;
                }
            case OPEN_IMAGE:
                PopularFeedFragment.highlightPost(this.owner, postId);
                // The media viewer is opened with no arguments; the id reaches the fragment only
                // through highlightPost on the line above.
                NavHostFragment.findNavController(this.owner).navigate(R.id.mediaViewerFragment, (Bundle) null, (NavOptions) null);
                break;
            case OPEN_VIDEO:
                // Only VideoModel content opens its videoUrl through the deep-link handler; null
                // content or any other type does nothing.
                ContentModel contentModel = postModel.contentModel;
                if (contentModel != null) {
                    PopularFeedFragment popularFeedFragment = this.owner;
                    if (!(contentModel instanceof ContentModel.VideoModel)) {
                        break;
                    } else {
                        NavController findNavController = NavHostFragment.findNavController(popularFeedFragment);
                        DeepLinkHandler.INSTANCE.openLink(findNavController, ((ContentModel.VideoModel) contentModel).videoUrl, "", false);
                        break;
                    }
                }
                break;
            case COPY_LINK:
                PopularFeedFragment popularFeedFragment2 = this.owner;
                // This branch only shows the link-copied message and does not touch the clipboard
                // itself.
                popularFeedFragment2.messageHandler.invoke(popularFeedFragment2.getSettings().getStringValue(R.string.interaction_link_copied));
                break;
            case POST_SHARE:
                // Shares the post's postUrl through the fragment view extension.
                ViewExtensionsKt.shareLinkFromFragment(this.owner, postModel.postUrl);
                break;
        }
        return Unit.INSTANCE;
    }

    public PostActionHandler(PopularFeedFragment popularFeedFragment) {
        super(3);
        this.owner = popularFeedFragment;
    }
}
