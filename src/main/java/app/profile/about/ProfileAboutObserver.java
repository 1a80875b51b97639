/*
 * LiveData observer for the artist-clubs fragment, with two behaviours picked by the type given at
 * construction. Type 0 gets the club list, toggles the empty text and discover button, and submits
 * the list to the adapter. Any other type gets a Boolean loading flag and swaps the content list
 * with the progress bar. Both look up views in the fragment's current root view, so they need that
 * view to exist when they run.
 */
package app.profile.about;

import androidx.lifecycle.Observer;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.torvevo.show4me.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.ViewUtils;
import app.artist.list.ArtistListAdapter;

public final class ProfileAboutObserver
implements Observer {
    /**
     * 0 for the list observer; any other value for the loading observer.
     */
    public final int type;
    public final ProfileAboutValneNixFragment fragment;

    public ProfileAboutObserver(ProfileAboutValneNixFragment profileAboutValneNixFragment, int n) {
        this.type = n;
        this.fragment = profileAboutValneNixFragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Holds the result of lookups that give null when the fragment has no view.
        View view = null;
        switch (this.type) {
            case 0: {
                ProfileAboutValneNixFragment fragment = this.fragment;
                List list = (List) object;
                int noId = ProfileAboutValneNixFragment.NO_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // An empty list shows the empty text, plus the discover button on the user's own
                // profile. The adapter is given the empty list too, so no old items remain.
                if (list.isEmpty()) {
                    View root = fragment.getView();
                    View emptyText = root == null ? null : root.findViewById(R.id.emptyTextTv);
                    // Throws if the view is missing, instead of skipping the update.
                    Intrinsics.checkNotNullExpressionValue(emptyText, "emptyTextTv");
                    ViewUtils.setVisible(emptyText, true);
                    ((ArtistListAdapter) fragment.adapter.getValue()).submitList(list, null);
                    // Only the user's own profile gets the discover button.
                    if (fragment.isUserProfile) {
                        View root2 = fragment.getView();
                        if (root2 != null) {
                            view = root2.findViewById(R.id.discoverBtn);
                        }
                        Intrinsics.checkNotNullExpressionValue(view, "discoverBtn");
                        ViewUtils.setVisible(view, true);
                    }
                } else {
                    View root = fragment.getView();
                    View emptyText = root == null ? null : root.findViewById(R.id.emptyTextTv);
                    Intrinsics.checkNotNullExpressionValue(emptyText, "emptyTextTv");
                    ViewUtils.setVisible(emptyText, false);
                    ((ArtistListAdapter) fragment.adapter.getValue()).submitList(list, null);
                }
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                // The value must be a non-null Boolean, because it is unboxed for the visibility
                // calls.
                Boolean loading = (Boolean) object;
                int noId = ProfileAboutValneNixFragment.NO_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View root = fragment.getView();
                View contentRv = root == null ? null : root.findViewById(R.id.contentRv);
                Intrinsics.checkNotNullExpressionValue(contentRv, "contentRv");
                // The list and the progress bar are always set opposite: loading true hides the
                // list and shows the bar.
                ViewUtils.setVisible(contentRv, !loading);
                View root2 = fragment.getView();
                if (root2 != null) {
                    view = root2.findViewById(R.id.loadingPb);
                }
                Intrinsics.checkNotNullExpressionValue(view, "loadingPb");
                ViewUtils.setVisible(view, loading);
                return;
            }
        }
    }
}
