/*
 * Observes the post model and wires the media viewer to it. The first non-null model does the full
 * binding: the applause, comment and repost counters; the share, menu, close, repost and comment
 * click listeners; and either a video child fragment or an image pager, depending on the content
 * type. The bound flag then stays true, so later models only refresh the repost counter through
 * the fragment's CounterTextView. Null models are ignored and leave the flag as it is.
 */
package app.interaction.viewer;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ImageTextView;
import com.torvevo.show4me.interaction.client.viewer.MediaViewerFragment;
import com.torvevo.show4me.interaction.client.viewer.VideoViewerFragment;
import com.torvevo.show4me.interaction.client.views.ApplauseView;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import androidx.lifecycle.Observer;
import app.model.ContentModel;
import app.model.ImageModel;
import app.model.PostContent;
import app.refresh.CounterTextView;
import app.ui2.ViewUtils;

/**
 * Binds the post state to the media viewer's views once, then only refreshes the repost counter.
 */
public final class ViewerStateBinder implements Observer<PostContent.PostModel> {
    /**
     * False until the first full binding finishes. It is never reset, so a second post model
     * cannot rebind the views.
     */
    public boolean bound;
    public final MediaViewerFragment fragment;

    public ViewerStateBinder(MediaViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PostContent.PostModel postModel) {
        // Null emissions are skipped without touching the views or the flag.
        if (postModel != null) {
            MediaViewerFragment fragment = this.fragment;
            if (!this.bound) {
                // From here to the end of this branch the fragment's view must exist. The applause
                // view gets its string provider, count, own-applause state and both handlers. A
                // zero comment count shows as empty text rather than "0".
                int initialPosition = MediaViewerFragment.initialPosition;
                ((ApplauseView) fragment.getView().findViewById(R.id.viewer_action_applause_count)).setStringProvider(fragment.getStringProvider());
                ((ApplauseView) fragment.getView().findViewById(R.id.viewer_action_applause_count)).setApplauseCounterValue(postModel.applaudCount);
                ((ApplauseView) fragment.getView().findViewById(R.id.viewer_action_applause_count)).setSelfApplaused(postModel.isApplauded);
                ((ApplauseView) fragment.getView().findViewById(R.id.viewer_action_applause_count)).setApplauseClickListener(new LikeToggleHandler(fragment, postModel));
                ((ApplauseView) fragment.getView().findViewById(R.id.viewer_action_applause_count)).setCheckApplauseFunctionalAvailable(new BackPressHandler(fragment));
                ((ImageTextView) fragment.getView().findViewById(R.id.viewer_action_comment_count)).setText(postModel.countComments == 0 ? "" : String.valueOf(postModel.countComments));
                // The repost counter binder may be null; in that case repost counts are never
                // shown, here or on later updates.
                CounterTextView repostCountBinder = fragment.repostCountBinder;
                if (repostCountBinder != null) {
                    repostCountBinder.setCount(postModel.countReposts, postModel.reposted);
                }
                ((AppCompatImageView) fragment.getView().findViewById(R.id.viewer_action_share)).setOnClickListener(new PostMenuClickListener(fragment, postModel, 0));
                ContentModel contentModel = postModel.contentModel;
                // Only video and image content are handled. Any other content type changes no
                // visibility and sets up no media, but the listeners below are still attached.
                if (contentModel instanceof ContentModel.VideoModel) {
                    ContentModel.VideoModel videoModel = (ContentModel.VideoModel) contentModel;
                    // Show the player views, hide the image views.
                    View root = fragment.getView();
                    View playerCloseBtn = root == null ? null : root.findViewById(R.id.viewer_player_close_btn);
                    // Each helper call sets the visibility of the view just found and returns the
                    // view used as root for the next lookup, so every lookup depends on the call
                    // before it.
                    root = ViewerHelper.setVisibilityAndGetView(playerCloseBtn, "viewer_player_close_btn", playerCloseBtn, true, fragment);
                    View playerContainer = root == null ? null : root.findViewById(R.id.viewer_player_container);
                    root = ViewerHelper.setVisibilityAndGetView(playerContainer, "viewer_player_container", playerContainer, true, fragment);
                    View imageCloseBtn = root == null ? null : root.findViewById(R.id.viewer_image_close_btn);
                    root = ViewerHelper.setVisibilityAndGetView(imageCloseBtn, "viewer_image_close_btn", imageCloseBtn, false, fragment);
                    View imageCount = root == null ? null : root.findViewById(R.id.viewer_image_count);
                    root = ViewerHelper.setVisibilityAndGetView(imageCount, "viewer_image_count", imageCount, false, fragment);
                    View imagePager = root == null ? null : root.findViewById(R.id.viewer_image_pager);
                    root = ViewerHelper.setVisibilityAndGetView(imagePager, "viewer_image_pager", imagePager, false, fragment);
                    View imagePagerTabs = root == null ? null : root.findViewById(R.id.viewer_image_pager_tabs);
                    // The last view is checked and hidden directly; if it is missing, the null
                    // check throws.
                    Intrinsics.checkNotNullExpressionValue(imagePagerTabs, "viewer_image_pager_tabs");
                    ViewUtils.setVisible(imagePagerTabs, false);
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    String videoUrl = videoModel.videoUrl;
                    Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
                    // A new VideoViewerFragment receives the URL under the "video_url" argument.
                    // replace removes any fragment already in the player container before adding
                    // this one.
                    Fragment videoViewerFragment = new VideoViewerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("video_url", videoUrl);
                    videoViewerFragment.setArguments(bundle);
                    transaction.replace(R.id.viewer_player_container, videoViewerFragment);
                    // commit() schedules the transaction to run later, so the player fragment is
                    // not yet attached when onChanged returns.
                    transaction.commit();
                } else if (contentModel instanceof ContentModel.ImageContentModel) {
                    ContentModel.ImageContentModel imageContent = (ContentModel.ImageContentModel) contentModel;
                    // Show the image views, hide the player views.
                    View root = fragment.getView();
                    View imageCloseBtn = root == null ? null : root.findViewById(R.id.viewer_image_close_btn);
                    root = ViewerHelper.setVisibilityAndGetView(imageCloseBtn, "viewer_image_close_btn", imageCloseBtn, true, fragment);
                    View imageCount = root == null ? null : root.findViewById(R.id.viewer_image_count);
                    root = ViewerHelper.setVisibilityAndGetView(imageCount, "viewer_image_count", imageCount, true, fragment);
                    View imagePager = root == null ? null : root.findViewById(R.id.viewer_image_pager);
                    root = ViewerHelper.setVisibilityAndGetView(imagePager, "viewer_image_pager", imagePager, true, fragment);
                    View imagePagerTabs = root == null ? null : root.findViewById(R.id.viewer_image_pager_tabs);
                    root = ViewerHelper.setVisibilityAndGetView(imagePagerTabs, "viewer_image_pager_tabs", imagePagerTabs, true, fragment);
                    View playerCloseBtn = root == null ? null : root.findViewById(R.id.viewer_player_close_btn);
                    root = ViewerHelper.setVisibilityAndGetView(playerCloseBtn, "viewer_player_close_btn", playerCloseBtn, false, fragment);
                    View playerContainer = root == null ? null : root.findViewById(R.id.viewer_player_container);
                    Intrinsics.checkNotNullExpressionValue(playerContainer, "viewer_player_container");
                    ViewUtils.setVisible(playerContainer, false);
                    List<ImageModel> images = imageContent.images;
                    // Only exactly one image marks the fragment ready here; with zero or several
                    // images, isReady is not set in this method.
                    if (images.size() == 1) {
                        // A single image needs no counter and no tabs.
                        fragment.isReady = true;
                        root = fragment.getView();
                        View singleImageCount = root == null ? null : root.findViewById(R.id.viewer_image_count);
                        // These two views were just made visible above and are hidden again for
                        // the single image.
                        root = ViewerHelper.setVisibilityAndGetView(singleImageCount, "viewer_image_count", singleImageCount, false, fragment);
                        View singleImageTabs = root == null ? null : root.findViewById(R.id.viewer_image_pager_tabs);
                        Intrinsics.checkNotNullExpressionValue(singleImageTabs, "viewer_image_pager_tabs");
                        ViewUtils.setVisible(singleImageTabs, false);
                    }
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    // The adapter is built from the child fragment manager, the image list and the
                    // fragment's bottom sheet behaviour. The tabs are linked to the pager only
                    // after the adapter is set, so they can read its pages.
                    ImagePagerAdapter adapter = new ImagePagerAdapter(childFragmentManager, images, fragment.bottomSheetBehavior);
                    ((ViewPager) fragment.getView().findViewById(R.id.viewer_image_pager)).setAdapter(adapter);
                    ((TabLayout) fragment.getView().findViewById(R.id.viewer_image_pager_tabs)).setupWithViewPager((ViewPager) fragment.getView().findViewById(R.id.viewer_image_pager));
                    // The count starts at page 0; the page change listener added next receives the
                    // same image content for later pages.
                    fragment.updateImageCount(imageContent, 0);
                    ((ViewPager) fragment.getView().findViewById(R.id.viewer_image_pager)).addOnPageChangeListener(new PageChangeListener(fragment, imageContent));
                }
                ((AppCompatImageButton) fragment.getView().findViewById(R.id.viewer_image_close_btn)).setOnClickListener(new DismissClickListener(fragment, 0));
                ((AppCompatImageView) fragment.getView().findViewById(R.id.viewer_player_close_btn)).setOnClickListener(new DismissClickListener(fragment, 1));
                ((AppCompatImageView) fragment.getView().findViewById(R.id.viewer_menu)).setOnClickListener(new PostMenuClickListener(postModel, fragment));
                ((ImageTextView) fragment.getView().findViewById(R.id.viewer_action_repost_count)).setOnClickListener(new PostMenuClickListener(fragment, postModel, 2));
                ((ImageTextView) fragment.getView().findViewById(R.id.viewer_action_comment_count)).setOnClickListener(new PostMenuClickListener(fragment, postModel, 3));
                // Both close buttons get listeners whichever set is visible, with mode 0 for the
                // image button and mode 1 for the player button. The flag is set only after every
                // listener is attached.
                this.bound = true;
            } else {
                // Later models update only the repost counter. The applause, comment count, media
                // and listeners keep the first model, which the handlers also captured.
                CounterTextView counterTextView = fragment.repostCountBinder;
                if (counterTextView != null) {
                    counterTextView.setCount(postModel.countReposts, postModel.reposted);
                }
            }
        }
    }
}
