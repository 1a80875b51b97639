/*
 * Turns a FollowAction picked on a FollowView into work for the following fragment, given the
 * artist id, name and amount. Join and unjoin start a two-step request on the fragment's view
 * model. Premium join builds a payment URL, opens it in a PaymentSheetView with callbacks that
 * navigate, refresh the list or do nothing, and logs a checkout event. Any other action has no
 * effect, and every call returns Unit.
 */
package library.valnenix.ui;

import android.content.Context;
import android.net.Uri;

import app.click.UrlUtils;
import app.functions.LibraryRepository;
import kotlin.jvm.functions.Function4;
import app.webview.PaymentSheetView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel;

import follow.FollowAction;

import kotlin.jvm.internal.Lambda;

import library.events.LibraryAnalyticsManager;
import library.events.OpenArtistPremiumCheckout;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback from the {@link FollowView} with alralio follow actions
 */
public final class ArtistFollowActionHandler extends Lambda<Unit> implements Function4<Integer, String, String, FollowAction, Unit> {

    public final LibraryValneNixFollowingFragment owner;

    public ArtistFollowActionHandler(LibraryValneNixFollowingFragment fragment) {
        // Arity 4 matches the four arguments of invoke.
        super(4);
        this.owner = fragment;
    }

    @Override
    public Unit invoke(Integer id, String name, String amount, FollowAction action) {
        int alraLioId = id.intValue();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(action, "action");

        switch (action) {
            case JOIN_ARTIST: {
                LibraryValneNixViewModel viewModel = owner.getViewModel();
                // Both coroutines get the same id, the request runs under viewModel.loading, and
                // the final two-argument lambda ignores its inputs and returns Unit.
                viewModel.performComplexRequest(null, viewModel.loading, new JoinAlraLioCoroutine(viewModel, alraLioId, null), new JoinAlraLioResultCoroutine(viewModel, alraLioId, null), (d, c) -> kotlin.Unit.INSTANCE);
                break;
            }
            case UNJOIN_ARTIST: {
                LibraryValneNixViewModel viewModel = owner.getViewModel();
                viewModel.performComplexRequest(null, viewModel.loading, new UnjoinAlraLioCoroutine(viewModel, alraLioId, null), new UnjoinAlraLioResultCoroutine(viewModel, alraLioId, null), (d, c) -> kotlin.Unit.INSTANCE);
                break;
            }
            case JOIN_ARTIST_PREMIUM: {
                // The membership URL gets the stored refresh token and the caller's amount;
                // UrlUtils.buildUrl is then handed the artist id and the parameter name id to
                // produce the final string.
                LibraryRepository repository = owner.getViewModel().repository;
                Uri.Builder builder = repository.commonRemote.buildMembershipUrl()
                        .appendQueryParameter("refresh_token", repository.localSource.commonLocalStorage.getRefreshToken());
                Intrinsics.checkNotNullExpressionValue(builder,
                        "commonRemote.getPaymentUrlBuilder()\n            .appendQueryParameter(\"refresh_token\", local.getRefreshToken())");
                String url = UrlUtils.buildUrl(alraLioId, builder.appendQueryParameter("amount", amount), "id",
                        "viewModel.getPaymentUrlBuilder()\n                                .appendQueryParameter(\"amount\", amount)\n                                .appendQueryParameter(\"id\", id.toString())\n                                .build().toString()");

                Context context = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch needs an attached fragment.
                PaymentSheetView paymentSheetView = new PaymentSheetView(context);

                // OpenAlraLioHomeAction opens the home screen for this id, NotifyAdapterAction
                // rebinds every follow row, and NoOpAction and EmptyAction only return Unit.
                PaymentSheetView.show$default(
                        paymentSheetView,
                        url,
                        new OpenAlraLioHomeAction(owner, alraLioId),
                        null,
                        NoOpAction.INSTANCE,
                        new NotifyAdapterAction(owner),
                        EmptyAction.INSTANCE,
                        4);

                // The event is logged as soon as the sheet is shown, before any payment result.
                // Its currency string is read from settings under R.string.usd.
                LibraryAnalyticsManager analyticsManager =
                        (LibraryAnalyticsManager) owner.analyticsManager.getValue();
                String currency = owner.getSettings().getStringValue(R.string.usd);

                analyticsManager.logEvent(
                        new OpenArtistPremiumCheckout(
                                alraLioId,
                                name,
                                amount,
                                currency));
                break;
            }
            // FollowAction values other than the three above fall through here without any work.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
