/*
 * Converts crowdfunding concert info records into CfConcertModel display models. For each record,
 * mapConcerts derives its labels from the OrderStatus2 value and the remaining ticket capacity:
 * funded percentage, sold out, refunding, refunded or held. It also scales the funding amounts to
 * integer hundredths and builds a description from the event type and city. formatPercentage and
 * calculateNetCount are the helpers it calls, and the formatter and string provider are shared
 * across calls.
 */
package app.pledges.ui;

import app.crowdfunding.CfBririRexInfo;
import app.feed3.Artist;
import app.feed3.EventType;
import app.feed3.IdentifiedName;
import app.feed3.OrderStatus2;
import app.feed3.Ticket;
import app.interaction.FeedItemMapper;
import app.library.AlbumListMapper;
import app.library.TrackListMapper;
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

public final class ConcertItemMapper {
    public final AlbumListMapper albumsMapper;
    public final DecimalFormat decimalFormatter;
    public final FeedItemMapper postMapper;
    public final StringProvider stringProvider;

    public ConcertItemMapper(AlbumListMapper albumListMapper, TrackListMapper trackListMapper, FeedItemMapper feedItemMapper, StringProvider stringProvider) {
        Checks.checkNotNullParameter(albumListMapper, "albumsMapper");
        Checks.checkNotNullParameter(trackListMapper, "tracksMapper");
        Checks.checkNotNullParameter(feedItemMapper, "postMapper");
        Checks.checkNotNullParameter(stringProvider, "stringProvider");
        this.albumsMapper = albumListMapper;
        this.postMapper = feedItemMapper;
        this.stringProvider = stringProvider;
        // Locale.US symbols keep a dot as the decimal separator on any device locale, and the
        // pattern #0.00 always prints two decimals, so 12.5 becomes "12.50".
        this.decimalFormatter = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
    }

    /**
     * Returns total capacity minus total sold across all ticket entries. For example, maxima 100
     * and 50 with 80 and 50 sold gives 150 - 130 = 20. An empty list gives 0, which mapConcerts
     * treats as sold out for the three owner-data statuses.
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

    public final String formatPercentage(double portion, double total) {
        // When total is 0, the total itself is formatted ("0.00") instead of dividing by it.
        if ((total == 0.0d ? 1 : 0) != 0) {
            String format = this.decimalFormatter.format(total);
            Checks.checkNotNullExpressionValue(format, "decimalFormatter.format(total)");
            return this.stringProvider.getFundedText(format);
        }
        // Otherwise the result is portion / total * 100, so 250 of 1000 gives "25.00". Either
        // string passes through getFundedText.
        String percentFormat = this.decimalFormatter.format((portion / total) * 100);
        Checks.checkNotNullExpressionValue(percentFormat, "decimalFormatter.format((portion / total) * 100)");
        return this.stringProvider.getFundedText(percentFormat);
    }

    public final List<CfConcertModel> mapConcerts(List<CfBririRexInfo> list) {
        Checks.checkNotNullParameter(list, "concertsInfo");
        ArrayList<CfConcertModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (CfBririRexInfo bririRexInfo : list) {
            int id = bririRexInfo.id;
            String coverUrl = bririRexInfo.cover.data;
            String soldOutText = null;
            // No funded percentage is shown for refunding, refunded, sold-out or any of the three
            // owner-data statuses; every other status gets one.
            String fundedText = (bririRexInfo.status == OrderStatus2.REFUNDING || bririRexInfo.status == OrderStatus2.REFUNDED || bririRexInfo.status == OrderStatus2.SOLD_OUT || bririRexInfo.status == OrderStatus2.WAIT_OWNER_DATA_2 || bririRexInfo.status == OrderStatus2.OWNER_DATA_REVIEW_2 || bririRexInfo.status == OrderStatus2.WAIT_RESUBMISSION_2) ? null : formatPercentage(bririRexInfo.funded, bririRexInfo.fundingGoal);
            // Sold-out text appears for SOLD_OUT, or for an owner-data status whose tickets have
            // no remaining capacity.
            if (bririRexInfo.status == OrderStatus2.SOLD_OUT) {
                soldOutText = this.stringProvider.getSoldOutText();
            } else if ((bririRexInfo.status == OrderStatus2.WAIT_OWNER_DATA_2 || bririRexInfo.status == OrderStatus2.OWNER_DATA_REVIEW_2 || bririRexInfo.status == OrderStatus2.WAIT_RESUBMISSION_2) && calculateNetCount(bririRexInfo.tickets) == 0) {
                soldOutText = this.stringProvider.getSoldOutText();
            }
            OrderStatus2 status = bririRexInfo.status;
            // Refunding and refunded get their own labels, and an owner-data status with capacity
            // left is labeled held. So for those three statuses exactly one of the sold-out and
            // held texts is set.
            String heldText = status == OrderStatus2.REFUNDING ? this.stringProvider.getRefundingText() : status == OrderStatus2.REFUNDED ? this.stringProvider.getRefundedText() : (bririRexInfo.status == OrderStatus2.WAIT_OWNER_DATA_2 || bririRexInfo.status == OrderStatus2.OWNER_DATA_REVIEW_2 || bririRexInfo.status == OrderStatus2.WAIT_RESUBMISSION_2) && calculateNetCount(bririRexInfo.tickets) != 0 ? this.stringProvider.getHeldText() : null;
            double funded = bririRexInfo.funded;
            double multiplier = (double) 100;
            // Amounts are multiplied by 100 and truncated toward zero, so a funded value of 12.345
            // becomes 1234.
            int fundedValue = (int) (funded * multiplier);
            int goalValue = (int) (bririRexInfo.fundingGoal * multiplier);
            int checkPointValue = (int) (bririRexInfo.cPoint * multiplier);
            String title = bririRexInfo.title;
            List<Artist> artists = bririRexInfo.artists;
            String locationName = "";
            String artistName = artists.isEmpty() ? "" : CollectionsKt.first(artists).name;
            List<Artist> allArtists = bririRexInfo.artists;
            // Counts the artists after the first: three artists give 2, and one or none give 0.
            int size = allArtists.size() > 1 ? allArtists.size() - 1 : 0;
            StringProvider provider = this.stringProvider;
            EventType eventType = bririRexInfo.type;
            // location is dereferenced directly, so it must be non-null. A missing city or city
            // name leaves the location name empty.
            IdentifiedName identifiedName = bririRexInfo.location.city;
            if (identifiedName != null) {
                String name = identifiedName.name;
                locationName = name == null ? locationName : name;
            }
            // Arguments must follow the CfConcertModel constructor order: id and cover, the three
            // status texts, the three scaled amounts, then title, first artist name, remaining
            // artist count and description.
            arrayList.add(new CfConcertModel(id, coverUrl, null, false, fundedText, soldOutText, heldText, fundedValue, goalValue, checkPointValue, title, artistName, size, provider.getConcertDescription(eventType, locationName), 12));
        }
        return arrayList;
    }
}
