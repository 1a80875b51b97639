/*
 * Payment sheet callback that rebinds every row of the following list with notifyDataSetChanged.
 * There is no diffing, so every row redraws from the adapter's current items.
 */
package app.artist.following;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotifyDataChanged extends Lambda<Unit> implements Function0<Unit> {
    public final ArtistFollowingFragment this$0;

    public NotifyDataChanged(ArtistFollowingFragment artistFollowingFragment) {
        super(0);
        this.this$0 = artistFollowingFragment;
    }

    @Override
    public Unit invoke() {
        notifyAdapter();
        return Unit.INSTANCE;
    }

    public final void notifyAdapter() {
        ArtistFollowingFragment artistFollowingFragment = this.this$0;
        int i = ArtistFollowingFragment.DEFAULT_ID;
        artistFollowingFragment.getAdapter().notifyDataSetChanged();
    }
}
