/*
 * One LiveData observer class whose kind picks the update it applies to the creation fragment: a
 * cover from a URI (0), a link post preview (1), the link-loading spinner (2), picked images (3),
 * a picked video (4), the describe toggle (5), and cover display (any other kind). Every view is
 * looked up again through fragment.getView() at each use. Image and video attachments exclude each
 * other: picking images clears the video path held in linkUrl and mediaInput, and picking a video
 * clears attachedItems and tagsInput. Cases 0 and 4 publish VideoCoverPresentationModel values to
 * postViewModel.events, and the default case renders such a model.
 */
package app.postimages;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatEditText;
import androidx.fragment.app.Fragment;

import app.image.ImageLoadHelper;
import app.interaction.LinkPost;
import app.interaction.VideoCoverPresentationModel;
import app.membership.AlertDialogHelper;
import app.model.PostType;
import app.ui2.ViewUtils;

import androidx.lifecycle.Observer;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.NonEmptyTextView;
import com.torvevo.show4me.common.client.views.WebImageView;
import com.torvevo.show4me.interaction.client.creation.CreationFragment;
import com.torvevo.show4me.interaction.client.creation.CreationPostViewModel;

import gallery.MediaItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;

public final class CreationObserver implements Observer<Object> {
    public final int kind;
    public final CreationFragment fragment;

    /**
     * The switch has only a default branch, so the fragment is stored for every kind.
     */
    public CreationObserver(CreationFragment fragment, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.fragment = fragment;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // The value type depends on kind: Uri, LinkPost, Boolean, List of MediaItem, List of
        // String, Boolean, then VideoCoverPresentationModel. A wrong pairing throws
        // ClassCastException.
        int kind = this.kind;
        switch (kind) {
            case 0: {
                final CreationFragment fragment = this.fragment;
                // A null Uri, or a Uri without a path, is ignored and nothing is published.
                final Uri uri = (Uri) obj;
                if (uri != null) {
                    String path = uri.getPath();
                    if (path != null) {
                        CreationPostViewModel postViewModel = fragment.getPostViewModel();
                        // isDefault false here, so the default case shows the remove icon for this
                        // cover rather than the gallery icon.
                        postViewModel.events.setValue(new VideoCoverPresentationModel(path, false));
                    }
                }
                return;
            }
            case 1: {
                final CreationFragment fragment = this.fragment;
                // No null check is made, so a null LinkPost fails at linkPost.type below.
                final LinkPost linkPost = (LinkPost) obj;
                View root = fragment.getView();
                // Camera and gallery entry points are hidden for any link post, whatever its type.
                View cameraView = root == null ? null : root.findViewById(R.id.creation_camera);
                ViewUtils.setVisible(cameraView, false);
                View root2 = fragment.getView();
                View galleryView = root2 == null ? null : root2.findViewById(R.id.creation_gallery);
                ViewUtils.setVisible(galleryView, false);
                PostType postType = linkPost.type;
                // A null type or any type other than LINK_IMAGE, LINK_SITE and LINK_VIDEO leaves both
                // containers as they were, yet posting is still enabled below.
                if (postType != null) {
                    switch (postType) {
                        case LINK_IMAGE: {
                            View root3 = fragment.getView();
                            View imageLinkContainer = root3 == null ? null : root3.findViewById(R.id.creation_image_link_container);
                            ViewUtils.setVisible(imageLinkContainer, true);
                            View root4 = fragment.getView();
                            View linkContainer = root4 == null ? null : root4.findViewById(R.id.creation_link_container);
                            ViewUtils.setVisible(linkContainer, false);
                            View root5 = fragment.getView();
                            View imageLinkImage = root5 == null ? null : root5.findViewById(R.id.creation_image_link_image);
                            // An image link shows only its picture at size S_512. No title or
                            // description is set for this type.
                            WebImageView.loadImage((WebImageView) imageLinkImage, linkPost.link.image, ImageLoadHelper.ImageSize.S_512, 0, 0, null, null, null, 124);
                            // Tapping the image preview opens the link through ActionClickListener
                            // kind 0, the in-app web view.
                            View root6 = fragment.getView();
                            ((ConstraintLayout) (root6 == null ? null : root6.findViewById(R.id.creation_image_link_container)))
                                    .setOnClickListener(new ActionClickListener(fragment, linkPost, 0));
                            break;
                        }
                        case LINK_SITE:
                        case LINK_VIDEO: {
                            View root3 = fragment.getView();
                            View linkContainer = root3 == null ? null : root3.findViewById(R.id.creation_link_container);
                            ViewUtils.setVisible(linkContainer, true);
                            View root4 = fragment.getView();
                            View imageLinkContainer = root4 == null ? null : root4.findViewById(R.id.creation_image_link_container);
                            ViewUtils.setVisible(imageLinkContainer, false);
                            View root5 = fragment.getView();
                            View linkImage = root5 == null ? null : root5.findViewById(R.id.creation_link_image);
                            WebImageView.loadImage((WebImageView) linkImage, linkPost.link.image, ImageLoadHelper.ImageSize.S_512, 0, 0, null, null, null, 124);
                            View root6 = fragment.getView();
                            View videoIcon = root6 == null ? null : root6.findViewById(R.id.creation_link_video_icon);
                            // The video icon is set on every link post, so it is cleared again for
                            // a plain LINK_SITE.
                            ViewUtils.setVisible(videoIcon, postType == PostType.LINK_VIDEO);
                            View root7 = fragment.getView();
                            ((NonEmptyTextView) (root7 == null ? null : root7.findViewById(R.id.creation_link_title)))
                                    .setText(linkPost.link.title);
                            View root8 = fragment.getView();
                            ((NonEmptyTextView) (root8 == null ? null : root8.findViewById(R.id.creation_link_description)))
                                    .setText(linkPost.link.description);
                            // Site and video previews open through ActionClickListener kind 1, the
                            // DeepLinkHandler route.
                            View root9 = fragment.getView();
                            ((ConstraintLayout) (root9 == null ? null : root9.findViewById(R.id.creation_link_container)))
                                    .setOnClickListener(new ActionClickListener(fragment, linkPost, 1));
                            break;
                        }
                    }
                }
                // The enabled flag becomes true after any link post arrives, including types that
                // showed no preview.
                fragment.getPostViewModel().enabledFlag.setValue(Boolean.TRUE);
                return;
            }
            case 2: {
                final Fragment fragment2 = this.fragment;
                final Boolean visible = (Boolean) obj;
                View root = fragment2.getView();
                View progressView = root == null ? null : root.findViewById(R.id.creation_load_link_info_progress);
                // The Boolean goes straight to ViewUtils.setVisible, so true shows the link-info
                // progress view and false hides it.
                ViewUtils.setVisible(progressView, visible);
                return;
            }
            case 3: {
                final CreationFragment fragment3 = this.fragment;
                final List<MediaItem> mediaItems = (List<MediaItem>) obj;
                // An empty pick is ignored, so the earlier selection and attachedItems stay
                // unchanged.
                if (!mediaItems.isEmpty()) {
                    // picking images drops a previously chosen video
                    if (fragment3.linkUrl.length() > 0) {
                        // mediaInput is cleared, the video container hidden, and linkUrl reset, so
                        // a second image pick skips this block.
                        fragment3.getPostViewModel().mediaInput.setValue("");
                        View root = fragment3.getView();
                        View videoContainer = root == null ? null : root.findViewById(R.id.creation_video_container);
                        ViewUtils.setVisible(videoContainer, false);
                        fragment3.linkUrl = "";
                    }
                    CreationPostViewModel postViewModel = fragment3.getPostViewModel();
                    ArrayList<String> arrayList = new ArrayList<>();
                    // Items with a null path are left out of tagsInput but still go into
                    // attachedItems, so the two lists can differ in size.
                    for (MediaItem mediaItem : mediaItems) {
                        String path = mediaItem.path;
                        if (path != null) {
                            arrayList.add(path);
                        }
                    }
                    postViewModel.tagsInput.setValue(arrayList);
                    // The selection replaces attachedItems rather than adding to it.
                    fragment3.attachedItems.clear();
                    fragment3.attachedItems.addAll(mediaItems);
                }
                return;
            }
            case 4: {
                final CreationFragment fragment4 = this.fragment;
                final List<String> list = (List<String>) obj;
                if (!list.isEmpty()) {
                    // picking a video drops previously chosen images
                    if (!fragment4.attachedItems.isEmpty()) {
                        fragment4.attachedItems.clear();
                        fragment4.getPostViewModel().tagsInput.setValue(new ArrayList<>());
                    }
                    // Only the first path is used, even if several are given.
                    String videoPath = (String) CollectionsKt.first(list);
                    MediaExtractor mediaExtractor = new MediaExtractor();
                    // The default of 20 remains when no video track reports frame-rate or
                    // setDataSource throws IOException, so such a file passes the frame-rate
                    // check.
                    int frameRate = 20;
                    try {
                        try {
                            mediaExtractor.setDataSource(videoPath);
                            int trackCount = mediaExtractor.getTrackCount();
                            if (trackCount > 0) {
                                int trackIndex = 0;
                                // Every track is scanned, and the last video/ track with a
                                // frame-rate key sets frameRate.
                                do {
                                    int nextIndex = trackIndex + 1;
                                    MediaFormat trackFormat = mediaExtractor.getTrackFormat(trackIndex);
                                    String string = trackFormat.getString("mime");
                                    if (string != null && StringsKt.startsWith(string, "video/", false) && trackFormat.containsKey("frame-rate")) {
                                        frameRate = trackFormat.getInteger("frame-rate");
                                    }
                                    trackIndex = nextIndex;
                                } while (trackIndex < trackCount);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } finally {
                        // The extractor is released in finally, whether or not setDataSource
                        // failed.
                        mediaExtractor.release();
                    }
                    File file = new File(videoPath);
                    // A missing file counts as 0 bytes and so passes the size check.
                    double length = !file.exists() ? 0.0 : file.length();
                    // Bytes become megabytes by dividing by 1024 twice. For example, 524288000
                    // bytes gives exactly 500.0, which still passes because only more than 500 is
                    // rejected.
                    double sizeMb = length / 1024 / 1024;
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    // -1 remains when the height can't be read, and that fails the height check.
                    int videoHeight = -1;
                    try {
                        mediaMetadataRetriever.setDataSource(videoPath);
                        // 19: video height
                        String extractMetadata = mediaMetadataRetriever.extractMetadata(19);
                        if (extractMetadata != null) {
                            videoHeight = Integer.parseInt(extractMetadata);
                        }
                    } catch (Exception e) {
                    } finally {
                        try {
                            mediaMetadataRetriever.release();
                        } catch (Exception e) {
                        }
                    }
                    // A video is accepted at 60 fps or less, 500 MB or less, and a height of at
                    // least 240. For example, 30 fps, 120 MB and height 720 pass, while 120 fps
                    // fails on frame rate alone.
                    if (frameRate <= 60 && !(sizeMb > 500.0) && videoHeight >= 240) {
                        CreationPostViewModel postViewModel2 = fragment4.getPostViewModel();
                        // The path is stored in both mediaInput and linkUrl, and a cover with
                        // isDefault true is published for it.
                        postViewModel2.mediaInput.setValue(videoPath);
                        postViewModel2.events.setValue(new VideoCoverPresentationModel(videoPath, true));
                        View root = fragment4.getView();
                        View videoContainer = root == null ? null : root.findViewById(R.id.creation_video_container);
                        ViewUtils.setVisible(videoContainer, true);
                        fragment4.linkUrl = videoPath;
                    } else {
                        // A rejected video only shows the error dialog, and the earlier video
                        // state is left as it was.
                        AlertDialogHelper alertDialogHelper = fragment4.getLoadingState();
                        String title = fragment4.getStringProvider().getStringValue(R.string.video_error_title);
                        String message = fragment4.getStringProvider().getStringValue(R.string.video_error_message);
                        Context context = fragment4.requireContext();
                        alertDialogHelper.show(title, message, context);
                    }
                }
                return;
            }
            case 5: {
                final CreationFragment fragment5 = this.fragment;
                final Boolean show = (Boolean) obj;
                // The unboxing throws if the LiveData holds null.
                if (show) {
                    View root = fragment5.getView();
                    // delayedClick on the description input runs when the describe section is
                    // shown.
                    fragment5.delayedClick(root == null ? null : root.findViewById(R.id.creation_post_description_input));
                    View root2 = fragment5.getView();
                    ((AppCompatTextView) (root2 == null ? null : root2.findViewById(R.id.creation_describe_btn)))
                            .setText(fragment5.getStringProvider().getStringValue(R.string.creation_post_describe_dont_btn));
                    View root3 = fragment5.getView();
                    ((AppCompatTextView) (root3 == null ? null : root3.findViewById(R.id.creation_describe_btn)))
                            .setTextColor(ContextCompat.getColor(fragment5.requireContext(), R.color.black));
                    View root4 = fragment5.getView();
                    ((AppCompatTextView) (root4 == null ? null : root4.findViewById(R.id.creation_describe_btn)))
                            .setOnClickListener(new CreationClickListener(fragment5, 0));
                    return;
                }
                View root = fragment5.getView();
                ((EmojiAppCompatEditText) (root == null ? null : root.findViewById(R.id.creation_post_message_input))).requestFocus();
                View root2 = fragment5.getView();
                ((AppCompatTextView) (root2 == null ? null : root2.findViewById(R.id.creation_describe_btn)))
                        .setText(fragment5.getStringProvider().getStringValue(R.string.creation_post_describe_more_btn));
                View root3 = fragment5.getView();
                ((AppCompatTextView) (root3 == null ? null : root3.findViewById(R.id.creation_describe_btn)))
                        .setTextColor(ContextCompat.getColor(fragment5.requireContext(), R.color.text_hint_color));
                View root4 = fragment5.getView();
                ((AppCompatTextView) (root4 == null ? null : root4.findViewById(R.id.creation_describe_btn)))
                        .setOnClickListener(new CreationClickListener(fragment5, 1));
                return;
            }
            default: {
                final CreationFragment creationFragment = this.fragment;
                final VideoCoverPresentationModel videoCoverPresentationModel = (VideoCoverPresentationModel) obj;
                // A null cover model is ignored, and pendingMedia keeps its earlier value.
                if (videoCoverPresentationModel != null) {
                    // The model shown is kept in pendingMedia on the fragment.
                    creationFragment.pendingMedia = videoCoverPresentationModel;
                    View root = creationFragment.getView();
                    View videoImage = root == null ? null : root.findViewById(R.id.creation_video_image);
                    // The cover is loaded at ORIGINAL size, unlike the S_512 link previews.
                    WebImageView.loadImage((WebImageView) videoImage, videoCoverPresentationModel.imagePath, ImageLoadHelper.ImageSize.ORIGINAL, 0, 0, null, null, null, 124);
                    // A default cover gets the gallery icon and the gallery click listener.
                    // Otherwise the remove icon and postClickListenerLazy are used, and both
                    // listeners are created lazily on first getValue.
                    if (videoCoverPresentationModel.isDefault) {
                        View root2 = creationFragment.getView();
                        ((AppCompatImageButton) (root2 == null ? null : root2.findViewById(R.id.editVideoCoverBtn)))
                                .setImageResource(R.drawable.ic_gallery);
                        View root3 = creationFragment.getView();
                        ((AppCompatImageButton) (root3 == null ? null : root3.findViewById(R.id.editVideoCoverBtn)))
                                .setOnClickListener((View.OnClickListener) creationFragment.galleryClickListenerLazy.getValue());
                        return;
                    }
                    View root2 = creationFragment.getView();
                    ((AppCompatImageButton) (root2 == null ? null : root2.findViewById(R.id.editVideoCoverBtn)))
                            .setImageResource(R.drawable.ic_gallery_remove);
                    View root3 = creationFragment.getView();
                    ((AppCompatImageButton) (root3 == null ? null : root3.findViewById(R.id.editVideoCoverBtn)))
                            .setOnClickListener((View.OnClickListener) creationFragment.postClickListenerLazy.getValue());
                }
                return;
            }
        }
    }
}
