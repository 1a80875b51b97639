package app.interaction.viewer;

import com.torvevo.show4me.interaction.client.viewer.MediaViewerFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model.PostContent;
import kotlin.Unit;

/**
 * Callback that asks the view model to repost the post it was built with. It does not dismiss the
 * fragment, and it uses the id captured at construction, so later post updates are not seen.
 */
public final class ViewerDismissCallback extends Lambda<Unit> implements Function0<Unit> {
    public final MediaViewerFragment fragment;
    public final PostContent.PostModel state;

    /**
     * Creates a new ViewerDismissCallback with the specified fragment and post state.
     *
     * @param fragment The MediaViewerFragment context
     * @param state The current post model
     */
    public ViewerDismissCallback(MediaViewerFragment fragment, PostContent.PostModel state) {
        super(0);
        this.fragment = fragment;
        this.state = state;
    }

    /**
     * Reposts the shown post.
     */
    @Override
    public Unit invoke() {
        MediaViewerFragment mediaViewerFragment = fragment;
        int initialPosition = MediaViewerFragment.initialPosition;
        mediaViewerFragment.getViewModel().repostPost(((PostContent.PostModel) state).id);
        return Unit.INSTANCE;
    }
}
