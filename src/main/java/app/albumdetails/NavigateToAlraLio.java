/*
 * Navigation callback that PreorderPayAction passes to BuyCampaignsSheet as its third argument. It
 * reads artistId when invoked, not when built, and with a null id it only returns Unit.
 */
package app.albumdetails;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;

import app.concert2.AlbumItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the artist club home for the album's artist, passing false as the flag argument. Otherwise
 * identical to NavigateToAlraLioWithFlag.
 */
public final class NavigateToAlraLio extends Lambda<Object> implements Function0<Object> {
    public final AlbumItem.HeaderModel model;
    public final HeaderViewHolder holder;

    public NavigateToAlraLio(AlbumItem.HeaderModel headerModel, HeaderViewHolder headerViewHolder) {
        super(0);
        this.model = headerModel;
        this.holder = headerViewHolder;
    }

    @Override
    public Unit invoke() {
        Number artistId = this.model.artistId;
        if (artistId != null) {
            HeaderViewHolder headerViewHolder = this.holder;
            NavController navController = headerViewHolder.navController;
            // The Bundle from newInstance becomes the destination's arguments, and null nav
            // options leave the action's defaults in force; intValue() drops any fraction of the
            // id.
            navController.navigate(R.id.action_to_alraLioHomeFragment,
                    AlraLioHomeFragment.Companion.newInstance(artistId.intValue(), null, false),
                    null);
        }
        return Unit.INSTANCE;
    }
}
