/*
 * Carries out one post-menu action for a post in the search feed. It first resolves a target id,
 * then chooses one step by action: a confirm bottom sheet, a local applause change plus a
 * repository request, navigation, an info message or a share. Confirmed dialogs pass their work to
 * RepostAction, DeletePostAction or SetPostVisibilityAction. Applause changes run through
 * performComplexRequest with the applaud coroutines. Only OPEN_POST reads the Boolean argument, as
 * its editMode flag.
 */
package app.search.feed;

import android.content.Context;

import app.valrivo.BundleBuilderKt;
import app.dialog.BottomSheetDialogHelper;
import app.dialog.ConfirmDialogSetup;
import app.dialog.EmptyAction;
import app.interaction.PostMenuAction;
import app.model.AuthorModel;
import app.model.ContentModel;
import app.model.PostContent;
import app.model.RepostDataModel;
import app.model.ViewExtensionsKt;
import app.refresh.InfoView;
import app.ui.util.DeepLinkHandler;
import app.ui2.SubtitleDialogDataModel;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.interaction.client.feed.search.SearchFeedFragment;
import com.torvevo.show4me.interaction.client.feed.search.SearchFeedViewModel;

import follow.FollowNavigator;

import kotlin.jvm.functions.Function3;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * A Function3 of action, post and flag that returns Unit for every action, including those with no
 * case.
 */
public final class PostActionHandler extends Lambda<Unit> implements Function3<PostMenuAction, PostContent.PostModel, Boolean, Unit> {
    public final SearchFeedFragment fragment;

    public PostActionHandler(SearchFeedFragment searchFeedFragment) {
        super(3);
        this.fragment = searchFeedFragment;
    }

    @Override
    public Unit invoke(PostMenuAction postMenuAction, PostContent.PostModel postModel, Boolean bool) {
        BottomSheetDialogHelper bottomSheetDialogHelper;
        PostMenuAction action = postMenuAction;
        PostContent.PostModel post = postModel;
        boolean booleanValue = bool.booleanValue();
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(post, "post");
        RepostDataModel repostDataModel = post.repostData;
        Integer num = repostDataModel == null ? null : repostDataModel.id;
        // The id prefers repostData.id and falls back to post.id. For example, post 10 wrapping
        // repost data with id 7 yields 7. With no repostData, or a null id inside it, the result
        // is 10.
        int intValue = num == null ? post.id : num.intValue();
        switch (action) {
            case POST_REPOST:
                // Both texts depend on post.reposted, so one dialog serves both reposting and
                // undoing a repost.
                String stringValue = post.reposted ? this.fragment.getSettings().getStringValue(R.string.post_undo_repost_message) : this.fragment.getSettings().getStringValue(R.string.repost_to_followers);
                String stringValue2 = post.reposted ? this.fragment.getSettings().getStringValue(R.string.option_undo_repost) : this.fragment.getSettings().getStringValue(R.string.option_repost);
                String cancelText = this.fragment.getSettings().getStringValue(R.string.profile_cancel);
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Intrinsics.checkNotNullParameter(requireContext, "context");
                // Cancel runs EmptyAction. Only confirming runs RepostAction, which receives the
                // resolved id as its position argument.
                bottomSheetDialogHelper = new BottomSheetDialogHelper(requireContext, R.layout.dialog_subtitle, new ConfirmDialogSetup(new SubtitleDialogDataModel(stringValue, stringValue2, cancelText), EmptyAction.INSTANCE, new RepostAction(this.fragment, post, intValue)));
                bottomSheetDialogHelper.show();
                break;
            case POST_APPLAUSED:
                SearchFeedFragment searchFeedFragment = this.fragment;
                int defaultIndex = SearchFeedFragment.DEFAULT_INDEX;
                Objects.requireNonNull(searchFeedFragment);
                Intrinsics.checkNotNullParameter(post, "it");
                // The post model changes in place before the request starts, so the count shown
                // moves at once, for example 4 becomes 5. The two result lambdas passed below do
                // nothing, so this local change is the only visible effect here.
                post.isApplauded = true;
                post.applaudCount++;
                SearchFeedViewModel searchViewModel = this.fragment.getSearchViewModel();
                Objects.requireNonNull(searchViewModel);
                // The coroutine gets a null continuation and is given to performComplexRequest
                // along with null and the view model's loading state.
                searchViewModel.performComplexRequest(null, searchViewModel.loading, new ApplaudPostCoroutine(searchViewModel, intValue, null), (d, c) -> kotlin.Unit.INSTANCE, (d, c) -> kotlin.Unit.INSTANCE);
                break;
            case POST_UNAPPLAUSED:
                SearchFeedFragment searchFeedFragment2 = this.fragment;
                int defaultIndex2 = SearchFeedFragment.DEFAULT_INDEX;
                Objects.requireNonNull(searchFeedFragment2);
                Intrinsics.checkNotNullParameter(post, "it");
                // Mirror of the applaud case: the flag is cleared and the count drops, for example
                // 5 becomes 4, and then UnApplaudPostCoroutine runs.
                post.isApplauded = false;
                post.applaudCount--;
                SearchFeedViewModel searchViewModel2 = this.fragment.getSearchViewModel();
                Objects.requireNonNull(searchViewModel2);
                searchViewModel2.performComplexRequest(null, searchViewModel2.loading, new UnApplaudPostCoroutine(searchViewModel2, intValue, null), (d, c) -> kotlin.Unit.INSTANCE, (d, c) -> kotlin.Unit.INSTANCE);
                break;
            case OPEN_POST:
                // The fragment records the selected post before navigation. postId and editMode,
                // which is the third argument, go into the destination's arguments.
                SearchFeedFragment.selectPost(this.fragment, intValue);
                NavHostFragment.findNavController(this.fragment)
                        .navigate(R.id.action_to_postDetailsFragment,
                        BundleBuilderKt.buildArgs("postId", intValue, "editMode", booleanValue), null);
                break;
            case OPEN_USER_INFO:
                SearchFeedFragment searchFeedFragment3 = this.fragment;
                int defaultIndex3 = SearchFeedFragment.DEFAULT_INDEX;
                // This value is compared with the author id to tell FollowNavigator whether the
                // profile belongs to the current user.
                int currentUserId = searchFeedFragment3.getSearchViewModel().interactionRepository.getUserId();
                AuthorModel author;
                // For a repost, repostData.author is opened when present and post.author
                // otherwise. A plain post always opens post.author.
                if (post.isRepost) {
                    RepostDataModel repostDataModel2 = post.repostData;
                    author = (repostDataModel2 == null ? null : repostDataModel2.author) != null ? post.repostData.author : post.author;
                } else {
                    author = post.author;
                }
                new FollowNavigator(NavHostFragment.findNavController(this.fragment)).navigate(author.id, author.type, author.userType, author.id == currentUserId);
                break;
            case OPEN_REPOSTED_USER_INFO:
                SearchFeedFragment searchFeedFragment4 = this.fragment;
                int defaultIndex4 = SearchFeedFragment.DEFAULT_INDEX;
                int currentUserId2 = searchFeedFragment4.getSearchViewModel().interactionRepository.getUserId();
                // Always opens post.author, whatever repost data the post has. For a repost with
                // its own author, this differs from OPEN_USER_INFO.
                new FollowNavigator(NavHostFragment.findNavController(this.fragment)).navigate(post.author.id, post.author.type, post.author.userType, post.author.id == currentUserId2);
                break;
            case DELETE:
                RepostDataModel repostDataModel3 = post.repostData;
                // Comparing against Boolean.TRUE treats a null repostData the same as canManage
                // false. Only a manageable repost takes this branch.
                if (Intrinsics.areEqual(repostDataModel3 == null ? null : Boolean.valueOf(repostDataModel3.canManage), Boolean.TRUE)) {
                    Context requireContext2 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    Intrinsics.checkNotNullParameter(requireContext2, "context");
                    bottomSheetDialogHelper = new BottomSheetDialogHelper(requireContext2, R.layout.dialog_subtitle, new ConfirmDialogSetup(new SubtitleDialogDataModel(this.fragment.getSettings().getStringValue(R.string.post_repost_delete_dialog_text), this.fragment.getSettings().getStringValue(R.string.post_menu_delete), this.fragment.getSettings().getStringValue(R.string.profile_cancel)), EmptyAction.INSTANCE, new DeletePostAction(this.fragment, post)));
                    bottomSheetDialogHelper.show();
                    break;
                } else {
                    Context requireContext3 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    Intrinsics.checkNotNullParameter(requireContext3, "context");
                    // Every other post gets the plain delete text. Confirming passes the resolved
                    // id to SetPostVisibilityAction, which deletes with false as its flag.
                    bottomSheetDialogHelper = new BottomSheetDialogHelper(requireContext3, R.layout.dialog_subtitle, new ConfirmDialogSetup(new SubtitleDialogDataModel(this.fragment.getSettings().getStringValue(R.string.post_delete_dialog_text), this.fragment.getSettings().getStringValue(R.string.post_menu_delete), this.fragment.getSettings().getStringValue(R.string.profile_cancel)), EmptyAction.INSTANCE, new SetPostVisibilityAction(this.fragment, intValue)));
                    bottomSheetDialogHelper.show();
                    break;
                }
            case OPEN_IMAGE:
                SearchFeedFragment.selectPost(this.fragment, intValue);
                // The media viewer is opened with no arguments. The post is identified only
                // through the selectPost call just before.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.mediaViewerFragment, null, null);
                break;
            case OPEN_VIDEO:
                ContentModel contentModel = post.contentModel;
                if (contentModel != null) {
                    SearchFeedFragment searchFeedFragment5 = this.fragment;
                    // Only video content opens a link, passing an empty string and false. A null
                    // contentModel or any other content type does nothing.
                    if (contentModel instanceof ContentModel.VideoModel) {
                        DeepLinkHandler.INSTANCE.openLink(NavHostFragment.findNavController(searchFeedFragment5), ((ContentModel.VideoModel) contentModel).videoUrl, "", false);
                        break;
                    }
                }
                break;
            case COPY_LINK:
                InfoView infoView = InfoView.instance;
                String copiedToClipboard = this.fragment.getSettings().getStringValue(R.string.interaction_link_copied);
                InfoView.showMessageWithDefaults$default(infoView, copiedToClipboard, InfoView.BottomInfoType.instance, 0, 4);
                break;
            case POST_SHARE:
                // Shares the post's own postUrl field, independent of the resolved id.
                ViewExtensionsKt.shareLinkFromFragment(this.fragment, post.postUrl);
                break;
            // Actions without a case are ignored, and the handler still returns Unit.
            default:
                break;
        }
        return Unit.INSTANCE;
    }

}
