/*
 * Routes three kinds of LiveData updates to a ProfileAboutPledgesFragment, choosing the branch by
 * the type given at construction. Type 0 fills the concerts list, type 1 fills the albums list,
 * and any other value applies a PledgesContentVisibility to the section views. Each list
 * submission passes a SkeletonScheduler, which later posts the hiding of the matching skeleton.
 * The scheduler types are crossed: 1 for concerts and 0 for albums, because SkeletonScheduler
 * treats any nonzero type as concerts.
 */
package app.profile.about;

import android.view.View;

import androidx.lifecycle.Observer;

import app.pledges.ui.PledgesContentVisibility;
import app.ui2.ViewUtils;

import com.torvevo.show4me.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PledgesObserver implements Observer {
    /**
     * Selects the branch in onChanged and is fixed for the life of the observer.
     */
    public final int type;
    public final ProfileAboutPledgesFragment fragment;

    public PledgesObserver(ProfileAboutPledgesFragment profileAboutPledgesFragment, int i) {
        this.type = i;
        this.fragment = profileAboutPledgesFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        ProfileAboutPledgesFragment fragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                ProfileAboutPledgesFragment.Factory factory = ProfileAboutPledgesFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Type 1 makes SkeletonScheduler work on the concerts skeleton; passing 0 here
                // would schedule the albums skeleton instead.
                fragment.getConcertsAdapter().submitList(list, new SkeletonScheduler(fragment, 1));
                return;
            case 1:
                List list2 = (List) obj;
                ProfileAboutPledgesFragment.Factory factory2 = ProfileAboutPledgesFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Type 0 is the albums branch of SkeletonScheduler.
                fragment.getAlbumsAdapter().submitList(list2, new SkeletonScheduler(fragment, 0));
                return;
            default:
                PledgesContentVisibility pledgesContentVisibility = (PledgesContentVisibility) obj;
                ProfileAboutPledgesFragment.Factory factory3 = ProfileAboutPledgesFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null visibility leaves every view as it was.
                if (pledgesContentVisibility != null) {
                    // Each lookup goes through getView(); if the fragment has no view or the id is
                    // not found, checkNotNullExpressionValue throws rather than skipping that
                    // view.
                    View view = fragment.getView();
                    View findViewById = view == null ? null : view.findViewById(R.id.pledgesCfConcertsTitleTv);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "pledgesCfConcertsTitleTv");
                    // The title and its list share one flag, so the concerts heading never shows
                    // without its rows, and the same holds for albums below.
                    ViewUtils.setVisible(findViewById, pledgesContentVisibility.isConcertsVisible);
                    View view2 = fragment.getView();
                    View findViewById2 = view2 == null ? null : view2.findViewById(R.id.pledgesCfConcertsRv);
                    Intrinsics.checkNotNullExpressionValue(findViewById2, "pledgesCfConcertsRv");
                    ViewUtils.setVisible(findViewById2, pledgesContentVisibility.isConcertsVisible);
                    View view3 = fragment.getView();
                    View findViewById3 = view3 == null ? null : view3.findViewById(R.id.pledgesCfAlbumsTitleTv);
                    Intrinsics.checkNotNullExpressionValue(findViewById3, "pledgesCfAlbumsTitleTv");
                    ViewUtils.setVisible(findViewById3, pledgesContentVisibility.isAlbumsVisible);
                    View view4 = fragment.getView();
                    View findViewById4 = view4 == null ? null : view4.findViewById(R.id.pledgesCfAlbumsRv);
                    Intrinsics.checkNotNullExpressionValue(findViewById4, "pledgesCfAlbumsRv");
                    ViewUtils.setVisible(findViewById4, pledgesContentVisibility.isAlbumsVisible);
                    View view5 = fragment.getView();
                    View findViewById5 = view5 == null ? null : view5.findViewById(R.id.pledgesDivider);
                    Intrinsics.checkNotNullExpressionValue(findViewById5, "pledgesDivider");
                    // The divider and the empty-state group follow their own flags, independent of
                    // the two section flags.
                    ViewUtils.setVisible(findViewById5, pledgesContentVisibility.isDividerVisible);
                    View view6 = fragment.getView();
                    View findViewById6 = view6 != null ? view6.findViewById(R.id.emptyStateGroup) : null;
                    Intrinsics.checkNotNullExpressionValue(findViewById6, "emptyStateGroup");
                    ViewUtils.setVisible(findViewById6, pledgesContentVisibility.isEmptyStateVisible);
                    return;
                }
                return;
        }
    }
}
