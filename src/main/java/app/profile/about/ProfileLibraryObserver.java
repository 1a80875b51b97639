/*
 * Feeds ProfileAboutLibraryFragment's LiveData updates into its views, with the branch set by the
 * type passed at construction. Type 0 handles the album list, type 1 the track list, and any other
 * type the track-to-library messages. Each list branch either shows its section, fills its adapter
 * and hides its skeleton, or hides the section, sets the fragment's empty flag and lets
 * updateContentVisibility decide whether the whole container goes. The message branch only logs an
 * analytics event.
 */
package app.profile.about;

import android.view.View;

import androidx.lifecycle.Observer;

import app.analytics4.AddTrackToLibraryEvent;
import app.analytics4.ProfileAnalyticsManager;
import app.ui2.ViewUtils;

import com.torvevo.show4me.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ProfileLibraryObserver implements Observer {
    public final int type;
    public final ProfileAboutLibraryFragment fragment;

    public ProfileLibraryObserver(ProfileAboutLibraryFragment profileAboutLibraryFragment, int i) {
        this.type = i;
        this.fragment = profileAboutLibraryFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        ProfileAboutLibraryFragment fragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                int albumsZero = ProfileAboutLibraryFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Null and empty lists both count as no albums. The skeleton is left as it is on
                // this path because the whole section is hidden along with it.
                if (list == null || list.isEmpty()) {
                    View view = fragment.getView();
                    View findViewById = view == null ? null : view.findViewById(R.id.albumsContainerLl);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "albumsContainerLl");
                    ViewUtils.setVisible(findViewById, false);
                    // Set before updateContentVisibility, which reads this flag together with
                    // tracksEmpty.
                    fragment.albumsEmpty = Boolean.TRUE;
                    fragment.updateContentVisibility();
                    return;
                }
                View view2 = fragment.getView();
                View findViewById2 = view2 == null ? null : view2.findViewById(R.id.albumsContainerLl);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "albumsContainerLl");
                ViewUtils.setVisible(findViewById2, true);
                // The full album list goes to the adapter with no commit callback, and the
                // skeleton is hidden straight away.
                fragment.getAlbumsAdapter().submitList(list, null);
                com.ethanhua.skeleton.SkeletonScreen skeleton = fragment.albumsSkeleton;
                if (skeleton != null) {
                    skeleton.hide();
                    return;
                }
                return;
            case 1:
                List list2 = (List) obj;
                int tracksZero = ProfileAboutLibraryFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same rule as for albums: null or empty hides the tracks section and marks it
                // empty.
                if (list2 == null || list2.isEmpty()) {
                    View view3 = fragment.getView();
                    View findViewById3 = view3 == null ? null : view3.findViewById(R.id.tracksContainerLl);
                    Intrinsics.checkNotNullExpressionValue(findViewById3, "tracksContainerLl");
                    ViewUtils.setVisible(findViewById3, false);
                    fragment.tracksEmpty = Boolean.TRUE;
                    fragment.updateContentVisibility();
                    return;
                }
                View view4 = fragment.getView();
                View findViewById4 = view4 == null ? null : view4.findViewById(R.id.tracksContainerLl);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "tracksContainerLl");
                ViewUtils.setVisible(findViewById4, true);
                // Only the first three tracks are shown: a list of 5 gives items 0 to 2, and a
                // list of 2 gives both.
                fragment.getTracksAdapter().submitList(CollectionsKt.take(list2, 3), null);
                com.ethanhua.skeleton.SkeletonScreen skeleton2 = fragment.tracksSkeleton;
                if (skeleton2 != null) {
                    skeleton2.hide();
                    return;
                }
                return;
            default:
                // Values from TracksViewModel.messageEvents carry the track title; a null title
                // fails the check below before any event is logged.
                String title = (String) obj;
                int titleZero = ProfileAboutLibraryFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // sharedViewModel holds the ProfileAnalyticsManager resolved from Koin.
                ProfileAnalyticsManager profileAnalyticsManager = (ProfileAnalyticsManager) fragment.sharedViewModel.getValue();
                Intrinsics.checkNotNullExpressionValue(title, "title");
                profileAnalyticsManager.logEvent(new AddTrackToLibraryEvent(title));
                return;
        }
    }
}
