/*
 * Observes data for the albums fragment. It handles the album list when type is 0 and the loading
 * flag for any other type, such as 1. Both branches reach into the fragment's current view to stop
 * the swipe container's refresh and load animation, so both expect that view to exist when a value
 * arrives.
 */
package app.albums;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Observer;

import com.torvevo.show4me.R;
import com.torvevo.show4me.library.client.albums.AlbumsFragment;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

import app.ui2.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumsObserver implements Observer {
    public final int type;
    public final AlbumsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        int observerType = type;
        View view = null;
        switch (observerType) {
            case 0:
                {
                    // New album list
                    AlbumsFragment albumsFragment = fragment;
                    List list = (List) value;
                    Intrinsics.checkNotNullParameter(albumsFragment, "this$0");
                    View root = albumsFragment.getView();
                    ((SpringView) (root == null ? null : root.findViewById(R.id.albumsSwipeContainer))).onFinishFreshAndLoad();
                    View rootView = albumsFragment.getView();
                    View emptyGroup;
                    if (rootView == null) {
                        emptyGroup = null;
                    } else {
                        emptyGroup = rootView.findViewById(R.id.emptyGroup);
                    }
                    Intrinsics.checkNotNullExpressionValue(emptyGroup, "emptyGroup");
                    // The empty-state group shows for a null list and for an empty one, and hides
                    // as soon as one album is in the list.
                    ViewUtils.setVisible(emptyGroup, list == null || list.isEmpty());
                    com.ethanhua.skeleton.SkeletonScreen skeleton = albumsFragment.skeletonScreen;
                    // The skeleton is hidden only for the first list delivered after it was set;
                    // nulling the field makes later lists skip this step.
                    if (skeleton != null) {
                        skeleton.hide();
                        albumsFragment.skeletonScreen = null;
                    }
                    albumsFragment.getAdapter().submitList(list, null);
                    return;
                }
            default:
                {
                    // Loading state; the refresh indicator stops once loading is over
                    Fragment albumsFragment = fragment;
                    Boolean loading = (Boolean) value;
                    Intrinsics.checkNotNullParameter(albumsFragment, "this$0");
                    // Only exactly TRUE keeps the indicator running; FALSE and null both stop it.
                    if (!Intrinsics.areEqual(loading, Boolean.TRUE)) {
                        View root = albumsFragment.getView();
                        ((SpringView) (root != null ? root.findViewById(R.id.albumsSwipeContainer) : view)).onFinishFreshAndLoad();
                    }
                    return;
                }
        }
    }

    /**
     * type chooses the branch in onChanged, so each stream needs its own observer, for example
     * type 0 for the album list.
     */
    public AlbumsObserver(AlbumsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
