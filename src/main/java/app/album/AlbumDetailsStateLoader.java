/*
 * Zero-argument supplier that, when invoked, asks the captured view model's repository for album
 * photos. It passes the autoPostId of the captured album model and true as the second argument,
 * then returns whatever the repository call returns.
 */
package app.album;

import app.concert2.AlbumDetailsModel;

import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlbumDetailsStateLoader extends Lambda implements Function0 {

    public final AlbumDetailsModel $donorInfoLink;
    public final CfAlbumDetailsViewModel this$0;

    public AlbumDetailsStateLoader(CfAlbumDetailsViewModel cfAlbumDetailsFragment,
                                   AlbumDetailsModel albumDetailsModel) {
        // super(0) declares arity zero, matching Function0.
        super(0);
        this.this$0 = cfAlbumDetailsFragment;
        this.$donorInfoLink = albumDetailsModel;
    }

    @Override
    public Object invoke() {
        return this.this$0.repository.fetchAlbumPhotos(this.$donorInfoLink.autoPostId, true);
    }
}
