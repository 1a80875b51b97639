/*
 * Handles each post menu or tap action from the feed. Given the action, the post and an edit-mode
 * flag, it updates the post and calls the InteractionViewModel, opens a confirm bottom sheet whose
 * confirm callback does the work, or navigates. Requests that target a post use postOrRepostId, so
 * actions on a repost go to the repost's id. Repost and delete confirmations are handed to
 * PostActionCallback, DeletePostAction and DeletePostIdAction, each built with the fragment and
 * the data it needs. Actions not listed fall to the default branch and do nothing.
 */
package app.feed2;

import android.content.Context;

import androidx.navigation.fragment.FragmentKt;

import app.valrivo.BundleBuilderKt;
import app.dialog.BottomSheetDialogHelper;
import app.dialog.ConfirmDialogSetup;
import app.dialog.EmptyAction;
import app.interaction.PostMenuAction;
import app.model.AuthorModel;
import app.model.PostContent;
import app.model.RepostDataModel;
import app.model.ViewExtensionsKt;
import app.ui2.SubtitleDialogDataModel;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.interaction.client.InteractionViewModel;

import follow.FollowNavigator;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the action, the post and editMode. editMode is used only when opening the post details.
 */
public final class InteractionActionHandler extends Lambda<Unit> implements Function3<PostMenuAction, PostContent.PostModel, Boolean, Unit> {
    public final FilteredFeedFragment this$0;

    public InteractionActionHandler(FilteredFeedFragment receiver) {
        super(3);
        this.this$0 = receiver;
    }

    @Override
    public final Unit invoke(PostMenuAction action, PostContent.PostModel post, Boolean editMode) {
        RepostDataModel repostData = post.repostData;
        final Integer repostId = repostData == null ? null : repostData.id;
        // a repost is addressed by its own id, a plain post by the post id
        final int postOrRepostId = repostId == null ? post.id : repostId;
        switch (action) {
            case POST_APPLAUSED:
                int i = FilteredFeedFragment.DEFAULT_SOURCE_TYPE;
                // The post object is changed in place first, for example applaudCount 4 becomes 5,
                // and then applause is requested for postOrRepostId.
                post.isApplauded = true;
                post.applaudCount++;
                this.this$0.getInteractionViewModel().applaudPost(postOrRepostId);
                return Unit.INSTANCE;
            case POST_UNAPPLAUSED:
                int i2 = FilteredFeedFragment.DEFAULT_SOURCE_TYPE;
                post.isApplauded = false;
                // Mirror of applause: the flag is cleared and the count lowered by one, for
                // example 5 to 4, before unApplaudPost is called.
                post.applaudCount--;
                this.this$0.getInteractionViewModel().unApplaudPost(postOrRepostId);
                return Unit.INSTANCE;
            case POST_SHARE:
                ViewExtensionsKt.shareLinkFromFragment(this.this$0, post.postUrl);
                return Unit.INSTANCE;
            case COPY_LINK:
                FilteredFeedFragment fragment = this.this$0;
                // Shows the link-copied text through the fragment's infoMessageCallback.
                fragment.infoMessageCallback.invoke(fragment.getSettings().getStringValue(R.string.interaction_link_copied));
                return Unit.INSTANCE;
            case POST_REPOST:
                int i5 = FilteredFeedFragment.DEFAULT_SOURCE_TYPE;
                // post.reposted picks the wording: undo-repost texts for a post already reposted,
                // repost-to-followers texts otherwise. Both confirm into the same
                // PostActionCallback.
                String repostDialogMsg = this.this$0.getSettings().getStringValue(post.reposted ? R.string.post_undo_repost_message : R.string.repost_to_followers);
                String repostBtnText = this.this$0.getSettings().getStringValue(post.reposted ? R.string.option_undo_repost : R.string.option_repost);
                String cancelBtnText = this.this$0.getSettings().getStringValue(R.string.profile_cancel);

                Context context = this.this$0.requireContext();
                SubtitleDialogDataModel subtitleDialogData = new SubtitleDialogDataModel(repostDialogMsg, repostBtnText, cancelBtnText);
                // Cancel runs EmptyAction. Confirm runs PostActionCallback, which sets the current
                // post and then reposts postOrRepostId.
                ConfirmDialogSetup dialog = new ConfirmDialogSetup(subtitleDialogData, EmptyAction.INSTANCE, new PostActionCallback(this.this$0, post, postOrRepostId));

                BottomSheetDialogHelper dialogHelper = new BottomSheetDialogHelper(context, R.layout.dialog_subtitle, dialog);

                dialogHelper.show();
                return Unit.INSTANCE;
            case OPEN_USER_INFO:
                int i6 = FilteredFeedFragment.DEFAULT_SOURCE_TYPE;
                final InteractionViewModel viewModel = this.this$0.getInteractionViewModel();
                UserData userData = viewModel.getUserData();
                Number currentUserId;
                // Without user data the id falls back to 0L, a Long. The instanceof Integer test
                // below then fails, so the author is never taken for the current user.
                if (userData == null) {
                    currentUserId = 0L;
                } else {
                    currentUserId = userData.id;
                }
                AuthorModel authorModel;
                // For a repost, the repost's author is used when repostData has one. Otherwise
                // post.author is used.
                if (post.isRepost) {
                    RepostDataModel repost = post.repostData;
                    if ((repost == null ? null : repost.author) != null) {
                        authorModel = repost.author;
                    } else {
                        authorModel = post.author;
                    }
                } else {
                    authorModel = post.author;
                }
                final FollowNavigator followNavigator = new FollowNavigator(FragmentKt.findNavController(this.this$0));
                // The last argument is true only when the current id is an Integer equal to the
                // author id, for example both 15.
                followNavigator.navigate(authorModel.id, authorModel.type, authorModel.userType, (currentUserId instanceof Integer) && authorModel.id == currentUserId.intValue());
                return Unit.INSTANCE;
            case OPEN_REPOSTED_USER_INFO:
                int i8 = FilteredFeedFragment.DEFAULT_SOURCE_TYPE;
                InteractionViewModel viewModel2 = this.this$0.getInteractionViewModel();
                UserData userData2 = viewModel2.getUserData();
                Number currentUserId2 = userData2 == null ? (Number) 0L : userData2.id;
                FollowNavigator followNavigator2 = new FollowNavigator(FragmentKt.findNavController(this.this$0));
                // Always post.author, even for a repost, unlike OPEN_USER_INFO.
                AuthorModel authorModel2 = post.author;
                followNavigator2.navigate(authorModel2.id, authorModel2.type, authorModel2.userType, (currentUserId2 instanceof Integer) && authorModel2.id == currentUserId2.intValue());
                return Unit.INSTANCE;
            case DELETE:
                RepostDataModel repost2 = post.repostData;
                // Objects.equals against TRUE treats missing repostData as false. Only a
                // manageable repost gets the repost dialog and DeletePostAction; any other post
                // gets the post dialog and DeletePostIdAction with postOrRepostId.
                if (Objects.equals(repost2 != null ? Boolean.valueOf(repost2.canManage) : null, Boolean.TRUE)) {
                    Context context1 = this.this$0.requireContext();
                    FilteredFeedFragment filteredFeedFragment = this.this$0;
                    int i9 = FilteredFeedFragment.DEFAULT_SOURCE_TYPE;
                    String deleteRepostDialogMessage = filteredFeedFragment.getSettings().getStringValue(R.string.post_repost_delete_dialog_text);
                    String stringValue = filteredFeedFragment.getSettings().getStringValue(R.string.post_menu_delete);
                    String stringValue2 = filteredFeedFragment.getSettings().getStringValue(R.string.profile_cancel);
                    SubtitleDialogDataModel subtitleDialogData2 = new SubtitleDialogDataModel(deleteRepostDialogMessage, stringValue, stringValue2);
                    ConfirmDialogSetup dialog2 = new ConfirmDialogSetup(subtitleDialogData2, EmptyAction.INSTANCE, new DeletePostAction(this.this$0, post));
                    BottomSheetDialogHelper dialogHelper2 = new BottomSheetDialogHelper(context1, R.layout.dialog_subtitle, dialog2);
                    dialogHelper2.show();
                } else {
                    Context context1 = this.this$0.requireContext();
                    FilteredFeedFragment filteredFeedFragment = this.this$0;
                    int i10 = FilteredFeedFragment.DEFAULT_SOURCE_TYPE;
                    String deletePostDialogMessage = filteredFeedFragment.getSettings().getStringValue(R.string.post_delete_dialog_text);
                    String stringValue = filteredFeedFragment.getSettings().getStringValue(R.string.post_menu_delete);
                    String stringValue2 = filteredFeedFragment.getSettings().getStringValue(R.string.profile_cancel);
                    SubtitleDialogDataModel subtitleDialogData2 = new SubtitleDialogDataModel(deletePostDialogMessage, stringValue, stringValue2);
                    ConfirmDialogSetup dialog3 = new ConfirmDialogSetup(subtitleDialogData2, EmptyAction.INSTANCE, new DeletePostIdAction(this.this$0, postOrRepostId));
                    BottomSheetDialogHelper dialogHelper3 = new BottomSheetDialogHelper(context1, R.layout.dialog_subtitle, dialog3);
                    dialogHelper3.show();
                }
                return Unit.INSTANCE;

            case OPEN_POST:
                // The post is selected in the fragment before navigating. The details screen
                // receives postId and editMode as arguments.
                this.this$0.selectPostById(postOrRepostId);
                FragmentKt.findNavController(this.this$0).navigate(R.id.action_to_postDetailsFragment, BundleBuilderKt.buildArgs("postId", postOrRepostId, "editMode", editMode), null);
                return Unit.INSTANCE;
            case OPEN_IMAGE:
            case OPEN_VIDEO:
                // Image and video share this path. selectPostById runs first, and the media viewer
                // is opened with no arguments.
                this.this$0.selectPostById(postOrRepostId);
                FragmentKt.findNavController(this.this$0).navigate(R.id.mediaViewerFragment, null, null);
                return Unit.INSTANCE;

            default:
                return Unit.INSTANCE;
        }
    }
}
