package app.albumdetails;

import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel;

import app.album.RepostAlbumCoroutine;
import app.album.RepostAlbumNotifyCoroutine;
import app.album.RepostAlbumSuspend;
import app.concert2.AlbumItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Launches a view-model request built from the three repost coroutine objects for this album's
 * interactionId. Every invocation starts a separate request and returns Unit at once.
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
        int interactionId = this.model.interactionId;
        viewModel.launchRequest(null, null, new RepostAlbumCoroutine(viewModel, interactionId, null),
                new RepostAlbumNotifyCoroutine(viewModel, null), new RepostAlbumSuspend(viewModel, null));
        return Unit.INSTANCE;
    }
}
