/*
 * Turns feed models into screen list models: albums for sale, crowdfunding album summaries and
 * crowdfunding concerts. Money amounts are multiplied by 100 and truncated to int. Funded
 * percentages are formatted with two decimals by a US-locale DecimalFormat and wrapped by
 * StringProvider.getFundedText. For concerts, the order status decides which of the percent,
 * sold-out, held, refunding and refunded texts are set. For the three *_2 statuses,
 * calculateDifference on the tickets decides between sold out and held. The only state is the
 * injected providers and the formatter built in the constructor.
 */
package app.alralio.async;

import app.feed3.Album;
import app.feed3.AlraLio;
import app.feed3.CrowdFundingAlbumItem;
import app.feed3.CrowdFundingConcertItem;
import app.feed3.Image;
import app.feed3.Artist;
import app.feed3.IdentifiedName;
import app.feed3.Location;
import app.feed3.OrderStatus2;
import app.feed3.Ticket;
import app.library.AlbumListMapper;
import app.model.AlbumForSaleModel;
import app.model.CfAlbumModel;
import app.model.CfConcertModel;
import app.model.ChartType;
import app.strings.StringProvider;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AlraLioListMapper {
    public final AlbumListMapper albumsMapper;
    /**
     * Pattern "#0.00" with US symbols always uses a dot and exactly two decimals and no grouping;
     * for example, 1234.5 gives "1234.50".
     */
    public final DecimalFormat decimalFormatter;
    public final StringProvider stringProvider;

    public AlraLioListMapper(StringProvider stringProvider, AlbumListMapper albumsMapper) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(albumsMapper, "albumsMapper");
        this.stringProvider = stringProvider;
        this.albumsMapper = albumsMapper;
        this.decimalFormatter = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
    }

    /**
     * d is the funded portion and d2 the total. For example, 250 of 1000 gives 25.0 and the text
     * "25.00". A zero total skips the division and formats the total itself, giving "0.00" instead
     * of an infinite or NaN percentage.
     */
    public final String formatPercent(double d, double d2) {
        if (d2 == 0.0d) {
            StringProvider stringProvider = this.stringProvider;
            String format = this.decimalFormatter.format(d2);
            Intrinsics.checkNotNullExpressionValue(format, "decimalFormatter.format(total)");
            return stringProvider.getFundedText(format);
        }
        StringProvider stringProvider2 = this.stringProvider;
        String format2 = this.decimalFormatter.format((d / d2) * 100);
        Intrinsics.checkNotNullExpressionValue(format2, "decimalFormatter.format((portion / total) * 100)");
        return stringProvider2.getFundedText(format2);
    }

    public final List<AlbumForSaleModel> toAlbumItems(List<Album> albums) {
        Intrinsics.checkNotNullParameter(albums, "albums");
        // Pre-sizes the result to the input size for collections, or 10 for other iterables.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(albums, 10));
        for (Album album : albums) {
            int i = album.id;
            ChartType chartType = ChartType.DEFAULT;
            String str = album.title;
            // An album counts as free only when cost is exactly 0.0.
            boolean z = album.cost == 0.0d;
            // cover and cover.image are read without a null check, so both must be present; only
            // alraLio has a fallback.
            String coverData = album.cover.image.data;
            AlraLio alraLio = album.alraLio;
            String artistName;
            // Uses an empty artist name when alraLio or its artist is null.
            if (alraLio == null || (artistName = alraLio.artist) == null) {
                artistName = "";
            }
            // The artist item is built from album.alraLioId, not from the alraLio object, so it
            // still gets an id when alraLio is null.
            arrayList.add(new AlbumForSaleModel(i, chartType, coverData, null, true, z, str, this.albumsMapper.createArtistItem(album.alraLioId, artistName), null, false, false, false, 3848));
        }
        return arrayList;
    }

    public final List<CfAlbumModel> toSummaryItems(List<CrowdFundingAlbumItem> albums) {
        Intrinsics.checkNotNullParameter(albums, "albums");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(albums, 10));
        for (CrowdFundingAlbumItem item : albums) {
            int i = item.id;
            Image cover = item.cover;
            String str;
            // Uses an empty string when the cover or its data is missing.
            String str2 = (cover == null || (str = cover.data) == null) ? "" : str;
            String formatPercent = formatPercent(item.funded, item.fundingGoal);
            double d = item.funded;
            double d2 = 100;
            // Scales the goal to hundredths and truncates it; for example, 1234.567 gives 123456.
            int i2 = (int) (item.fundingGoal * d2);
            String str3 = item.title;
            // item.alraLio is dereferenced directly here, with no fallback as in toAlbumItems.
            String str4 = item.alraLio.name;
            // The funded amount is scaled the same way; for example, 99.999 gives 9999.
            arrayList.add(new CfAlbumModel(i, str2, null, false, formatPercent, (int) (d * d2), i2, str3, str4, null, 524));
        }
        return arrayList;
    }

    public final List<CfConcertModel> toConcertItems(List<CrowdFundingConcertItem> concertsInfo) {
        Intrinsics.checkNotNullParameter(concertsInfo, "concertsInfo");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(concertsInfo, 10));
        for (CrowdFundingConcertItem item : concertsInfo) {
            int i = item.id;
            Image cover = item.cover;
            String str;
            String str4 = (cover == null || (str = cover.data) == null) ? "" : str;
            OrderStatus2 orderStatus = item.status;
            String str2;
            // Refund, sold-out and the three *_2 statuses show no percent. Every other status gets
            // formatPercent.
            switch (orderStatus) {
                case REFUNDING:
                case REFUNDED:
                case SOLD_OUT:
                case WAIT_OWNER_DATA_2:
                case OWNER_DATA_REVIEW_2:
                case WAIT_RESUBMISSION_2:
                    str2 = null;
                    break;
                default:
                    str2 = formatPercent(item.funded, item.fundingGoal);
                    break;
            }
            String str3;
            switch (orderStatus) {
                case SOLD_OUT:
                    str3 = this.stringProvider.getSoldOutText();
                    break;
                case WAIT_OWNER_DATA_2:
                case OWNER_DATA_REVIEW_2:
                case WAIT_RESUBMISSION_2:
                    // For the *_2 statuses, no remaining tickets means sold out. With tickets
                    // left, control falls through to default and the sold-out text stays null. For
                    // example, 100 max and 100 sold gives the text; 100 max and 60 sold does not.
                    if (calculateDifference(item.tickets) == 0) {
                        str3 = this.stringProvider.getSoldOutText();
                        break;
                    }
                default:
                    str3 = null;
                    break;
            }
            String str5;
            switch (orderStatus) {
                case REFUNDING:
                    str5 = this.stringProvider.getRefundingText();
                    break;
                case REFUNDED:
                    str5 = this.stringProvider.getRefundedText();
                    break;
                case WAIT_OWNER_DATA_2:
                case OWNER_DATA_REVIEW_2:
                case WAIT_RESUBMISSION_2:
                    // This is the mirror of the sold-out check: held text only when tickets
                    // remain, otherwise fall through to null. So each *_2 item gets exactly one of
                    // the sold-out or held texts.
                    if (calculateDifference(item.tickets) != 0) {
                        str5 = this.stringProvider.getHeldText();
                        break;
                    }
                default:
                    str5 = null;
                    break;
            }
            double d = item.funded;
            double d2 = 100;
            int i2 = (int) (d * d2);
            int i3 = (int) (item.fundingGoal * d2);
            // The checkpoint is scaled to hundredths like funded and goal.
            int i4 = (int) (item.fundingCheckPoint * d2);
            String str6 = item.title;
            List<Artist> list = item.artists;
            // Takes the first artist's name, or an empty string when there are no artists. The
            // count passed below is the number of additional artists: 3 artists give 2, and 0 or 1
            // artist gives 0.
            String first = list.isEmpty() ? "" : CollectionsKt.first(list).name;
            Location location = item.location;
            // The city name falls back to an empty string when the location, the city or its name
            // is null.
            IdentifiedName city = location == null ? null : location.city;
            String cityName = "";
            if (city != null && city.name != null) {
                cityName = city.name;
            }
            arrayList.add(new CfConcertModel(i, str4, null, false, str2, str3, str5, i2, i3, i4, str6, first, list.size() > 1 ? list.size() - 1 : 0, this.stringProvider.getConcertDescription(item.type, cityName), 12));
        }
        return arrayList;
    }

    /**
     * Returns total capacity minus total sold over all tickets. For example, [max 50 sold 50, max
     * 30 sold 10] gives 80 - 60 = 20. An empty list gives 0, which callers treat as sold out.
     * Callers only test for 0 versus non-zero, so a negative result counts as held.
     */
    public final int calculateDifference(List<Ticket> tickets) {
        Iterator<Ticket> it = tickets.iterator();
        int i = 0;
        while (it.hasNext()) {
            i += it.next().ticketsMaxCount;
        }
        Iterator<Ticket> it2 = tickets.iterator();
        int i2 = 0;
        while (it2.hasNext()) {
            i2 += it2.next().soldTicketsCount;
        }
        return i - i2;
    }
}
