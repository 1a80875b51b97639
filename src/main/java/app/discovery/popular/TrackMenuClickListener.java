/*
 * One listener class serves two unrelated clicks, picked by which constructor built it: the track
 * row's overflow button, where it assembles and shows a choice dialog, and the FollowView case,
 * where it picks the membership dialog that fits the artist's state. Both constructors store their
 * arguments in the same five untyped slots, and onClick casts them back according to actionKind,
 * so each cast must match the slot its constructor filled.
 */
package app.discovery.popular;

import android.content.Context;
import android.view.View;

import follow.ArtistFollowModel;

import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.general.follow.FollowView;

import app.dialog.ChoiceDialog;

import kotlin.jvm.functions.Function4;

import app.follow.HideFollowViewAction;
import app.follow.JoinArtistAction;
import app.follow.HideFollowViewAction2;
import app.follow.PurchaseArtistAction;
import app.follow.UnjoinArtistAction;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.membership.MembershipDialogs;

import app.discovery.mapper.TrackModel;

import app.ui2.SimpleMenuItemModel;

// actionKind 0 opens the track menu of the discovery list, 1 handles the follow button of FollowView
public final class TrackMenuClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors; onClick sends every value other than 0 to the follow branch.
     */
    public final int actionKind;
    public final Object subject;
    public final Object firstText;
    public final Object secondText;
    public final Object holderOrAction;
    public final Object thirdText;

    @Override
    public final void onClick(View view) {
        // Starts null on each click, so without a function0 the join dialog is never shown.
        Boolean isGuest = null;
        switch (actionKind) {
            case 0:
                TrackModel $track = (TrackModel) this.subject;
                String $libraryStateString = (String) this.firstText;
                String $albumString = (String) this.secondText;
                DiscoveryPopularAdapter.TrackViewHolder $holder = (DiscoveryPopularAdapter.TrackViewHolder) this.holderOrAction;
                String $reportAbuseString = (String) this.thirdText;
                Intrinsics.checkNotNullParameter($track, "$track");
                Intrinsics.checkNotNullParameter($libraryStateString, "$libraryStateString");
                Intrinsics.checkNotNullParameter($holder, "this$0");
                Intrinsics.checkNotNullParameter($reportAbuseString, "$reportAbuseString");
                ArrayList menuItems = new ArrayList<>();
                // The library entry always comes first: a check icon tinted green_400 when the
                // track is already in the library, otherwise an untinted plus.
                menuItems.add(new SimpleMenuItemModel($track.isInPersonalList ? R.drawable.ic_check_24 : R.drawable.ic_plus_24, $track.isInPersonalList ? Integer.valueOf(R.color.green_400) : null, $libraryStateString));
                // Example: a guest user and a track with no album that is not in the library get a
                // one-entry menu with the plus icon and the add label.
                if ($albumString != null) {
                    menuItems.add(new SimpleMenuItemModel(R.drawable.ic_disc_24, (Integer) null, $albumString, 2));
                }
                // The guest check runs at click time, so the report entry follows the current user
                // state rather than the state at bind.
                if (!$holder.checkIsGuestUserAction.invoke().booleanValue()) {
                    menuItems.add(new SimpleMenuItemModel(R.drawable.ic_report_24, (Integer) null, $reportAbuseString, 2));
                }
                Context context = $holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                ChoiceDialog dialog = new ChoiceDialog<>(context);
                // The handler gets the same label strings used for the entries, since it
                // identifies the chosen entry by title.
                dialog.onItemSelected = new TrackMenuActionHandler(dialog, $libraryStateString, $holder, $track, $albumString, $reportAbuseString);
                dialog.showOptions(menuItems);
                return;
            default:
                ArtistFollowModel $data = (ArtistFollowModel) this.subject;
                MembershipDialogs $followDialogs = (MembershipDialogs) this.firstText;
                Function0 function0 = (Function0) this.secondText;
                FollowView this$0 = (FollowView) this.thirdText;
                Function4 $action = (Function4) this.holderOrAction;
                Intrinsics.checkNotNullParameter($data, "$data");
                Intrinsics.checkNotNullParameter($followDialogs, "$followDialogs");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($action, "$action");
                // Premium membership wins over the follow flag; a followed artist without premium
                // gets the unjoin dialog with a hide action.
                if ($data.isPremiumMember) {
                    $followDialogs.navigateToCancelPremium();
                } else if ($data.isFollow && !$data.isPremiumMember) {
                    $followDialogs.showUnjoinArtistDialog(new UnjoinArtistAction(this$0, $action, $data), new HideFollowViewAction(this$0));
                } else {
                    // For an unfollowed artist the join dialog, with join, purchase and hide
                    // actions, appears only when function0 exists and returns true; otherwise the
                    // click does nothing.
                    if (!$data.isFollow) {
                        if (function0 != null) {
                            isGuest = (Boolean) function0.invoke();
                        }
                        if (Intrinsics.areEqual((Object) isGuest, (Object) true)) {
                            $followDialogs.showJoinArtistDialog(new JoinArtistAction(this$0, $action, $data), new PurchaseArtistAction($followDialogs, this$0, $action, $data), new HideFollowViewAction2(this$0));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Track-menu form: the album label may be null, while the other strings and the holder are
     * checked non-null on click.
     */
    public TrackMenuClickListener(TrackModel track, String libraryStateString, String albumString, DiscoveryPopularAdapter.TrackViewHolder holder, String reportAbuseString) {
        this.actionKind = 0;
        this.subject = track;
        this.firstText = libraryStateString;
        this.secondText = albumString;
        this.holderOrAction = holder;
        this.thirdText = reportAbuseString;
    }

    /**
     * Here the FollowView goes into thirdText and the action into holderOrAction, the reverse of
     * how the track form uses its last two slots.
     */
    public TrackMenuClickListener(ArtistFollowModel data, MembershipDialogs followDialogs, Function0 function0, FollowView fromBind, Function4 boundAction) {
        this.actionKind = 1;
        this.subject = data;
        this.firstText = followDialogs;
        this.secondText = function0;
        this.thirdText = fromBind;
        this.holderOrAction = boundAction;
    }
}
