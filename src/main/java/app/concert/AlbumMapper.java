/*
 * Converts one concert-details response into a Concert in a single pass. Each value is read
 * through null checks on the response and its nested objects, replaced by a neutral default when
 * missing, and passed by position to the Concert constructor. The artist and ticket lists are
 * converted element by element by two local Lambda subclasses given to
 * ViewExtensionsKt.mapNotNull. The ticket mapper reads the enclosing response to decide which
 * price to use. Codes become enum-like values through helpers in AndroidContextUtils and
 * MemberMappersKt.
 */
package app.concert;

import api.response.IdentifiedNameResponse;
import api.response.ImageDataResponse;
import api.response.LocationResponse;
import api.response.TicketItemResponse;
import api.response.TicketsDataResponse;
import app.crowdfunding.AlraLio;
import app.crowdfunding.Concert;
import app.crowdfunding.ConcertLocation;
import app.feed3.Currency;
import app.feed3.EventType;
import app.feed3.OrderStatus2;
import app.feed3.Ticket;
import app.member.MemberMappersKt;
import app.styles.AndroidContextUtils;
import java.util.List;
import app.model.ViewExtensionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields, and toAlbum keeps nothing between calls, so each result depends only on its
 * argument and the helpers it calls.
 */
public final class AlbumMapper {

    /**
     * A null response is allowed. Numbers become 0 or 0.0, strings become "", flags become false
     * and the location becomes three empty strings. alraLioId, blogVideo and blogVideoThumbnail
     * stay null, and the two lists take EmptyList.INSTANCE.
     */
    public Concert toAlbum(ConcertDetailsResponse response) {
        ConcertDetailsResponse albumDetails;

        int concertId;
        int autopostId;
        EventType eventType;
        OrderStatus2 orderStatus;
        boolean isRising;
        String concertTitle;
        String upcImage;
        String googleProfileUrl;
        List valneNixUrl;
        ConcertLocation concertLocation;
        double funded;
        double fundingGoal;
        double budget;
        Integer alraLioId;
        int stateId;
        int eventDate;
        boolean isExactDate;
        int month;
        String venueAddress;
        String venueLocation;
        List tickets;
        int endDateApis;
        String description;
        String blogVideo;
        String blogVideoThumbnail;
        boolean youtubeVideo;
        Currency currency;
        String caption;
        boolean userPledged;
        boolean privateConcert;
        int ages;
        String youtubeLink;
        boolean closedComments;

        // albumDetails is assigned exactly once, which keeps it effectively final. The local
        // TicketItemMapper class reads it, so a second assignment anywhere in the method would
        // stop the code compiling.
        albumDetails = response;

        // Every boxed read follows the same two steps: take null when the response is null, then
        // substitute the default before unboxing. This order matters because unboxing a null
        // Integer, Double or Boolean throws NullPointerException.
        Integer concertIdValue = albumDetails == null ? null : albumDetails.getId();
        concertId = concertIdValue == null ? 0 : concertIdValue;
        Integer autopostIdValue = albumDetails == null ? null : albumDetails.getAutopostId();
        autopostId = autopostIdValue == null ? 0 : autopostIdValue;
        Integer eventTypeId = albumDetails == null ? null : albumDetails.getCfConcertTypeId();
        // A missing type id reaches toEventType as 0, so for a null response the event type is
        // whatever that helper returns for 0.
        eventType = AndroidContextUtils.toEventType(eventTypeId == null ? 0 : eventTypeId);
        Integer orderStateId = albumDetails == null ? null : albumDetails.getCfConcertStateId();
        // This reads the same getCfConcertStateId as stateId further down. The Concert therefore gets the
        // raw state number and its mapped status from one source.
        orderStatus = MemberMappersKt.toOrderStatus(orderStateId == null ? 0 : orderStateId);
        // True when the type id alone marks a price rise, or when the response's priceIncreased is
        // TRUE; Boolean.TRUE.equals treats a null flag as false. Unlike toEventType,
        // isPriceIncreasedType gets the type id as it is, possibly null. Example: a type id the
        // helper rejects, with priceIncreased null, gives false.
        isRising = AndroidContextUtils.isPriceIncreasedType(albumDetails == null ? null : albumDetails.getCfConcertTypeId())
                || (albumDetails != null && Boolean.TRUE.equals(albumDetails.getPriceIncreased()));
        String titleValue = albumDetails == null ? null : albumDetails.getTitle();
        concertTitle = titleValue == null ? "" : titleValue;

        // The cover URL needs three links to be present: the cover, its image and the image data.
        // A gap at any of them yields an empty string.
        CoverResponse cover = albumDetails == null ? null : albumDetails.getCover();
        ImageDataResponse coverImage = cover != null ? cover.getImage() : null;
        String coverUrl = coverImage == null ? null : coverImage.getData();
        upcImage = coverUrl == null ? "" : coverUrl;
        String googleProfileUrlValue = albumDetails == null ? null : albumDetails.getLink();
        googleProfileUrl = googleProfileUrlValue == null ? "" : googleProfileUrlValue;
        // This is a raw List; its elements are cast to ArtistsItemResponse inside the mapper
        // below.
        List artists = albumDetails == null ? null : albumDetails.getArtists();

        if(artists != null) {
            // Builds one AlraLio per artist, with null as the third argument. A null name
            // becomes "", but id and image are passed through as received and may be null.
            final class ArtistItemMapper extends Lambda implements ep.l_2 {
                @Override
                public Object d(Object o) {
                    // Throws ClassCastException if an element is not an ArtistsItemResponse, and
                    // checkNotNullParameter throws if the element is null.
                    ArtistsItemResponse bar = (ArtistsItemResponse) o;
                    Intrinsics.checkNotNullParameter(bar, "it");

                    String name = bar.getName();
                    name = name == null ? "" : name;

                    // The arguments are id, name, null and org type id, in that order; only the
                    // name gets a default.
                    return new AlraLio(bar.getId(), name, null, bar.getOrgTypeId());
                }

                public ArtistItemMapper() {
                    // Arity 1 for the Kotlin Lambda base, matching the single element d receives
                    // per call.
                    super(1);
                }
            }
            valneNixUrl = ViewExtensionsKt.mapNotNull(artists, new ArtistItemMapper());
        }
        else {
            valneNixUrl = null;
        }

        // A missing artist list is replaced by EmptyList.INSTANCE, so the Concert is never built with a null
        // artist list.
        valneNixUrl = valneNixUrl == null ? kotlin.collections.EmptyList.INSTANCE : valneNixUrl;
        LocationResponse location = albumDetails == null ? null : albumDetails.getLocation();
        // concertLocation is null only when the response or its location is missing. A present
        // location with missing parts still yields a location; for example, a country alone gives
        // (countryName, "", "").
        if(location == null) {
            concertLocation = null;
        }
        else {
            IdentifiedNameResponse country = location.getCountry();
            String countryName = country == null ? null : country.getName();
            IdentifiedNameResponse region = location.getState();
            String regionName = region == null ? null : region.getName();
            IdentifiedNameResponse city = location.getCity();
            String cityName = city == null ? null : city.getName();
            concertLocation = new ConcertLocation(
                    countryName == null ? "" : countryName,
                    regionName == null ? "" : regionName,
                    cityName == null ? "" : cityName);
        }
        // Catches the missing-location case from above, so the Concert never receives a null
        // location.
        if(concertLocation == null) {
            concertLocation = new ConcertLocation("", "", "");
        }
        Double fundedValue = albumDetails == null ? null : albumDetails.getFunded();
        funded = fundedValue == null ? 0.0d : fundedValue;
        Double fundingGoalValue = albumDetails == null ? null : albumDetails.getFundingGoal();
        fundingGoal = fundingGoalValue == null ? 0.0d : fundingGoalValue;
        // The budget comes from getCPoint and, like funded and fundingGoal, defaults to 0.0.
        Double budgetValue = albumDetails == null ? null : albumDetails.getCPoint();
        budget = budgetValue == null ? 0.0d : budgetValue;
        alraLioId = albumDetails == null ? null : albumDetails.getAlraLioId();
        Integer stateIdValue = albumDetails == null ? null : albumDetails.getCfConcertStateId();
        stateId = stateIdValue == null ? 0 : stateIdValue;
        Integer eventDateValue = albumDetails == null ? null : albumDetails.getApproxEventDate();
        eventDate = eventDateValue == null ? 0 : eventDateValue;
        // isExactDate and month come from two different getters, the Boolean isExactDate and the
        // Integer getExactDate. They default independently, to false and to 0.
        Boolean exactDateValue = albumDetails == null ? null : albumDetails.isExactDate();
        isExactDate = exactDateValue == null ? false : exactDateValue;
        Integer monthValue = albumDetails == null ? null : albumDetails.getExactDate();
        month = monthValue == null ? 0 : monthValue;
        String venueAddressValue = albumDetails == null ? null : albumDetails.getVenueAddress();
        venueAddress = venueAddressValue == null ? "" : venueAddressValue;
        // venueLocation is filled from getVenueName, not from any location getter.
        String venueLocationValue = albumDetails == null ? null : albumDetails.getVenueName();
        venueLocation = venueLocationValue == null ? "" : venueLocationValue;
        TicketsDataResponse ticketsData = albumDetails == null ? null : albumDetails.getTicketsData();
        // Tickets need both the tickets data object and its list; if either is missing, the list
        // becomes empty further down.
        List ticketItems = ticketsData == null ? null : ticketsData.getTickets();

        if(ticketItems != null) {
            // Builds one Ticket per item. It captures albumDetails from toAlbum instead of taking
            // it as a parameter, so it has to stay inside the method.
            final class TicketItemMapper extends Lambda implements ep.l_2 {
                @Override
                public Object d(Object o) {
                    int alraLioId;
                    Double ticketPrice;
                    double price;
                    String description;
                    double priceJpy;
                    int quantity;
                    String id;
                    String soldJpy;

                    TicketItemResponse foo = (TicketItemResponse) o;
                    Intrinsics.checkNotNullParameter(foo, "it");
                    // Ticket prices depend only on the event type, not on the concert's own rising flag
                    boolean rising = AndroidContextUtils.isPriceIncreasedType(albumDetails == null ? null : albumDetails.getCfConcertTypeId());

                    Integer alraLioIdValue = foo.getTicketsMaxCount();
                    // The max count becomes the Ticket's first constructor argument and defaults
                    // to 0.
                    alraLioId = alraLioIdValue == null ? 0 : alraLioIdValue;

                    // rising decides which price getter feeds price. Example: rising true with a
                    // ticket price of 10.0 gives price 10.0; rising false with no rise price gives
                    // 0.0.
                    ticketPrice = rising
                            ? foo.getTicketPrice()
                            : foo.getTicketRisePrice();

                    price = ticketPrice == null ? 0.0 : ticketPrice;

                    description = foo.getTicketTypeTitle();
                    description = description == null ? "" : description;

                    // priceJpy always reads getTicketPrice, whatever rising is, so when rising is
                    // true, price and priceJpy hold the same value.
                    Double priceJpyValue = foo.getTicketPrice();
                    priceJpy = priceJpyValue != null ? priceJpyValue : 0.0;

                    Integer quantityValue = foo.getSoldTicketsCount();
                    quantity = quantityValue == null ? 0 : quantityValue;

                    id = foo.getUuid();
                    id = id == null ? "" : id;

                    soldJpy = foo.getTicketTypeDescription();
                    soldJpy = soldJpy == null ? "" : soldJpy;

                    // The arguments, by position, are max count, chosen price, type title, ticket
                    // price, sold count, uuid and type description.
                    return new Ticket(alraLioId, price, description, priceJpy, quantity, id, soldJpy);
                }

                public TicketItemMapper() {
                    super(1);
                }
            }
            tickets = ViewExtensionsKt.mapNotNull(ticketItems, new TicketItemMapper());
        }
        else {
            tickets = null;
        }
        // As with artists, a missing ticket list becomes EmptyList.INSTANCE rather than null.
        tickets = tickets == null ? kotlin.collections.EmptyList.INSTANCE : tickets;
        Integer endDateValue = albumDetails == null ? null : albumDetails.getFundingPeriodEnd();
        // endDateApis takes getFundingPeriodEnd and is 0 when it is missing.
        endDateApis = endDateValue == null ? 0 : endDateValue;
        String descriptionValue = albumDetails == null ? null : albumDetails.getBriefDescription();
        description = descriptionValue == null ? "" : descriptionValue;
        VideoResponse video = albumDetails == null ? null : albumDetails.getVideo();
        VideoItemResponse videoItem = video == null ? null : video.getVideo();
        blogVideo = videoItem == null ? null : videoItem.getData();

        // Fall back to the linked video's address (its description; its data is the preview
        // image) when no uploaded video is present
        if(blogVideo == null) {
            VideoResponse linkedVideo;

            linkedVideo = albumDetails == null ? null : albumDetails.getVideo();
            LinkVideoResponse videoLink = linkedVideo == null ? null : linkedVideo.getLink();
            blogVideo = videoLink == null ? null : videoLink.getDescription();
        }

        VideoResponse thumbnailVideo = albumDetails == null ? null : albumDetails.getVideo();
        ImageDataResponse thumbnail = thumbnailVideo == null ? null : thumbnailVideo.getThumbnail();
        // The thumbnail prefers the video's own thumbnail data and only then the link's data, so
        // each of the two video values has its own separate fallback.
        blogVideoThumbnail = thumbnail == null ? null : thumbnail.getData();

        if(blogVideoThumbnail == null) {
            VideoResponse linkedVideo;

            linkedVideo = albumDetails == null ? null : albumDetails.getVideo();
            LinkVideoResponse videoLink = linkedVideo == null ? null : linkedVideo.getLink();
            blogVideoThumbnail = videoLink == null ? null : videoLink.getData();
        }

        VideoResponse linkCheckVideo = albumDetails == null ? null : albumDetails.getVideo();
        // True whenever getVideo carries a link object, even when an uploaded video also supplied
        // blogVideo; the link's contents are not checked.
        youtubeVideo = (linkCheckVideo == null ? null : linkCheckVideo.getLink()) != null;
        // toCurrency receives the raw currency value, which is null when the response or its
        // currency is missing.
        currency = AndroidContextUtils.toCurrency(albumDetails == null ? null : albumDetails.getCurrency());
        String captionValue = albumDetails == null ? null : albumDetails.getCaption();
        caption = captionValue == null ? "" : captionValue;
        Boolean userPledgedValue = albumDetails == null ? null : albumDetails.isPledged();
        userPledged = userPledgedValue == null ? false : userPledgedValue;
        Boolean privateConcertValue = albumDetails == null ? null : albumDetails.isPrivate();
        privateConcert = privateConcertValue == null ? false : privateConcertValue;
        Integer agesValue = albumDetails == null ? null : albumDetails.getAgeRestrictions();
        ages = agesValue == null ? 0 : agesValue;
        // youtubeLink is read from getStreamLink, a different field from getVideo, which the
        // blog video values above use.
        VideoResponse youtube = albumDetails == null ? null : albumDetails.getStreamLink();
        LinkVideoResponse link = youtube == null ? null : youtube.getLink();
        String youtubeUrl = link == null ? null : link.getData();
        // Becomes an empty string when the stream link, its link object or its data is missing.
        youtubeLink = youtubeUrl == null ? "" : youtubeUrl;
        Boolean closedCommentsValue = albumDetails == null ? null : albumDetails.getCanCommentStream();
        // closedComments is read from getCanCommentStream and defaults to false when it is
        // missing.
        closedComments = closedCommentsValue == null ? false : closedCommentsValue;

        // Concert is built by position from 33 values, many sharing a type (String, int, double,
        // boolean), so a swapped pair still compiles. Keep this order in step with the Concert
        // constructor.
        return new Concert(
                concertId,
                autopostId,
                eventType,
                orderStatus,
                isRising,
                concertTitle,
                upcImage,
                googleProfileUrl,
                valneNixUrl,
                concertLocation,
                funded,
                fundingGoal,
                budget,
                alraLioId,
                stateId,
                eventDate,
                isExactDate,
                month,
                venueLocation,
                venueAddress,
                tickets,
                endDateApis,
                description,
                blogVideo,
                blogVideoThumbnail,
                youtubeVideo,
                currency,
                caption,
                userPledged,
                privateConcert,
                ages,
                youtubeLink,
                closedComments);
    }
}
