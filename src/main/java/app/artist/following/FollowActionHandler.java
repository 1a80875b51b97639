/*
 * Handles a follow button press from a row of the following list, given the artist id, name,
 * amount and the FollowAction requested. Join, leave and premium leave each call
 * FollowViewModel.performFollowRequest with two request objects built from the view model and the
 * id. Premium join instead opens a payment sheet on a URL built from the repository's payment URL
 * builder, then logs an OpenArtistPremiumCheckoutEvent. Any other action value does nothing.
 */
package app.artist.following;

import android.content.Context;

import app.analytics4.OpenArtistPremiumCheckoutEvent;
import app.analytics4.ProfileAnalyticsManager;
import app.follow.FollowFlagAction;
import app.follow.FollowPlanAction;
import app.follow.FollowStatusAction;
import app.follow.RemoveFollowAction;
import app.follow.UnfollowAction;
import app.follow.UnfollowAction2;
import app.webview.PaymentSheetView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.profile.client.general.follow.FollowViewModel;

import follow.FollowAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.click.UrlUtils;

public final class FollowActionHandler extends Lambda<Unit> implements Function4<Integer, String, String, FollowAction, Unit> {
    public final ArtistFollowingFragment this$0;

    public FollowActionHandler(ArtistFollowingFragment artistFollowingFragment) {
        super(4);
        this.this$0 = artistFollowingFragment;
    }

    @Override
    public Unit invoke(Integer num, String str, String str2, FollowAction followAction) {
        // Unboxing the id throws NullPointerException when the id is null.
        handle(num.intValue(), str, str2, followAction);
        return Unit.INSTANCE;
    }

    public final void handle(final int i, String name, final String amount, FollowAction action) {
        // A null name, amount or action throws here, before any request or sheet starts.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(action, "action");
        switch (action) {
            case JOIN_ARTIST: {
                ArtistFollowingFragment fragment = this.this$0;
                int defaultId = ArtistFollowingFragment.DEFAULT_ID;
                FollowViewModel viewModel = fragment.getViewModel();
                viewModel.performFollowRequest(new FollowStatusAction(viewModel, i), new RemoveFollowAction(viewModel, i), null);
                return;
            }
            case UNJOIN_ARTIST: {
                ArtistFollowingFragment fragment = this.this$0;
                int defaultId = ArtistFollowingFragment.DEFAULT_ID;
                FollowViewModel viewModel = fragment.getViewModel();
                viewModel.performFollowRequest(new FollowFlagAction(viewModel, i), new UnfollowAction(viewModel, i), null);
                return;
            }
            case JOIN_ARTIST_PREMIUM: {
                ArtistFollowingFragment fragment = this.this$0;
                int defaultId = ArtistFollowingFragment.DEFAULT_ID;
                // The amount is appended to the builder as the query parameter "amount". buildUrl
                // then receives that builder along with the id and the key "id".
                String paymentUrl = UrlUtils.buildUrl(i, fragment.getViewModel().repository.getPaymentUrlBuilder().appendQueryParameter("amount", amount), "id", "viewModel.getPaymentUrlBuilder()\n                                        .appendQueryParameter(\"amount\", amount)\n                                        .appendQueryParameter(\"id\", id.toString())\n                                        .build().toString()");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch needs an attached fragment.
                Context requireContext = this.this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                PaymentSheetView paymentSheetView = new PaymentSheetView(requireContext);
                ArtistFollowingFragment owner = this.this$0;
                // NavigateToAlraLio opens the club and NotifyDataChanged rebinds the rows; the
                // two no-op callbacks fill the other slots. The checkout analytics event is logged
                // once the sheet is shown.
                PaymentSheetView.show$default(paymentSheetView, paymentUrl, new NavigateToAlraLio(owner, i),
                        null, NoOpAction.INSTANCE, new NotifyDataChanged(owner),
                        EmptyAction.INSTANCE, 4);
                ((ProfileAnalyticsManager) this.this$0.eventBus.getValue()).logEvent(new OpenArtistPremiumCheckoutEvent(i, name, amount, this.this$0.getSettings().getStringValue(R.string.usd)));
                return;
            }
            case UNJOIN_ARTIST_PREMIUM: {
                ArtistFollowingFragment fragment = this.this$0;
                int defaultId = ArtistFollowingFragment.DEFAULT_ID;
                FollowViewModel viewModel = fragment.getViewModel();
                viewModel.performFollowRequest(new FollowPlanAction(viewModel, i), new UnfollowAction2(viewModel, i), null);
                return;
            }
            default:
                return;
        }
    }
}
