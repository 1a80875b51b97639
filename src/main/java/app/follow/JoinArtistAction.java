/*
 * Starts a join for the captured artist. When invoked, it marks the FollowView as loading, then
 * reports the artist's id and artist string with FollowAction.JOIN_ARTIST through the shared
 * four-argument callback.
 */
package app.follow;

import com.torvevo.show4me.profile.client.general.follow.FollowView;

import kotlin.Unit;
import follow.ArtistFollowModel;
import follow.FollowAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class JoinArtistAction extends Lambda implements Function0 {
    public final FollowView followView;
    public final Function4<Integer, String, String, FollowAction, Unit> followAction;
    public final ArtistFollowModel followData;

    public JoinArtistAction( FollowView followView, Function4<? super Integer, ? super String, ? super String, ? super FollowAction, Unit> followAction, ArtistFollowModel artistFollowModel) {
        super(0);
        this.followView = followView;
        this.followAction = (Function4<Integer, String, String, FollowAction, Unit>) followAction;
        this.followData = artistFollowModel;
    }

    @Override
    public Object invoke() {
        FollowView followView = this.followView;
        int i = FollowView.DEFAULT_VALUE;
        // Loading is turned on before the callback runs. This class never clears it; the hide and
        // show actions in this package are the ones that set it back to false.
        followView.setLoading(true);
        // An empty string fills the amount slot, which only the premium join sets.
        this.followAction.invoke(this.followData.id, this.followData.artist, "", FollowAction.JOIN_ARTIST);
        return Unit.INSTANCE;
    }
}
