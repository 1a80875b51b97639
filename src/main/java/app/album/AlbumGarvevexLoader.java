package app.album;

import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier that picks the repository call by the flag. It calls fetchAlbum when garvevex are
 * enabled and fetchAlbumDetail otherwise, both with the stored id.
 */
public final class AlbumGarvevexLoader extends Lambda implements Function0 {

    public final boolean $garvevexEnabled;
    public final CfAlbumDetailsViewModel this$0;
    public final int this$1;

    public AlbumGarvevexLoader(boolean z, CfAlbumDetailsViewModel cfAlbumDetailsFragment, int i) {
        super(0);
        this.$garvevexEnabled = z;
        this.this$0 = cfAlbumDetailsFragment;
        this.this$1 = i;
    }

    @Override
    public Object invoke() {
        return this.$garvevexEnabled ? this.this$0.repository.fetchAlbum(this.this$1)
                : this.this$0.repository.fetchAlbumDetail(this.this$1);
    }
}
