/*
 * Runs after a list is submitted on the pledges screen and posts a SkeletonHider to the matching
 * RecyclerView, so that skeleton is hidden one second later. Any nonzero type handles concerts and
 * type 0 handles albums, the reverse of SkeletonHider's numbering, so each branch passes the hider
 * its own type value.
 */
package app.profile.about;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;

import kotlin.jvm.internal.Intrinsics;

public final class SkeletonScheduler implements Runnable {
    public final int type;
    public final ProfileAboutPledgesFragment fragment;

    public SkeletonScheduler(ProfileAboutPledgesFragment profileAboutPledgesFragment, int i) {
        this.type = i;
        this.fragment = profileAboutPledgesFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Nonzero types take the concerts path.
        if (this.type != 0) {
            ProfileAboutPledgesFragment fragment = this.fragment;
            ProfileAboutPledgesFragment.Factory factory = ProfileAboutPledgesFragment.companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            com.ethanhua.skeleton.SkeletonScreen skeleton = fragment.concertsSkeleton;
            // A null skeleton means it was already hidden and cleared, so nothing is posted.
            if (skeleton != null) {
                View view = fragment.getView();
                ((RecyclerView) (view == null ? null : view.findViewById(R.id.pledgesCfConcertsRv))).postDelayed(new SkeletonHider(skeleton, fragment, 0), 1000L);
                return;
            }
            return;
        }
        ProfileAboutPledgesFragment fragment = this.fragment;
        ProfileAboutPledgesFragment.Factory factory2 = ProfileAboutPledgesFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        com.ethanhua.skeleton.SkeletonScreen skeleton2 = fragment.albumsSkeleton;
        // Albums follow the same rule: nothing is posted once the field has been cleared.
        if (skeleton2 != null) {
            View view2 = fragment.getView();
            ((RecyclerView) (view2 == null ? null : view2.findViewById(R.id.pledgesCfAlbumsRv))).postDelayed(new SkeletonHider(skeleton2, fragment, 1), 1000L);
        }
    }
}
