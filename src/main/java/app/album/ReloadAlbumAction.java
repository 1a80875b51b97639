package app.album;

import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reloads using albumId and albumCaption read from the fragment's current args each time it is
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
        this.this$0.getViewModel().getAlbumData(this.this$0.getArgs().albumId, this.this$0.getArgs().albumCaption);
        return Unit.INSTANCE;
    }
}
