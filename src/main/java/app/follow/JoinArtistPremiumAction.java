/*
 * One-argument function that starts a premium join with an amount. It marks the FollowView as
 * loading, then reports the artist's id, artist string and that amount with
 * FollowAction.JOIN_ARTIST_PREMIUM. PurchaseArtistAction gives a new instance of it to the payment
 * dialog.
 */
package app.follow;

import com.torvevo.show4me.profile.client.general.follow.FollowView;

import kotlin.Unit;
import follow.ArtistFollowModel;
import follow.FollowAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JoinArtistPremiumAction extends Lambda implements Function1 {
    public final FollowView followView;
    public final Function4<Integer, String, String, FollowAction, Unit> followAction;
    public final ArtistFollowModel followData;

    public JoinArtistPremiumAction( FollowView followView, Function4<? super Integer, ? super String, ? super String, ? super FollowAction, Unit> followAction, ArtistFollowModel artistFollowModel) {
        super(1);
        this.followView = followView;
        this.followAction = (Function4<Integer, String, String, FollowAction, Unit>) followAction;
        this.followData = artistFollowModel;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here, and a null one fails the check
        // below before the view is touched.
        String str = (String) obj;
        FollowView followView2 = this.followView;
        int i = FollowView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(str, "amount");
        followView2.setLoading(true);
        this.followAction.invoke(this.followData.id, this.followData.artist, str, FollowAction.JOIN_ARTIST_PREMIUM);
        return Unit.INSTANCE;
    }
}
