/*
 * Handles taps on the concert viewer's buttons. One listener class serves three actions, and an
 * integer variant fixed at construction picks which one runs. Variants 0 and 1 open the tip
 * screen, passing the concert's currency and the concert id from the viewer fragment's navigation
 * arguments. Any other variant shares the concert's link through the fragment's context.
 * ConcertStateObserver builds these listeners when a concert header arrives: variant 1 goes on the
 * ticket button, variant 0 on the tips icon, and the two-argument constructor's variant 2 on the
 * share icon.
 */
package app.concert.online;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerFragment;

import app.concert2.ConcertItem;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import app.model.ViewExtensionsKt;

public final class ConcertClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 lead to the tip screen, and any other value leads to
     * sharing.
     */
    public final int variant;
    public final CfConcertOnlineViewerFragment fragment;
    public final ConcertItem.HeaderModel concert;

    /**
     * Always stores variant 2, so a listener built this way shares the concert link.
     */
    public ConcertClickListener(CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment, ConcertItem.HeaderModel headerModel) {
        variant = 2;
        fragment = cfConcertOnlineViewerFragment;
        concert = headerModel;
    }

    /**
     * The argument order differs from the two-argument constructor, and i is stored unchanged as
     * the variant.
     */
    public ConcertClickListener(ConcertItem.HeaderModel headerModel, CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment, int i) {
        variant = i;
        concert = headerModel;
        fragment = cfConcertOnlineViewerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                ConcertItem.HeaderModel concert = this.concert;
                CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment = this.fragment;
                int companion = CfConcertOnlineViewerFragment.ZERO;
                Intrinsics.checkNotNullParameter(concert, "$concert");
                Intrinsics.checkNotNullParameter(cfConcertOnlineViewerFragment, "this$0");
                // A currencyId of 0 or below makes the tap do nothing; for example, currencyId 3
                // navigates with currencyCode 3 in the bundle.
                if (concert.currencyId > 0) {
                    NavController navController = NavHostFragment.findNavController(cfConcertOnlineViewerFragment);
                    Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                    int currencyCode = concert.currencyId;
                    // The concert id is read from the fragment's navigation arguments, not from
                    // the header model.
                    int concertId = cfConcertOnlineViewerFragment.getNavArgs().concertId;
                    Bundle bundle = new Bundle();
                    // These key names are the ones TipTheArtistArgs.fromBundle requires; renaming
                    // either one makes it throw.
                    bundle.putInt("currencyCode", currencyCode);
                    bundle.putInt("concertId", concertId);
                    navController.navigate(R.id.action_to_tipTheArtistFragment, bundle, null);
                    return;
                }
                return;
            // Runs the same steps as variant 0, so either value opens the tip screen.
            case 1:
                ConcertItem.HeaderModel concert2 = this.concert;
                CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment2 = this.fragment;
                int companion2 = CfConcertOnlineViewerFragment.ZERO;
                Intrinsics.checkNotNullParameter(concert2, "$concert");
                Intrinsics.checkNotNullParameter(cfConcertOnlineViewerFragment2, "this$0");
                if (concert2.currencyId > 0) {
                    NavController navController2 = NavHostFragment.findNavController(cfConcertOnlineViewerFragment2);
                    Intrinsics.checkExpressionValueIsNotNull(navController2, "NavHostFragment.findNavController(this)");
                    int currencyCode2 = concert2.currencyId;
                    int concertId2 = cfConcertOnlineViewerFragment2.getNavArgs().concertId;
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("currencyCode", currencyCode2);
                    bundle2.putInt("concertId", concertId2);
                    navController2.navigate(R.id.action_to_tipTheArtistFragment, bundle2, null);
                    return;
                }
                return;
            // Reached for variant 2 and for any value other than 0 or 1.
            default:
                Fragment fragment = this.fragment;
                ConcertItem.HeaderModel concert3 = this.concert;
                int companion3 = CfConcertOnlineViewerFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(concert3, "$concert");
                // requireContext throws if the fragment is not attached, so the share action only
                // works while it is.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                ViewExtensionsKt.shareLink(context, concert3.link);
                return;
        }
    }
}
