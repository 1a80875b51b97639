/*
 * Carries out the choice a user makes on a post's menu: it receives the action, the post and a
 * flag, and switches on the action. A target id is worked out first: the repost's id when the post
 * has repost data, and the post's own id otherwise. Repost and delete open a confirm sheet whose
 * confirm action calls the view models. Applause changes the local post model and then starts a
 * request. The open actions first select the post or work out the author, then navigate, and the
 * flag only feeds the details screen's editMode.
 */
package app.feed.following;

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
import app.ui.BaseFragment2;
import app.ui.util.DeepLinkHandler;
import app.ui2.SubtitleDialogDataModel;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.interaction.client.feed.following.FollowingFeedViewModel;

import follow.FollowNavigator;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PostActionHandler extends Lambda<Unit> implements Function3<Object, Object, Object, Unit> {
    public final FollowingFeedFragment fragment;

    @Override
    public Unit invoke(Object obj, Object obj2, Object obj3) {
        PostMenuAction postMenuAction = (PostMenuAction) obj;
        final PostContent.PostModel postModel = (PostContent.PostModel) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        RepostDataModel repostDataModel2 = postModel.repostData;
        Integer num2 = repostDataModel2 == null ? null : repostDataModel2.id;
        // Example: a repost with id 10 whose repostData.id is 42 gives 42; a post with no repost
        // data, or with repost data whose id is null, gives 10.
        final int i = num2 == null ? postModel.id : num2.intValue();
        switch (postMenuAction) {
            case POST_REPOST:
                String str;
                String str2;
                // Only the sheet's text depends on reposted; the confirm action below is the same
                // in both cases, so both undoing and reposting go through repostPost.
                if (postModel.reposted) {
                    BaseFragment2 baseFragment2 = this.fragment;
                    str = baseFragment2.getSettings().getStringValue(R.string.post_undo_repost_message);
                    str2 = this.fragment.getSettings().getStringValue(R.string.option_undo_repost);
                } else {
                    BaseFragment2 baseFragment22 = this.fragment;
                    str = baseFragment22.getSettings().getStringValue(R.string.repost_to_followers);
                    str2 = this.fragment.getSettings().getStringValue(R.string.option_repost);
                }
                String stringValue = this.fragment.getSettings().getStringValue(R.string.profile_cancel);
                Context requireContext = this.fragment.requireContext();
                SubtitleDialogDataModel subtitleDialogDataModel = new SubtitleDialogDataModel(str, str2, stringValue);
                Function0<Unit> repostAction = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The post is set as current before repostPost is called, so the
                        // interaction view model holds it when the repost request starts.
                        PostActionHandler.this.fragment.getInteractionViewModel().setCurrentPost(postModel);
                        PostActionHandler.this.fragment.getInteractionViewModel().repostPost(i);
                        return Unit.INSTANCE;
                    }
                };
                // The repost runs only on confirm, and the cancel button runs EmptyAction.
                // repostPost receives the same target id.
                new BottomSheetDialogHelper(requireContext, R.layout.dialog_subtitle, new ConfirmDialogSetup(subtitleDialogDataModel, EmptyAction.INSTANCE, repostAction)).show();
                break;
            case POST_APPLAUSED:
                FollowingFeedFragment followingFeedFragment = this.fragment;
                // The flag and the count change on the post object in place, before the request;
                // both result callbacks just return Unit, so the local change stays whatever the
                // request returns.
                postModel.isApplauded = true;
                postModel.applaudCount++;
                FollowingFeedViewModel followingFeedViewModel = followingFeedFragment.getFollowingFeedViewModel();
                // Example: a post with 3 applause shows 4 once this branch runs, and the coroutine
                // then calls fetchConcert with the target id.
                followingFeedViewModel.performComplexRequest(null, followingFeedViewModel.loading, new ApplaudPostCoroutine(followingFeedViewModel, i, null), (d, c) -> kotlin.Unit.INSTANCE, (d, c) -> kotlin.Unit.INSTANCE);
                break;
            case POST_UNAPPLAUSED:
                FollowingFeedFragment followingFeedFragment2 = this.fragment;
                postModel.isApplauded = false;
                // Mirrors the applause branch: 4 becomes 3 in place, and UnApplaudPostCoroutine
                // runs with the same target id.
                postModel.applaudCount--;
                FollowingFeedViewModel followingFeedViewModel2 = followingFeedFragment2.getFollowingFeedViewModel();
                followingFeedViewModel2.performComplexRequest(null, followingFeedViewModel2.loading, new UnApplaudPostCoroutine(followingFeedViewModel2, i, null), (d, c) -> kotlin.Unit.INSTANCE, (d, c) -> kotlin.Unit.INSTANCE);
                break;
            case OPEN_POST:
                // The post is selected in the fragment before navigation, and the details screen
                // gets postId and the flag as editMode.
                FollowingFeedFragment.selectPostById(this.fragment, i);
                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(R.id.action_to_postDetailsFragment, BundleBuilderKt.buildArgs("postId", i, "editMode", booleanValue), null);
                break;
            case OPEN_USER_INFO:
                FollowingFeedFragment followingFeedFragment3 = this.fragment;
                int count = followingFeedFragment3.getFollowingFeedViewModel().getCount();
                // For a repost, the repost's author is opened when repostData and its author
                // exist, and the post's own author otherwise; a post that is not a repost always
                // opens its own author. The last argument is true only when that author's id
                // equals getCount().
                AuthorModel authorModel = postModel.isRepost ? (postModel.repostData != null && postModel.repostData.author != null) ? postModel.repostData.author : postModel.author : postModel.author;
                new FollowNavigator(androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment)).navigate(authorModel.id, authorModel.type, authorModel.userType, authorModel.id == count);
                break;
            case OPEN_REPOSTED_USER_INFO:
                FollowingFeedFragment followingFeedFragment4 = this.fragment;
                int count2 = followingFeedFragment4.getFollowingFeedViewModel().getCount();
                // Unlike OPEN_USER_INFO, this always opens the outer post's author and never the
                // repost's.
                new FollowNavigator(androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment)).navigate(postModel.author.id, postModel.author.type, postModel.author.userType, postModel.author.id == count2);
                break;
            case DELETE:
                RepostDataModel repostDataModel3 = postModel.repostData;
                // The repost sheet appears only when repostData exists and canManage is true; null
                // repost data or a false canManage takes the plain branch.
                Boolean valueOf = repostDataModel3 == null ? null : Boolean.valueOf(repostDataModel3.canManage);
                Boolean bool = Boolean.TRUE;
                if (Objects.equals(valueOf, bool)) {
                    Context requireContext2 = this.fragment.requireContext();
                    BaseFragment2 baseFragment23 = this.fragment;
                    String stringValue2 = baseFragment23.getSettings().getStringValue(R.string.post_repost_delete_dialog_text);
                    String stringValue3 = baseFragment23.getSettings().getStringValue(R.string.post_menu_delete);
                    String stringValue4 = baseFragment23.getSettings().getStringValue(R.string.profile_cancel);
                    SubtitleDialogDataModel subtitleDialogDataModel2 = new SubtitleDialogDataModel(stringValue2, stringValue3, stringValue4);
                    Function0<Unit> deleteRepostAction = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            PostActionHandler.this.fragment.getFollowingFeedViewModel().deletePost(postModel.repostData.id, true);
                            return Unit.INSTANCE;
                        }
                    };
                    new BottomSheetDialogHelper(requireContext2, R.layout.dialog_subtitle, new ConfirmDialogSetup(subtitleDialogDataModel2, EmptyAction.INSTANCE, deleteRepostAction)).show();
                    break;
                } else {
                    Context requireContext3 = this.fragment.requireContext();
                    BaseFragment2 baseFragment24 = this.fragment;
                    String stringValue5 = baseFragment24.getSettings().getStringValue(R.string.post_delete_dialog_text);
                    String stringValue6 = baseFragment24.getSettings().getStringValue(R.string.post_menu_delete);
                    String stringValue7 = baseFragment24.getSettings().getStringValue(R.string.profile_cancel);
                    SubtitleDialogDataModel subtitleDialogDataModel3 = new SubtitleDialogDataModel(stringValue5, stringValue6, stringValue7);
                    Function0<Unit> deletePostAction = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // When repost data is present with a non-null id but canManage is
                            // false, i is still the repost's id; for example, repostData.id 42
                            // gives deletePost(42, false).
                            PostActionHandler.this.fragment.getFollowingFeedViewModel().deletePost(i, false);
                            return Unit.INSTANCE;
                        }
                    };
                    new BottomSheetDialogHelper(requireContext3, R.layout.dialog_subtitle, new ConfirmDialogSetup(subtitleDialogDataModel3, EmptyAction.INSTANCE, deletePostAction)).show();
                    break;
                }
            case OPEN_IMAGE:
                // The post is selected before the media viewer opens, and no arguments are passed.
                FollowingFeedFragment.selectPostById(this.fragment, i);
                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(R.id.mediaViewerFragment, null, null);
                break;
            case OPEN_VIDEO:
                ContentModel contentModel = postModel.contentModel;
                // Only a VideoModel opens, through DeepLinkHandler with its videoUrl; null or any
                // other content type does nothing.
                if (contentModel == null) {
                    break;
                } else {
                    FollowingFeedFragment followingFeedFragment5 = this.fragment;
                    if (contentModel instanceof ContentModel.VideoModel) {
                        DeepLinkHandler.INSTANCE.openLink(androidx.navigation.fragment.NavHostFragment.findNavController(followingFeedFragment5), ((ContentModel.VideoModel) contentModel).videoUrl, "", false);
                        break;
                    }
                }
                break;
            case COPY_LINK:
                FollowingFeedFragment followingFeedFragment6 = this.fragment;
                // Only the copied message is shown here; this branch writes nothing to the
                // clipboard.
                followingFeedFragment6.messageHandler.invoke(followingFeedFragment6.getSettings().getStringValue(R.string.interaction_link_copied));
                break;
            case POST_SHARE:
                // Shares the post's own postUrl, not a URL built from the target id.
                ViewExtensionsKt.shareLinkFromFragment(this.fragment, postModel.postUrl);
                break;
            // Any other action is ignored, and the handler still returns Unit.
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    public PostActionHandler(FollowingFeedFragment followingFeedFragment) {
        super(3);
        this.fragment = followingFeedFragment;
    }
}
