/*
 * Converts crowdfunding concert feed items into CfConcertModel display models, using the same
 * status rules as ConcertItemMapper. The percentage formatting is inlined here, and there are null
 * guards for a missing cover or location. Each item yields funded, sold-out and refunding-or-held
 * labels, funding amounts scaled to hundredths, and a description from the event type and city.
 * The artist name is left null and the artist count 0.
 */
package app.pledges.ui;

import app.feed3.CrowdFundingConcertItem;
import app.feed3.EventType;
import app.feed3.IdentifiedName;
import app.feed3.Image;
import app.feed3.Location;
import app.feed3.OrderStatus2;
import app.feed3.Ticket;
import app.model.CfConcertModel;
import app.strings.StringProvider;

import checks.Checks;

import kotlin.collections.CollectionsKt;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ProConcertItemMapper {
    public final DecimalFormat decimalFormatter;
    public final StringProvider stringProvider;

    public ProConcertItemMapper(StringProvider stringProvider) {
        Checks.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
        // US symbols and the pattern #0.00 give a dot separator with two decimals on any device
        // locale, so 7 formats as "7.00".
        this.decimalFormatter = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
    }

    /**
     * Capacity left across all ticket entries: the sum of ticketsMaxCount minus the sum of
     * soldTicketsCount, both in int arithmetic. For example, 200 max with 200 sold gives 0, which
     * marks owner-data statuses as sold out.
     */
    public final int calculateNetCount(List<Ticket> list) {
        Iterator<Ticket> it = list.iterator();
        int maxCount = 0;
        while (it.hasNext()) {
            maxCount += it.next().ticketsMaxCount;
        }
        Iterator<Ticket> soldIterator = list.iterator();
        int soldCount = 0;
        while (soldIterator.hasNext()) {
            soldCount += soldIterator.next().soldTicketsCount;
        }
        return maxCount - soldCount;
    }

    public final List<CfConcertModel> mapConcerts(List<CrowdFundingConcertItem> list) {
        Checks.checkNotNullParameter(list, "concerts");
        ArrayList<CfConcertModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (CrowdFundingConcertItem crowdFundingConcertItem : list) {
            int id = crowdFundingConcertItem.id;
            Image image = crowdFundingConcertItem.cover;
            String locationName = "";
            // A missing cover, or cover data, yields an empty URL instead of null.
            String coverUrl = (image == null || image.data == null) ? "" : image.data;
            OrderStatus2 status = crowdFundingConcertItem.status;
            String soldOutText = null;
            String fundedText;
            // These six statuses show no funding percentage; every other status computes one
            // below.
            if (status == OrderStatus2.REFUNDING || status == OrderStatus2.REFUNDED || status == OrderStatus2.SOLD_OUT || status == OrderStatus2.WAIT_OWNER_DATA_2 || status == OrderStatus2.OWNER_DATA_REVIEW_2 || status == OrderStatus2.WAIT_RESUBMISSION_2) {
                fundedText = null;
            } else {
                double funded = crowdFundingConcertItem.funded;
                double fundingGoal = crowdFundingConcertItem.fundingGoal;
                // A zero goal is not divided by; the goal itself is formatted, giving "0.00".
                if ((fundingGoal == 0.0d ? 1 : 0) != 0) {
                    String format = this.decimalFormatter.format(fundingGoal);
                    Checks.checkNotNullExpressionValue(format, "decimalFormatter.format(total)");
                    fundedText = this.stringProvider.getFundedText(format);
                } else {
                    // Percentage of the goal reached: 300 of 1200 gives 25, formatted as "25.00".
                    String percentFormat = this.decimalFormatter.format((funded / fundingGoal) * 100);
                    Checks.checkNotNullExpressionValue(percentFormat, "decimalFormatter.format((portion / total) * 100)");
                    fundedText = this.stringProvider.getFundedText(percentFormat);
                }
            }
            OrderStatus2 soldOutStatus = crowdFundingConcertItem.status;
            if (soldOutStatus == OrderStatus2.SOLD_OUT) {
                soldOutText = this.stringProvider.getSoldOutText();
            } else if ((soldOutStatus == OrderStatus2.WAIT_OWNER_DATA_2 || soldOutStatus == OrderStatus2.OWNER_DATA_REVIEW_2 || soldOutStatus == OrderStatus2.WAIT_RESUBMISSION_2) && calculateNetCount(crowdFundingConcertItem.tickets) == 0) {
                soldOutText = this.stringProvider.getSoldOutText();
            }
            OrderStatus2 refundStatus = crowdFundingConcertItem.status;
            // Refunding and refunded get their own labels, owner-data statuses with capacity left
            // get the held label, and all others get null.
            String refundingText = refundStatus == OrderStatus2.REFUNDING ? this.stringProvider.getRefundingText() : refundStatus == OrderStatus2.REFUNDED ? this.stringProvider.getRefundedText() : (refundStatus == OrderStatus2.WAIT_OWNER_DATA_2 || refundStatus == OrderStatus2.OWNER_DATA_REVIEW_2 || refundStatus == OrderStatus2.WAIT_RESUBMISSION_2) && calculateNetCount(crowdFundingConcertItem.tickets) != 0 ? this.stringProvider.getHeldText() : null;
            double funded = crowdFundingConcertItem.funded;
            double multiplier = (double) 100;
            // Scaled to hundredths and truncated, so 99.999 funded gives 9999.
            int fundedValue = (int) (funded * multiplier);
            int goalValue = (int) (crowdFundingConcertItem.fundingGoal * multiplier);
            int checkPointValue = (int) (crowdFundingConcertItem.fundingCheckPoint * multiplier);
            String title = crowdFundingConcertItem.title;
            StringProvider provider = this.stringProvider;
            EventType eventType = crowdFundingConcertItem.type;
            Location location = crowdFundingConcertItem.location;
            // A null location is tolerated here and leaves the location name empty.
            IdentifiedName identifiedName = location == null ? null : location.city;
            if (identifiedName != null) {
                String name = identifiedName.name;
                locationName = name == null ? locationName : name;
            }
            // No artist name and an artist count of 0 are passed. The last argument, 6156, differs
            // from the 12 used by ConcertItemMapper and is forwarded unchanged.
            arrayList.add(new CfConcertModel(id, coverUrl, null, false, fundedText, soldOutText, refundingText, fundedValue, goalValue, checkPointValue, title, null, 0, provider.getConcertDescription(eventType, locationName), 6156));
        }
        return arrayList;
    }
}
