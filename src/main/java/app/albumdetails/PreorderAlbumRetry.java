/*
 * Seventh callback passed to BuyCampaignsSheet; its invoke makes the same getAlbumData call with
 * the model's id as PreorderAlbumAction, so both paths reload the album identically.
 */
package app.albumdetails;

import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel;

import app.concert2.AlbumItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreorderAlbumRetry extends Lambda<Object> implements Function0<Object> {
    public final AlbumItem.HeaderModel model;
    public final HeaderViewHolder holder;

    public PreorderAlbumRetry(HeaderViewHolder headerViewHolder, AlbumItem.HeaderModel headerModel) {
        super(0);
        this.holder = headerViewHolder;
        this.model = headerModel;
    }

    @Override
    public Unit invoke() {
        this.holder.viewModel.getAlbumData(this.model.id, "");
        return Unit.INSTANCE;
    }
}
