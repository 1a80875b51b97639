/*
 * Runs when a ticket is chosen on the concert header. It adds the concert id, ticket uuid,
 * quantity, total amount and currency to the common payment URL builder, with the refresh token
 * from local storage. It picks a buy or preorder label from the concert's status. It then opens a
 * purchase sheet whose five callbacks are built from the same holder and header model.
 */
package app.concert4;

import android.net.Uri;
import android.view.View;

import java.math.BigDecimal;

import com.torvevo.show4me.R;

import app.click.UriBuilderUtils;
import app.concert2.ConcertItem;
import app.crowdfunding.CrowdfundingRepository;
import app.crowdfunding.buysheet.BuyCampaignsSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Takes the chosen quantity, ticket uuid, price and currency, builds the ticket payment URL for
 * this concert and shows it in a BuyCampaignsSheet created from the button's context.
 */
public final class TicketPurchaseAction extends Lambda implements Function4 {
    /**
     * Supplies the repository for the URL and the string provider for the sheet label.
     */
    public final ConcertHeaderViewHolder holder;
    /**
     * Supplies the concert id and the ticket status.
     */
    public final ConcertItem.HeaderModel model;
    /**
     * Only its context is used, to create the sheet.
     */
    public final View button;

    /**
     * Arity 4 matches the four values passed to invoke.
     */
    public TicketPurchaseAction(ConcertHeaderViewHolder holder, ConcertItem.HeaderModel model, View button) {
        super(4);
        this.holder = holder;
        this.model = model;
        this.button = button;
    }

    @Override
    public Object invoke(Object quantity, Object ticketUuid, Object price, Object currency) {
        // Both the remote storage, for the base payment URL builder, and the local storage, for
        // the refresh token, come from this repository.
        CrowdfundingRepository repository = this.holder.viewModel.repository;
        Uri.Builder builder = UriBuilderUtils.appendParam(repository.remoteStorage.commonRemoteStorage, "type",
                "concert_ticket", "getCommonPaymentUrlBuilder().appendQueryParameter(\"type\", \"concert_ticket\")")
                .appendQueryParameter("refresh_token", repository.localStorage.commonLocalStorage.getRefreshToken())
                .appendQueryParameter("id", String.valueOf(this.model.concertId))
                .appendQueryParameter("ticketUuid", (String) ticketUuid)
                .appendQueryParameter("quantity", String.valueOf(quantity))
                .appendQueryParameter("amount", BigDecimal.valueOf(((Number) price).doubleValue())
                        .multiply(BigDecimal.valueOf(((Number) quantity).intValue())).toPlainString())
                .appendQueryParameter("currency", (String) currency);
        // A PREORDER_TICKET status gives the preorder label; every other status gives the buy
        // label.
        String label = this.holder.stringProvider.getStringValue(
                this.model.status == app.concert2.TicketStatus.PREORDER_TICKET ? R.string.crowd_fund_preorder_ticket : R.string.crowd_fund_buy_ticket);
        // Club, pledge details, reload on success, join the club, reload on back: the same slots
        // as the album's preorder sheet.
        new BuyCampaignsSheet(this.button.getContext()).show(builder.build().toString(), label,
                new OpenAlraLioHome(this.model, this.holder), new OpenPledgeDetails(this.holder, this.model),
                new ConcertStartAction(this.holder, this.model), new OpenAlraLioHomeWithFlag(this.model, this.holder),
                new ConcertStartAltAction(this.holder, this.model));
        // The Function4 contract returns an object, so Unit stands for "no result".
        return Unit.INSTANCE;
    }
}
