/*
 * Flattens one possibly null AlbumDetailsResponse into an AlbumDetails, reading every field
 * null-safely and substituting 0, 0.0, false or an empty string for each missing value. Currency
 * and order status are converted through AndroidContextUtils, genre ids through
 * IdLabelMapper.INSTANCE, and the nested cover and video objects are walked one step at a time. A
 * null response therefore still yields a complete AlbumDetails instead of an exception. The class
 * holds no state, so one instance can map any number of responses.
 */
package app.concert;

import java.util.List;

import app.crowdfunding.AlbumDetails;
import app.feed3.Currency;
import app.feed3.OrderStatus;
import app.model.ViewExtensionsKt;
import api.response.ImageDataResponse;
import app.styles.AndroidContextUtils;

public final class ProfileMapper {
    /**
     * Every read repeats the albumDetailsResponse == null check, so the method accepts null; for a
     * null argument all ints are 0, doubles 0.0, strings empty, isPledged false and alraLioId
     * null.
     */
    public final AlbumDetails map(final AlbumDetailsResponse albumDetailsResponse) {
        final var autopostId = albumDetailsResponse == null ? null : albumDetailsResponse.getAutopostId();
        int n2;
        if (autopostId == null) {
            n2 = 0;
        }
        else {
            n2 = autopostId;
        }
        // Like every integer field here, fee falls back to 0 when absent, so a real 0 and a
        // missing value look the same afterwards.
        final var fee = albumDetailsResponse == null ? null : albumDetailsResponse.getFee();
        int n3;
        if (fee == null) {
            n3 = 0;
        }
        else {
            n3 = fee;
        }
        final var link = albumDetailsResponse == null ? null : albumDetailsResponse.getLink();
        String s4;
        if (link == null) {
            s4 = "";
        }
        else {
            s4 = link;
        }
        final var createdAt = albumDetailsResponse == null ? null : albumDetailsResponse.getCreatedAt();
        int n4;
        if (createdAt == null) {
            n4 = 0;
        }
        else {
            n4 = createdAt;
        }
        final var caption = albumDetailsResponse == null ? null : albumDetailsResponse.getCaption();
        String s5;
        if (caption == null) {
            s5 = "";
        }
        else {
            s5 = caption;
        }
        final var coverArticleId = albumDetailsResponse == null ? null : albumDetailsResponse.getCoverArticleId();
        int n5;
        if (coverArticleId == null) {
            n5 = 0;
        }
        else {
            n5 = coverArticleId;
        }
        final var title = albumDetailsResponse == null ? null : albumDetailsResponse.getTitle();
        String s6;
        if (title == null) {
            s6 = "";
        }
        else {
            s6 = title;
        }
        // The cover image data is reached through the response, its cover and that cover's image;
        // a null at any of these steps gives s7 null and then an empty s8.
        ImageDataResponse imageDataResponse = null;
        if (albumDetailsResponse != null) {
            final CoverResponse cover = albumDetailsResponse.getCover();
            if (cover != null) {
                imageDataResponse = cover.getImage();
            }
        }
        String s7;
        if (imageDataResponse == null) {
            s7 = null;
        }
        else {
            s7 = imageDataResponse.getData();
        }
        String s8;
        if (s7 == null) {
            s8 = "";
        }
        else {
            s8 = s7;
        }
        final var fundingDays = albumDetailsResponse == null ? null : albumDetailsResponse.getFundingDays();
        int n6;
        if (fundingDays == null) {
            n6 = 0;
        }
        else {
            n6 = fundingDays;
        }
        final var timeStatusChange = albumDetailsResponse == null ? null : albumDetailsResponse.getTimeStatusChange();
        int n7;
        if (timeStatusChange == null) {
            n7 = 0;
        }
        else {
            n7 = timeStatusChange;
        }
        final var updatedAt = albumDetailsResponse == null ? null : albumDetailsResponse.getUpdatedAt();
        int n8;
        if (updatedAt == null) {
            n8 = 0;
        }
        else {
            n8 = updatedAt;
        }
        final var isPledged = albumDetailsResponse == null ? null : albumDetailsResponse.isPledged();
        boolean b;
        if (isPledged == null) {
            b = false;
        }
        else {
            b = isPledged;
        }
        final var funded = albumDetailsResponse == null ? null : albumDetailsResponse.getFunded();
        double n9;
        if (funded == null) {
            n9 = 0.0;
        }
        else {
            n9 = funded;
        }
        final var rejectionReason = albumDetailsResponse == null ? null : albumDetailsResponse.getRejectionReason();
        String s9;
        if (rejectionReason == null) {
            s9 = "";
        }
        else {
            s9 = rejectionReason;
        }
        final var rewardCost = albumDetailsResponse == null ? null : albumDetailsResponse.getRewardCost();
        double n10;
        if (rewardCost == null) {
            n10 = 0.0;
        }
        else {
            n10 = rewardCost;
        }
        // toCurrency receives null when the response is null and decides the Currency itself; no
        // local default is applied.
        final Currency currency = AndroidContextUtils.toCurrency(albumDetailsResponse == null ? null : albumDetailsResponse.getCurrency());
        final var id = albumDetailsResponse == null ? null : albumDetailsResponse.getId();
        int n11;
        if (id == null) {
            n11 = 0;
        }
        else {
            n11 = id;
        }
        final var fundingGoal = albumDetailsResponse == null ? null : albumDetailsResponse.getFundingGoal();
        double n12;
        if (fundingGoal == null) {
            n12 = 0.0;
        }
        else {
            n12 = fundingGoal;
        }
        // The budget uses the same 0.0 default but reads through a nested null check instead of a
        // ternary; the result is the same.
        double n13 = 0.0;
        if (albumDetailsResponse != null) {
            final var budget = albumDetailsResponse.getBudget();
            if (budget != null) {
                n13 = budget;
            }
        }
        final var approxReleaseDate = albumDetailsResponse == null ? null : albumDetailsResponse.getApproxReleaseDate();
        int n14;
        if (approxReleaseDate == null) {
            n14 = 0;
        }
        else {
            n14 = approxReleaseDate;
        }
        final var exactDate = albumDetailsResponse == null ? null : albumDetailsResponse.getExactDate();
        int n15;
        if (exactDate == null) {
            n15 = 0;
        }
        else {
            n15 = exactDate;
        }
        final var briefDescription = albumDetailsResponse == null ? null : albumDetailsResponse.getBriefDescription();
        String s10;
        if (briefDescription == null) {
            s10 = "";
        }
        else {
            s10 = briefDescription;
        }
        final var rewardDescription = albumDetailsResponse == null ? null : albumDetailsResponse.getRewardDescription();
        String s11;
        if (rewardDescription == null) {
            s11 = "";
        }
        else {
            s11 = rewardDescription;
        }
        // The genre list is passed to mapNotNull even when the response or its genre ids are null,
        // so how a null list is handled is up to that function.
        final List list2 = ViewExtensionsKt.mapNotNull(albumDetailsResponse == null ? null : albumDetailsResponse.getGenreIds(), IdLabelMapper.INSTANCE);
        final var fundingPeriodEnd = albumDetailsResponse == null ? null : albumDetailsResponse.getFundingPeriodEnd();
        int n16;
        if (fundingPeriodEnd == null) {
            n16 = 0;
        }
        else {
            n16 = fundingPeriodEnd;
        }
        final var promoTracksArticleId = albumDetailsResponse == null ? null : albumDetailsResponse.getPromoTracksArticleId();
        int n17;
        if (promoTracksArticleId == null) {
            n17 = 0;
        }
        else {
            n17 = promoTracksArticleId;
        }
        final var creatorId = albumDetailsResponse == null ? null : albumDetailsResponse.getCreatorId();
        int n18;
        if (creatorId == null) {
            n18 = 0;
        }
        else {
            n18 = creatorId;
        }
        // The order status comes from the state id via toOrderStatus, which is also passed null
        // when the value is absent.
        final OrderStatus orderStatus = AndroidContextUtils.toOrderStatus(albumDetailsResponse == null ? null : albumDetailsResponse.getCfAlbumStateId());
        final var descriptionArticleId = albumDetailsResponse == null ? null : albumDetailsResponse.getDescriptionArticleId();
        int n19;
        if (descriptionArticleId == null) {
            n19 = 0;
        }
        else {
            n19 = descriptionArticleId;
        }
        // alraLioId is the only value passed on without a default, so a null reaches AlbumDetails
        // unchanged.
        final Integer alraLioId = albumDetailsResponse == null ? null : albumDetailsResponse.getAlraLioId();
        final var currencyId = albumDetailsResponse == null ? null : albumDetailsResponse.getCurrencyId();
        int n;
        if (currencyId == null) {
            n = 0;
        }
        else {
            n = currencyId;
        }
        // The video URL prefers video.video.data; value stays null if the response, its video or
        // the nested video object is missing.
        final var video = albumDetailsResponse == null ? null : albumDetailsResponse.getVideo();
        final var video2 = video == null ? null : video.getVideo();
        String value;
        if (video2 == null) {
            value = null;
        }
        else {
            value = video2.getData();
        }
        // As a fallback, when there is no nested video data the link's description is used, e.g.
        // video.video null and video.link.description "abc" give value "abc"; if both are absent,
        // value stays null.
        if (value == null) {
            final var video3 = albumDetailsResponse == null ? null : albumDetailsResponse.getVideo();
            final var link2 = video3 == null ? null : video3.getLink();
            if (link2 == null) {
                value = null;
            }
            else {
                value = link2.getDescription();
            }
        }
        // The thumbnail prefers video.thumbnail.data and, in the next step, falls back to
        // video.link.data; unlike the other strings, value and link3 can reach AlbumDetails as
        // null.
        final var video4 = albumDetailsResponse == null ? null : albumDetailsResponse.getVideo();
        final var thumbnail = video4 == null ? null : video4.getThumbnail();
        String link3;
        if (thumbnail == null) {
            link3 = null;
        }
        else {
            link3 = thumbnail.getData();
        }
        if (link3 == null) {
            final var video5 = albumDetailsResponse == null ? null : albumDetailsResponse.getVideo();
            final var link4 = video5 == null ? null : video5.getLink();
            if (link4 == null) {
                link3 = null;
            }
            else {
                link3 = link4.getData();
            }
        }
        // The last argument is true exactly when the response has a video with a non-null link,
        // whichever fields were used for value and link3.
        final var video6 = albumDetailsResponse == null ? null : albumDetailsResponse.getVideo();
        final var link5 = video6 == null ? null : video6.getLink();
        // Arguments are positional and many adjacent ones are ints or doubles, so swapping two of
        // them compiles but mislabels data; keep this order in step with the AlbumDetails
        // constructor.
        return new AlbumDetails(n2, n3, s4, n4, s5, n5, s6, s8, n6, n7, n8, b, n9, s9, n10, currency, n11, n12, n13, n14, n15, s10, s11, list2, n16, n17, n18, orderStatus, n19, alraLioId, n, value, link3, link5 != null);
    }
}
