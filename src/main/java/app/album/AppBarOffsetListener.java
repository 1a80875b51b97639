/*
 * Tells one of three fragment types whether the collapsed-toolbar state should be on, based on how
 * far the app bar has scrolled. The constructor used sets kind, and kind picks the cast and the
 * callback in onOffsetChanged. The shared BooleanRef isShow remembers the state last applied. At
 * full collapse the fragment gets true on every offset callback. Away from full collapse it gets
 * false only once, and only if isShow was true.
 */
package app.album;

import com.google.android.material.appbar.AppBarLayout;
import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsFragment;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertFragment;
import com.torvevo.show4me.music.client.album.AlbumFragment;

import kotlin.jvm.internal.Ref;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Selects the branch in onOffsetChanged: 0 for CfAlbumDetailsFragment, 1 for ConcertFragment,
     * and any other value for AlbumFragment. It is fixed by the constructor.
     */
    public final int kind;
    /**
     * A Kotlin Ref, so the code that created this listener shares the same flag; true means the
     * collapsed state was last applied as shown.
     */
    public final Ref.BooleanRef isShow;
    /**
     * Stored as Object; each constructor pairs it with the kind whose cast in onOffsetChanged
     * expects that fragment type.
     */
    public final Object fragment;

    public AppBarOffsetListener(Ref.BooleanRef isShow, CfAlbumDetailsFragment cfAlbumDetailsFragment) {
        this.kind = 0;
        this.isShow = isShow;
        this.fragment = cfAlbumDetailsFragment;
    }

    public AppBarOffsetListener(Ref.BooleanRef isShow, ConcertFragment concertFragment) {
        this.kind = 1;
        this.isShow = isShow;
        this.fragment = concertFragment;
    }

    public AppBarOffsetListener(Ref.BooleanRef isShow, AlbumFragment albumFragment) {
        this.kind = 2;
        this.isShow = isShow;
        this.fragment = albumFragment;
    }

    // Fully collapsed: show the toolbar state; otherwise hide it once if it was shown.
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        boolean z = true;
        switch (kind) {
            case 0: {
                CfAlbumDetailsFragment cfAlbumDetailsFragment = (CfAlbumDetailsFragment) this.fragment;
                // The total scroll range plus the (zero or negative) offset is zero only at full
                // collapse. For example, range 300 and offset -300 give 0 (collapsed), while
                // offset -120 gives 180 (still partly open).
                if (appBarLayout.getTotalScrollRange() + verticalOffset != 0) {
                    // Not collapsed and already hidden: return early so the fragment is not told
                    // false again on every scroll step.
                    if (!this.isShow.element) {
                        return;
                    }
                    z = false;
                }
                // The flag is updated before the callback, so the next offset event compares
                // against the state just applied.
                this.isShow.element = z;
                cfAlbumDetailsFragment.applyToolbarState(z);
                return;
            }
            case 1: {
                ConcertFragment concertFragment = (ConcertFragment) this.fragment;
                if (appBarLayout.getTotalScrollRange() + verticalOffset != 0) {
                    if (!this.isShow.element) {
                        return;
                    }
                    z = false;
                }
                this.isShow.element = z;
                concertFragment.updateToolbarState(z);
                return;
            }
            default: {
                AlbumFragment albumFragment = (AlbumFragment) this.fragment;
                if (appBarLayout.getTotalScrollRange() + verticalOffset != 0) {
                    if (!this.isShow.element) {
                        return;
                    }
                    z = false;
                }
                this.isShow.element = z;
                albumFragment.applyToolbarState(z);
                return;
            }
        }
    }
}
