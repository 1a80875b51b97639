/*
 * When run, hides one skeleton of ProfileAboutPledgesFragment and clears the fragment's matching
 * field: type 0 handles concerts and any other type handles albums. SkeletonScheduler posts it on
 * a delay after a list submission.
 */
package app.profile.about;

import kotlin.jvm.internal.Intrinsics;

public final class SkeletonHider implements Runnable {
    public final int type;
    /**
     * Captured when the hider is scheduled, so this skeleton is hidden even if the fragment field
     * has changed since.
     */
    public final com.ethanhua.skeleton.SkeletonScreen skeleton;
    public final ProfileAboutPledgesFragment fragment;

    public SkeletonHider(com.ethanhua.skeleton.SkeletonScreen skeleton, ProfileAboutPledgesFragment profileAboutPledgesFragment, int i) {
        this.type = i;
        this.skeleton = skeleton;
        this.fragment = profileAboutPledgesFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        com.ethanhua.skeleton.SkeletonScreen skeleton = this.skeleton;
        ProfileAboutPledgesFragment fragment = this.fragment;
        switch (i) {
            case 0:
                ProfileAboutPledgesFragment.Factory factory = ProfileAboutPledgesFragment.companion;
                Intrinsics.checkNotNullParameter(skeleton, "$skeleton");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                skeleton.hide();
                // Clearing the field means later SkeletonScheduler runs for concerts find null and
                // post nothing more.
                fragment.concertsSkeleton = null;
                return;
            default:
                ProfileAboutPledgesFragment.Factory factory2 = ProfileAboutPledgesFragment.companion;
                Intrinsics.checkNotNullParameter(skeleton, "$skeleton");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                skeleton.hide();
                // Same for albums: a cleared field stops further hiders from being scheduled.
                fragment.albumsSkeleton = null;
                return;
        }
    }
}
