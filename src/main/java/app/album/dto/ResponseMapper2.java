/*
 * Converts album, artist and crowdfunding responses into app model items, replacing missing values
 * with fixed defaults: -1 for ids, empty strings for text and 0.0 for amounts. The static mappers
 * take the mapper instance as first argument to reach its PostStatusMapper and its artist-summary
 * and concert-type helpers. Single albums reach mapAlbum through AlbumFunction or
 * AlbumMapFunction, both handed to ViewExtensionsKt.mapNotNull with a list; tickets go through
 * ConcertItemMapper, and toMap turns chosen filters into an id-to-value map.
 */
package app.album.dto;

import api.response.ListResponse;
import api.response.PostStatusMapper;
import api.response.TicketsDataResponse;
import api.response.TrackMapper;
import app.feed3.EventType;
import app.feed3.Image;
import app.feed3.Location;
import app.feed3.OrderStatus2;
import app.member.MemberMappersKt;
import app.model.ArtistType;
import app.model.ViewExtensionsKt;
import app.model2.AlbumForSaleItem;
import app.model2.Artist;
import app.model2.AlraLio;
import app.model2.CfAlbumItem;
import app.model2.CfConcertItem;
import app.model2.Filter2;
import app.functions2.l_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ResponseMapper2 {

    /**
     * Used by mapAlbum to turn the sale-album state id into the item's status.
     */
    public final PostStatusMapper albumMapper;
    public final TrackMapper trackMapper;

    /**
     * Builds an AlbumForSaleItem field by field; a response with only cost 9.5 set becomes id -1,
     * empty title and caption, cost 9.5 and artist Artist(-1, ""), while cover and status come
     * from their helpers called with null.
     */
    public static final AlbumForSaleItem mapAlbum(ResponseMapper2 responseMapper2, AlbumForSaleResponse albumForSaleResponse) {
        int intValue = albumForSaleResponse.getId() == null ? -1 : albumForSaleResponse.getId();
        String title = albumForSaleResponse.getTitle();
        if (title == null) {
            title = "";
        }
        String str = title;
        String caption = albumForSaleResponse.getCaption();

        if (caption == null) {
            caption = "";
        }

        Image levelInfo = MemberMappersKt.toLevelInfo(albumForSaleResponse.getCover());
        Artist mapArtistSummary = responseMapper2.mapArtistSummary(albumForSaleResponse.getAlraLio());
        Double cost = albumForSaleResponse.getCost();
        double doubleValue = cost == null ? 0.0d : cost.doubleValue();
        return new AlbumForSaleItem(intValue, responseMapper2.albumMapper.toPostStatus(albumForSaleResponse.getSaleAlbumStateId()), str, caption, levelInfo, mapArtistSummary, doubleValue);
    }

    /**
     * Maps a full artist response to AlraLio with -1 and empty strings as defaults; the boolean
     * comes from MemberMappersKt.isTypeThree on the KYC status id and the image from toLevelInfo
     * on the avatar.
     */
    public static final AlraLio mapArtist(ResponseMapper2 responseMapper2, AlraLioResponse alraLioResponse) {
        int intValue = alraLioResponse.getId() == null ? -1 : alraLioResponse.getId();
        String title = alraLioResponse.getTitle();
        if (title == null) {
            title = "";
        }

        String str = title;
        String caption = alraLioResponse.getCaption();

        if (caption == null) {
            caption = "";
        }

        String str2 = caption;
        Number orgTypeId = alraLioResponse.getOrgTypeId();
        // fromType is only called when the id is present; both a missing id and a null result from
        // fromType end in the fallback below.
        ArtistType a = orgTypeId == null ? null : ArtistType.Companion.fromType(orgTypeId.intValue());

        // Unknown or missing organisation type falls back to musician
        if (a == null) {
            a = ArtistType.MUSICIAN;
        }

        return new AlraLio(intValue, str, str2, a, MemberMappersKt.isTypeThree(alraLioResponse.getKycStatusId()), MemberMappersKt.toLevelInfo(alraLioResponse.getAvatar()));
    }

    /**
     * Builds a CfAlbumItem: funded and funding goal default to 0.0, and the artist goes through
     * mapArtistSummary, so a missing artist yields Artist(-1, "").
     */
    public static final CfAlbumItem mapConcert(ResponseMapper2 responseMapper2, CfAlbumResponse cfAlbumResponse) {
        int intValue = cfAlbumResponse.getId() == null ? -1 : cfAlbumResponse.getId();
        String title = cfAlbumResponse.getTitle();
        if (title == null) {
            title = "";
        }
        String str = title;
        String caption = cfAlbumResponse.getCaption();
        if (caption == null) {
            caption = "";
        }
        return new CfAlbumItem(intValue, str, caption, MemberMappersKt.toLevelInfo(cfAlbumResponse.getCover()), cfAlbumResponse.getFunded() == null ? 0.0d : cfAlbumResponse.getFunded(), cfAlbumResponse.getFundingGoal() == null ? 0.0d : cfAlbumResponse.getFundingGoal().doubleValue(), responseMapper2.mapArtistSummary(cfAlbumResponse.getArtist()));
    }

    /**
     * Builds a CfConcertItem from a concert response: title and caption default to empty, funded,
     * funding goal and the point value to 0.0, and tickets are mapped one by one through
     * ConcertItemMapper, which receives both this mapper and the whole concert response.
     */
    public static final CfConcertItem mapAlbumDetail(ResponseMapper2 responseMapper2, CfConcertResponse cfConcertResponse) {
        List list;
        int intValue = cfConcertResponse.getId() == null ? -1 : cfConcertResponse.getId();
        String title = cfConcertResponse.getTitle();
        String str = "";
        if (title == null) {
            title = str;
        }
        String caption = cfConcertResponse.getCaption();
        if (caption != null) {
            str = caption;
        }

        Image levelInfo = MemberMappersKt.toLevelInfo(cfConcertResponse.getCover());
        Double funded = cfConcertResponse.getFunded();
        double d = 0.0d;
        double doubleValue = funded == null ? 0.0d : funded.doubleValue();

        Double fundingGoal = cfConcertResponse.getFundingGoal();

        if (fundingGoal == null) {
            fundingGoal = 0.0d;
        }

        double doubleValue2 = fundingGoal;

        Double cPoint = cfConcertResponse.getCPoint();
        if (cPoint != null) {
            d = cPoint.doubleValue();
        }

        Location summaryTriple = MemberMappersKt.toSummaryTriple(cfConcertResponse.getLocation());
        Integer cfConcertTypeId = cfConcertResponse.getCfConcertTypeId();

        EventType toConcertType = responseMapper2.toConcertType(cfConcertTypeId == null ? -1 : cfConcertTypeId);
        OrderStatus2 orderStatus = MemberMappersKt.toOrderStatus(cfConcertResponse.getCfConcertStateId());
        TicketsDataResponse ticketsData = cfConcertResponse.getTicketsData();

        if (ticketsData == null) {
            list = null;
        } else {
            List tickets = ticketsData.getTickets();
            list = tickets == null ? null : ViewExtensionsKt.mapNotNull(tickets, new ConcertItemMapper(responseMapper2, cfConcertResponse));
        }

        // Reached both when ticketsData is null and when its tickets list is null, so both cases
        // end in the same EmptyList.INSTANCE list.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }

        return new CfConcertItem(intValue, title, str, levelInfo, doubleValue, doubleValue2, d, summaryTriple, toConcertType, orderStatus, list);
    }

    /**
     * Accepts null: a null response or null id gives -1, and a null response or null title gives
     * an empty name, so null input yields Artist(-1, "").
     */
    public final Artist mapArtistSummary(AlraLioResponse alraLioResponse) {
        int intValue = alraLioResponse == null ? -1 : alraLioResponse.getId() == null ? -1 : alraLioResponse.getId();
        String str = "";
        if (alraLioResponse != null) {
            String title = alraLioResponse.getTitle();
            if (title != null) {
                str = title;
            }
        }

        return new Artist(intValue, str);
    }

    // 2 and 3 have their own event types; anything else is a show
    public final EventType toConcertType(int i) {
        // Value 1 and any value other than 2 or 3, such as the -1 mapAlbumDetail passes for a
        // missing type id, fall through to SHOW.
        if (i != 1) {
            if (i == 2) {
                return EventType.ONLINE_CONCERT;
            }
            if (i == 3) {
                return EventType.PRIVATE_EVENT;
            }
        }
        
        return EventType.SHOW;
    }

    /**
     * Both mappers are required; checkNotNullParameter throws before any field is set if either is
     * null.
     */
    public ResponseMapper2(TrackMapper trackMapper, PostStatusMapper albumMapper) {
        Intrinsics.checkNotNullParameter(trackMapper, "trackMapper");
        Intrinsics.checkNotNullParameter(albumMapper, "albumMapper");
        this.trackMapper = trackMapper;
        this.albumMapper = albumMapper;
    }

    /**
     * Passes the response's data list to ViewExtensionsKt.mapNotNull with an AlbumFunction bound
     * to this mapper and returns that call's result.
     */
    public final List<AlbumForSaleItem> mapAlbums(ListResponse<AlbumForSaleResponse> listResponse) {
        return ViewExtensionsKt.mapNotNull(listResponse.getData(), new AlbumFunction());
    }

    // Maps each filter that has options to its id and the value of its first option
    public final Map<String, String> toMap(List<Filter2> list) {
        ArrayList arrayList = new ArrayList();
        for (Filter2 filter : list) {
            Pair pair;
            // A filter with no options adds no pair, so its id is absent from the map rather than
            // mapped to null.
            if (filter.options.isEmpty()) {
                pair = null;
            } else {
                pair = new Pair(filter.id, CollectionsKt.first(filter.options).value);
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        // MapsKt.toMap keeps the last pair for a repeated id; filters genre with options rock, pop
        // and year with none give {genre=rock}.
        return MapsKt.toMap(arrayList);
    }

    /**
     * Inner class, so each instance captures the enclosing mapper and passes it to mapAlbum; it
     * behaves like AlbumMapFunction bound to this mapper.
     */
    final class AlbumFunction extends Lambda implements l_2 {
        public AlbumFunction() {
            super(1);
        }

        @Override
        public Object d(Object object) {
            AlbumForSaleResponse album = (AlbumForSaleResponse) object;
            Intrinsics.checkNotNullParameter(album, "album");

            return ResponseMapper2.mapAlbum(ResponseMapper2.this, album);
        }
    }
}
