package app.album;

import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reloads using creatorId and payloadId read from the fragment's current args each time it is
 * invoked.
 */
public final class ReloadAlbumAction extends Lambda implements Function0 {
    public final CfAlbumDetailsFragment this$0;

    public ReloadAlbumAction(CfAlbumDetailsFragment cfAlbumDetailsFragment) {
        super(0);
        this.this$0 = cfAlbumDetailsFragment;
    }

    @Override
    public Object invoke() {
        this.this$0.getViewModel().loadAlbum(this.this$0.getArgs().creatorId, this.this$0.getArgs().payloadId);
        return Unit.INSTANCE;
    }
}
