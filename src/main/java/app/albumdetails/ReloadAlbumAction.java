package app.albumdetails;

import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel;

import app.concert2.AlbumItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reposts this album's auto post through the view model. Every invocation starts a separate
 * request and returns Unit at once.
 */
public final class ReloadAlbumAction extends Lambda<Unit> implements Function0<Unit> {
    public final AlbumItem.HeaderModel model;
    public final HeaderViewHolder holder;

    public ReloadAlbumAction(HeaderViewHolder headerViewHolder, AlbumItem.HeaderModel headerModel) {
        super(0);
        this.holder = headerViewHolder;
        this.model = headerModel;
    }

    @Override
    public Unit invoke() {
        CfAlbumDetailsViewModel viewModel = this.holder.viewModel;
        int autoPostId = this.model.autoPostId;
        // The repost goes to the server and the post is fetched again; the merged post redraws the
        // header.
        viewModel.performAutoPostRequest(() -> viewModel.repository.fetchAlbumSummary(autoPostId));
        return Unit.INSTANCE;
    }
}
