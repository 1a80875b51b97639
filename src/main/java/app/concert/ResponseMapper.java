/*
 * Converts crowdfunding album responses into app models: ticket rows, artists and album summaries.
 * mapSummary builds a summary and calls mapProfile for its nested artist, while the static
 * mapDetail turns one TicketItemResponse into a Ticket. Missing ids become -1 here, whereas
 * missing counts, prices and strings become 0, 0.0 or an empty string.
 */
package app.concert;

import java.util.List;

import app.feed3.Artist;
import app.feed3.CrowdFundingAlbumItem;
import app.feed3.Image;
import app.feed3.OrderStatus;
import app.feed3.Ticket;
import app.member.MemberMappersKt;
import app.model.ArtistType;
import app.model.ViewExtensionsKt;
import api.response.ImageDataResponse;
import api.response.TicketItemResponse;
import app.styles.AndroidContextUtils;

public final class ResponseMapper {
    // premium selects the regular ticket price, otherwise the rise price is used
    public static final Ticket mapDetail(final ResponseMapper mapper, final TicketItemResponse response, final boolean premium) {
        // Each nullable value is unboxed only after a null check, so absent counts and prices
        // become 0 and 0.0 instead of throwing.
        final var amount = response.getTicketsMaxCount();
        final int n;
        if (amount == null) {
            n = 0;
        }
        else {
            n = amount;
        }
        final Double selectedPrice;
        if (premium) {
            selectedPrice = response.getTicketPrice();
        }
        else {
            selectedPrice = response.getTicketRisePrice();
        }
        double n2;
        if (selectedPrice == null) {
            n2 = 0.0;
        }
        else {
            n2 = selectedPrice;
        }
        String typeTitle = response.getTicketTypeTitle();
        if (typeTitle == null) {
            typeTitle = "";
        }
        // The fourth Ticket argument is always the regular price, whatever premium is; e.g. price
        // 10.0, rise price 12.5 and premium false give n2 = 12.5 and n3 = 10.0, while premium true
        // gives 10.0 for both.
        final var price = response.getTicketPrice();
        double n3;
        if (price == null) {
            n3 = 0.0;
        }
        else {
            n3 = price;
        }
        final var boughtCount = response.getSoldTicketsCount();
        int n4 = 0;
        if (boughtCount != null) {
            n4 = boughtCount;
        }
        // A missing uuid becomes an empty string, so the Ticket id is never null.
        String id = response.getUuid();
        if (id == null) {
            id = "";
        }
        String typeDescription = response.getTicketTypeDescription();
        if (typeDescription == null) {
            typeDescription = "";
        }
        return new Ticket(n, n2, typeTitle, n3, n4, id, typeDescription);
    }

    public final Artist mapProfile(final CfAlbumArtistsItemResponse cfAlbumArtistsItemResponse) {
        // Unlike ProfileMapper, a missing id maps to -1 here; a null response gives Artist(-1, "",
        // MUSICIAN, -1, false).
        final var idValue = cfAlbumArtistsItemResponse == null ? null : cfAlbumArtistsItemResponse.getId();
        final int id;
        if (idValue == null) {
            id = -1;
        }
        else {
            id = idValue;
        }
        String name = cfAlbumArtistsItemResponse == null ? null : cfAlbumArtistsItemResponse.getArtist();
        if (name == null) {
            name = "";
        }
        ArtistType artistType = null;
        final var clubType = cfAlbumArtistsItemResponse == null ? null : cfAlbumArtistsItemResponse.getOrgTypeId();
        if (clubType != null) {
            // fromType throws for an unknown id; a null type id falls back to MUSICIAN below.
            artistType = ArtistType.Companion.fromType(clubType);
        }
        // This is reached with artistType null when the org type id is null or fromType returns
        // null, so the Artist always gets a type.
        if (artistType == null) {
            artistType = ArtistType.MUSICIAN;
        }
        final var statusValue = cfAlbumArtistsItemResponse == null ? null : cfAlbumArtistsItemResponse.getKycStatusId();
        final int status;
        if (statusValue == null) {
            status = -1;
        }
        else {
            status = statusValue;
        }
        // The flag reads kycStatusId again and is true only for the value 3; null or any other id
        // gives false, while status keeps the raw number or -1.
        final var status2 = cfAlbumArtistsItemResponse == null ? null : cfAlbumArtistsItemResponse.getKycStatusId();
        boolean b2;
        if (status2 != null && status2 == 3) {
            b2 = true;
        }
        else {
            b2 = false;
        }
        return new Artist(id, name, artistType, status, b2);
    }

    public final CrowdFundingAlbumItem mapSummary(final AutoPostAlbumResponse autoPostAlbumResponse) {
        // A missing album id and a missing alraLioId both map to -1, while funded and fundingGoal
        // default to 0.0.
        final var idValue = autoPostAlbumResponse == null ? null : autoPostAlbumResponse.getId();
        final int id;
        if (idValue == null) {
            id = -1;
        }
        else {
            id = idValue;
        }
        String title = autoPostAlbumResponse == null ? null : autoPostAlbumResponse.getTitle();
        if (title == null) {
            title = "";
        }
        final var fundedValue = autoPostAlbumResponse == null ? null : autoPostAlbumResponse.getFunded();
        final double funded;
        if (fundedValue == null) {
            funded = 0.0;
        }
        else {
            funded = fundedValue;
        }
        double fundingGoal = 0.0;
        if (autoPostAlbumResponse != null) {
            final var goalValue = autoPostAlbumResponse.getFundingGoal();
            if (goalValue != null) {
                fundingGoal = goalValue;
            }
        }
        final List list2 = ViewExtensionsKt.mapNotNull(autoPostAlbumResponse == null ? null : autoPostAlbumResponse.getGenreIds(), IdNameMapper.INSTANCE);
        // mapProfile is called even when the album or its getAlraLio value is null, which yields
        // the default artist built there.
        final Artist artist = mapProfile(autoPostAlbumResponse == null ? null : autoPostAlbumResponse.getAlraLio());
        final OrderStatus orderStatus = AndroidContextUtils.toOrderStatus(autoPostAlbumResponse == null ? null : autoPostAlbumResponse.getCfAlbumStateId());
        ImageDataResponse imageDataResponse = null;
        if (autoPostAlbumResponse != null) {
            final CoverResponse coverResponse = autoPostAlbumResponse.getCover();
            if (coverResponse != null) {
                imageDataResponse = coverResponse.getImage();
            }
        }
        // The cover image data, which may be null, goes to MemberMappersKt.toLevelInfo to build
        // the Image.
        final Image image = MemberMappersKt.toLevelInfo(imageDataResponse);
        final var clubIdValue = autoPostAlbumResponse == null ? null : autoPostAlbumResponse.getAlraLioId();
        final int alraLioId;
        if (clubIdValue == null) {
            alraLioId = -1;
        }
        else {
            alraLioId = clubIdValue;
        }
        // The fifth constructor argument is always false here; in this constructor alraLioId comes
        // second and title third.
        return new CrowdFundingAlbumItem(id, alraLioId, title, image, false, funded, fundingGoal, list2, artist, orderStatus);
    }
}
