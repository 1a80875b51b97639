/*
 * Runs the choice made in the post's own menu. Delete closes the viewer and removes either the
 * repost or the post through the view model. Copy link puts the post URL on the clipboard, shows a
 * confirmation message and closes the viewer. Any other action has no effect, and Unit is always
 * returned.
 */
package app.interaction.viewer;

import android.content.Context;

import com.torvevo.show4me.R;
import com.torvevo.show4me.interaction.client.viewer.MediaViewerFragment;

import feed.TrackMenuAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.PostContent;
import app.model.RepostDataModel;
import app.model.ViewExtensionsKt;
import app.refresh.InfoView;
import app.ui.BaseFragment;
import kotlin.Unit;

/**
 * Handles user actions from the post context menu in MediaViewerFragment.
 * Processes copy link and delete functionality based on user selection.
 */
public final class ViewerMenuActionHandler extends Lambda implements Function1 {
    public final MediaViewerFragment fragment;
    public final PostContent.PostModel state;

    /**
     * Creates a new ViewerMenuActionHandler with the specified fragment and post state.
     *
     * @param fragment The MediaViewerFragment context
     * @param state The current post model
     */
    public ViewerMenuActionHandler(MediaViewerFragment fragment, PostContent.PostModel state) {
        super(1);
        this.fragment = fragment;
        this.state = state;
    }

    /**
     * Runs the selected menu action; a repost is deleted through its own id.
     */
    @Override
    public Unit invoke(Object obj) {
        TrackMenuAction userAction = (TrackMenuAction) obj;
        Intrinsics.checkNotNullParameter(userAction, "userAction");
        switch (userAction) {
            case ACTION_DELETE:
                // The viewer closes before the delete call, in both the repost case and the
                // plain-post case.
                this.fragment.dismiss();
                PostContent.PostModel post = this.state;
                RepostDataModel repost = post.repostData;
                if (repost == null) {
                    // obj is reused as a marker here: null means the post has no repost data, so
                    // the plain post is deleted below.
                    obj = null;
                } else {
                    int repostId = repost.id;
                    MediaViewerFragment mediaViewerFragment = this.fragment;
                    int initialPosition = MediaViewerFragment.initialPosition;
                    // A reposted item is deleted by its repost id with the flag true, and the
                    // post's own id is not sent. Exactly one delete call is made per action.
                    mediaViewerFragment.getViewModel().deletePost(post.currentUserId, repostId, true);
                    obj = Unit.INSTANCE;
                }
                if (obj == null) {
                    MediaViewerFragment mediaViewerFragment = this.fragment;
                    int initialPosition = MediaViewerFragment.initialPosition;
                    // Without repost data, the post's own id is sent with the flag false.
                    mediaViewerFragment.getViewModel().deletePost(this.state.currentUserId, this.state.id, false);
                    break;
                }
                break;
            case ACTION_COPY_LINK:
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                ViewExtensionsKt.copyToClipboard(requireContext, this.state.postUrl);
                InfoView infoView = InfoView.instance;
                BaseFragment baseFragment = this.fragment;
                int initialPosition = MediaViewerFragment.initialPosition;
                // The message text comes from the fragment's string provider, and it is shown
                // before the viewer is dismissed.
                InfoView.showMessageWithDefaults$default(infoView, baseFragment.getStringProvider().getString(R.string.interaction_link_copied), InfoView.DefaultInfoType.instance, 0, 4);
                this.fragment.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
