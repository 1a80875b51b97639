/*
 * Reacts to the player controls showing or hiding. It first passes the visibility value to the
 * fragment's view model, then shows the controls gradient, and the close button when full-screen
 * mode is enabled, exactly when the controls are visible.
 */
package app.interaction.viewer;

import android.view.View;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.torvevo.show4me.R;
import com.torvevo.show4me.interaction.client.InteractionViewModel;
import com.torvevo.show4me.interaction.client.viewer.VideoViewerFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.ViewUtils;

/**
 * Mirrors the player controls' visibility onto the close button and the controls gradient.
 */
public final class PlayerVisibilityListener implements PlayerControlView.VisibilityListener {
    public final VideoViewerFragment fragment;

    /**
     * Creates a new PlayerVisibilityListener.
     *
     * @param fragment The VideoViewerFragment whose views follow the controls
     */
    public PlayerVisibilityListener(VideoViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onVisibilityChange(int visibility) {
        VideoViewerFragment videoViewerFragment = this.fragment;
        int initialFlag = VideoViewerFragment.initialFlag;
        Intrinsics.checkNotNullParameter(videoViewerFragment, "this$0");
        InteractionViewModel interactionViewModel = (InteractionViewModel) videoViewerFragment.viewModelLazy.getValue();
        // The raw visibility int is written to deletedPostIds unchanged, before any view is
        // touched.
        interactionViewModel.deletedPostIds.setValue(visibility);
        // Without full-screen mode the close button keeps whatever visibility it already had.
        if (videoViewerFragment.fullScreenEnabled) {
            View view = videoViewerFragment.getView();
            View closeButton = (view == null) ? null : view.findViewById(R.id.closeBtn);
            // If the fragment has no view, the lookup yields null and this check throws instead of
            // skipping the update.
            Intrinsics.checkNotNullExpressionValue(closeButton, "closeBtn");
            // 0 is View.VISIBLE, so INVISIBLE or GONE from the controls hides the button.
            ViewUtils.setVisible(closeButton, visibility == 0);
        }
        View rootView = videoViewerFragment.getView();
        View gradient = rootView == null ? rootView : rootView.findViewById(R.id.playerControlsGradient);
        Intrinsics.checkNotNullExpressionValue(gradient, "playerControlsGradient");
        ViewUtils.setVisible(gradient, visibility == 0);
    }
}
