/*
 * Opens the join payment dialog for the captured artist and gives it two callbacks tied to the
 * same FollowView. One is a JoinArtistPremiumAction that starts the premium join with an amount;
 * the other is a ShowFollowViewAction that clears the loading state.
 */
package app.follow;

import com.torvevo.show4me.profile.client.general.follow.FollowView;

import kotlin.Unit;
import follow.ArtistFollowModel;
import follow.FollowAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import app.membership.MembershipDialogs;
import kotlin.jvm.internal.Lambda;

public final class PurchaseArtistAction extends Lambda implements Function0 {
    public final MembershipDialogs billingAction;
    public final FollowView followView;
    public final Function4<Integer, String, String, FollowAction, Unit> followAction;
    public final ArtistFollowModel followData;

    public PurchaseArtistAction( MembershipDialogs membershipDialogs, FollowView followView, Function4<? super Integer, ? super String, ? super String, ? super FollowAction, Unit> followAction, ArtistFollowModel artistFollowModel) {
        super(0);
        this.billingAction = membershipDialogs;
        this.followView = followView;
        this.followAction = (Function4<Integer, String, String, FollowAction, Unit>) followAction;
        this.followData = artistFollowModel;
    }

    @Override
    public Object invoke() {
        FollowView followView = this.followView;
        // New callbacks are built on every invocation. This method does not set the loading state
        // itself; the premium callback sets it when it runs.
        this.billingAction.showJoinPaymentDialog(new JoinArtistPremiumAction(followView, this.followAction, this.followData), new ShowFollowViewAction(followView));
        return Unit.INSTANCE;
    }
}
