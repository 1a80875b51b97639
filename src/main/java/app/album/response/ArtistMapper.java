/*
 * Turns Gson response objects for albums and their artists into app.feed3 domain objects. Absent
 * scalar values become 0, 0.0, false or the empty string, so the domain side receives primitives
 * and non-null strings. mapArtist builds a full Album from a detail response. It calls mapIdName,
 * mapImage and mapSimpleName for nested parts, the track mapper for tracks and the status mapper
 * for the sale state. ArtistDetailMapper reuses mapAlraLio and the same helpers through this
 * instance. Its only state is the three final collaborators.
 */
package app.album.response;

import api.response.CurrencyResponse;
import api.response.ImageDataResponse;
import api.response.TrackResponse;

import checks.Checks;

import app.feed3.Track;

import java.util.List;

import app.member.MemberMappersKt;

import app.model.ArtistType;
import app.model.ViewExtensionsKt;

public final class ArtistMapper {
    public final comment.CommentRemoteMapper commentsMapper;
    /**
     * Public so that ArtistDetailMapper can reach toPostStatus through this instance.
     */
    public final api.response.PostStatusMapper albumMapper;
    /**
     * mapArtist uses this to map the track list.
     */
    public final api.response.TrackMapper trackMapper;

    /**
     * Each collaborator goes to Checks.checkParameter under the name of the field it is stored in,
     * before it is assigned.
     */
    public ArtistMapper(api.response.TrackMapper trackMapper, comment.CommentRemoteMapper commentRemoteMapper, api.response.PostStatusMapper postStatusMapper) {
        Checks.checkParameter(trackMapper, "trackMapper");
        Checks.checkParameter(commentRemoteMapper, "commentsMapper");
        Checks.checkParameter(postStatusMapper, "albumMapper");
        this.trackMapper = trackMapper;
        this.commentsMapper = commentRemoteMapper;
        this.albumMapper = postStatusMapper;
    }

    /**
     * A null response is accepted and still yields a full AlraLio: id 0, type MUSICIAN, empty
     * name, not premium, and an all-zero cover.
     */
    public final app.feed3.AlraLio mapAlraLio(AlraLioResponse alraLioResponse) {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7;
        String str3;
        boolean z;
        AvatarResponse avatarResponse;
        ArtistType artistType;
        Integer num;
        Integer num2;
        Boolean bool;
        Integer num5;
        Integer num6;
        Integer num7;
        Integer num8;
        Integer num9;
        Integer num3;
        // Every value below follows the same pattern: a null response or a null value falls back
        // to a default, otherwise the boxed value is unboxed.
        if (alraLioResponse == null || (num = alraLioResponse.getArtistId()) == null) {
            i = 0;
        } else {
            i = num.intValue();
        }
        ArtistType artistType2 = null;
        // A null result from fromType is handled like a missing orgTypeId, so the check below
        // falls back to MUSICIAN in both cases.
        if (!(alraLioResponse == null || (num2 = alraLioResponse.getOrgTypeId()) == null)) {
            artistType2 = ArtistType.Companion.fromType(num2.intValue());
        }
        if (artistType2 == null) {
            artistType = ArtistType.MUSICIAN;
        } else {
            artistType = artistType2;
        }
        if (alraLioResponse == null || (str3 = alraLioResponse.getArtistName()) == null) {
            str3 = "";
        }
        if (alraLioResponse == null || (bool = alraLioResponse.getPremiumMember()) == null) {
            z = false;
        } else {
            z = bool.booleanValue();
        }
        if (alraLioResponse == null || (num5 = alraLioResponse.getPremiumExpire()) == null) {
            i2 = 0;
        } else {
            i2 = num5.intValue();
        }
        // The avatar is taken out once, so each Cover value below needs only an avatar null check.
        if (alraLioResponse == null) {
            avatarResponse = null;
        } else {
            avatarResponse = alraLioResponse.getAvatar();
        }
        if (avatarResponse == null || (num6 = avatarResponse.getId()) == null) {
            i3 = 0;
        } else {
            i3 = num6.intValue();
        }
        // The image goes to MemberMappersKt.toLevelInfo even when it is null, and that function
        // decides what null turns into.
        app.feed3.Image levelInfo = MemberMappersKt.toLevelInfo(avatarResponse == null ? null : avatarResponse.getImage());
        if (avatarResponse == null || (num7 = avatarResponse.getUserId()) == null) {
            i4 = 0;
        } else {
            i4 = num7.intValue();
        }
        if (avatarResponse == null || (num8 = avatarResponse.getUserId()) == null) {
            i5 = 0;
        } else {
            i5 = num8.intValue();
        }
        if (avatarResponse == null || (num9 = avatarResponse.getPostType()) == null) {
            i6 = 0;
        } else {
            i6 = num9.intValue();
        }
        if (avatarResponse == null || (num3 = avatarResponse.getTimestamp()) == null) {
            i7 = 0;
        } else {
            i7 = num3.intValue();
        }
        // The avatar values fill a Cover in this order: id, post type, timestamp, then the two
        // values read above from getUserId, then the image.
        app.feed3.Cover cover = new app.feed3.Cover(i3, i6, i7, i4, i5, levelInfo);
        // KYC status becomes a single boolean through MemberMappersKt.isTypeThree, which receives
        // null when the response is absent.
        boolean z2 = MemberMappersKt.isTypeThree(alraLioResponse == null ? null : alraLioResponse.getKycStatusId());
        // Organisation names go through OrgNameMapper. A null response passes a null list to
        // mapNotNull.
        List orgNames = ViewExtensionsKt.mapNotNull(alraLioResponse == null ? null : alraLioResponse.getOrgName(), OrgNameMapper.INSTANCE);
        return new app.feed3.AlraLio(i, artistType, str3, z, i2, cover, z2, orgNames);
    }

    /**
     * Maps an id and caption pair, with null read as 0 and the empty string. For example, id 3
     * with a null caption gives AlbumType(3, ""), and a null response gives AlbumType(0, "").
     */
    public final app.feed3.AlbumType mapIdName(TypeResponse typeResponse) {
        int i;
        String str;
        Integer num;
        if (typeResponse == null || (num = typeResponse.getId()) == null) {
            i = 0;
        } else {
            i = num.intValue();
        }
        if (typeResponse == null || (str = typeResponse.getCaption()) == null) {
            str = "";
        }
        return new app.feed3.AlbumType(i, str);
    }

    /**
     * Builds the full Album from a detail response. A null response is accepted: every scalar
     * takes its default, and each nested mapper is called with null.
     */
    public final app.feed3.Album mapArtist(AlbumDataResponse albumDataResponse) {
        int i;
        Integer num;
        if (albumDataResponse == null || (num = albumDataResponse.getId()) == null) {
            i = 0;
        } else {
            i = num.intValue();
        }
        // The sale state id is passed raw, possibly null, to the status mapper.
        app.feed3.AlbumStatus postStatus = this.albumMapper.toPostStatus(albumDataResponse == null ? null : albumDataResponse.getSaleAlbumStateId());
        int i2;
        Integer num2;
        if (albumDataResponse == null || (num2 = albumDataResponse.getCreatorId()) == null) {
            i2 = 0;
        } else {
            i2 = num2.intValue();
        }
        int i3;
        Integer num3;
        if (albumDataResponse == null || (num3 = albumDataResponse.getAlraLioId()) == null) {
            i3 = 0;
        } else {
            i3 = num3.intValue();
        }
        int i4;
        Integer num4;
        if (albumDataResponse == null || (num4 = albumDataResponse.getCurrencyId()) == null) {
            i4 = 0;
        } else {
            i4 = num4.intValue();
        }
        // Cost defaults to 0.0, so a missing price cannot be told apart from a zero price after
        // mapping.
        double d = 0.0d;
        if (albumDataResponse != null) {
            Double cost = albumDataResponse.getCost();
            if (cost != null) {
                d = cost.doubleValue();
            }
        }
        // link starts as the empty string and is overwritten further down only when the response
        // has a non-null link.
        String link = "";
        String str;
        if (albumDataResponse == null || (str = albumDataResponse.getTitle()) == null) {
            str = "";
        }
        int i5;
        Integer num5;
        if (albumDataResponse == null || (num5 = albumDataResponse.getAlbumTypeId()) == null) {
            i5 = 0;
        } else {
            i5 = num5.intValue();
        }
        int i6;
        Integer num6;
        if (albumDataResponse == null || (num6 = albumDataResponse.getReleaseTypeId()) == null) {
            i6 = 0;
        } else {
            i6 = num6.intValue();
        }
        int i7;
        Integer num7;
        if (albumDataResponse == null || (num7 = albumDataResponse.getReleaseDate()) == null) {
            i7 = 0;
        } else {
            i7 = num7.intValue();
        }
        // Genres come from genreIds through GenreRefMapper and record labels through
        // LabelRefMapper, each item becoming an IdentifiedName.
        List genres = ViewExtensionsKt.mapNotNull(albumDataResponse == null ? null : albumDataResponse.getGenreIds(), GenreRefMapper.INSTANCE);
        List recordLabels = ViewExtensionsKt.mapNotNull(albumDataResponse == null ? null : albumDataResponse.getRecordLabels(), LabelRefMapper.INSTANCE);
        String str2;
        if (albumDataResponse == null || (str2 = albumDataResponse.getUpcEanCode()) == null) {
            str2 = "";
        }
        int i8;
        Integer num8;
        if (albumDataResponse == null || (num8 = albumDataResponse.getAlbumCoverArticleId()) == null) {
            i8 = 0;
        } else {
            i8 = num8.intValue();
        }
        int i9;
        Integer num9;
        if (albumDataResponse == null || (num9 = albumDataResponse.getTracksArticleId()) == null) {
            i9 = 0;
        } else {
            i9 = num9.intValue();
        }
        int i10;
        Integer num10;
        if (albumDataResponse == null || (num10 = albumDataResponse.getTimeStatusChange()) == null) {
            i10 = 0;
        } else {
            i10 = num10.intValue();
        }
        boolean z;
        Boolean bool;
        if (albumDataResponse == null || (bool = albumDataResponse.getListeningOnly()) == null) {
            z = false;
        } else {
            z = bool.booleanValue();
        }
        String str3;
        if (albumDataResponse == null || (str3 = albumDataResponse.getDescription()) == null) {
            str3 = "";
        }
        boolean z2;
        Boolean bool2;
        if (albumDataResponse == null || (bool2 = albumDataResponse.getLicenceArtistName()) == null) {
            z2 = false;
        } else {
            z2 = bool2.booleanValue();
        }
        boolean z3;
        Boolean bool3;
        if (albumDataResponse == null || (bool3 = albumDataResponse.getLicenseAudio()) == null) {
            z3 = false;
        } else {
            z3 = bool3.booleanValue();
        }
        int i11;
        Integer num11;
        if (albumDataResponse == null || (num11 = albumDataResponse.getCreatedAt()) == null) {
            i11 = 0;
        } else {
            i11 = num11.intValue();
        }
        int i12;
        Integer num12;
        if (albumDataResponse == null || (num12 = albumDataResponse.getUpdatedAt()) == null) {
            i12 = 0;
        } else {
            i12 = num12.intValue();
        }
        String str4;
        if (albumDataResponse == null || (str4 = albumDataResponse.getCaption()) == null) {
            str4 = "";
        }
        int i13;
        Integer num13;
        if (albumDataResponse == null || (num13 = albumDataResponse.getAutopostId()) == null) {
            i13 = 0;
        } else {
            i13 = num13.intValue();
        }
        if (albumDataResponse != null) {
            String linkValue = albumDataResponse.getLink();
            if (linkValue != null) {
                link = linkValue;
            }
        }
        app.feed3.AlbumType albumType = mapIdName(albumDataResponse == null ? null : albumDataResponse.getAlbumType());
        app.feed3.Cover cover = mapImage(albumDataResponse == null ? null : albumDataResponse.getCover());
        List<TrackResponse> trackResponses;
        if (albumDataResponse == null) {
            trackResponses = null;
        } else {
            trackResponses = albumDataResponse.getTracks();
        }
        // Tracks are mapped with a null second argument, and only the list field of the result is
        // kept.
        List<Track> tracks = this.trackMapper.mapTracksWithMeta(trackResponses, null).list;
        boolean booleanValue;
        Boolean purchased;
        if (albumDataResponse == null || (purchased = albumDataResponse.isPurchased()) == null) {
            booleanValue = false;
        } else {
            booleanValue = purchased.booleanValue();
        }
        boolean booleanValue2;
        Boolean inPersonalList;
        // inPersonalList fills the last constructor argument, which ArtistDetailMapper always sets
        // to false.
        if (albumDataResponse == null || (inPersonalList = albumDataResponse.getInPersonalList()) == null) {
            booleanValue2 = false;
        } else {
            booleanValue2 = inPersonalList.booleanValue();
        }
        app.feed3.Currency currency = mapSimpleName(albumDataResponse == null ? null : albumDataResponse.getCurrency());
        int intValue2;
        Integer listeningsCount;
        if (albumDataResponse == null || (listeningsCount = albumDataResponse.getListeningsCount()) == null) {
            intValue2 = 0;
        } else {
            intValue2 = listeningsCount.intValue();
        }
        boolean booleanValue3;
        Boolean premiumMember;
        // The premium flag and expiry here come from top-level album fields, while
        // ArtistDetailMapper reads them from the nested artist.
        if (albumDataResponse == null || (premiumMember = albumDataResponse.isPremiumMember()) == null) {
            booleanValue3 = false;
        } else {
            booleanValue3 = premiumMember.booleanValue();
        }
        int i14;
        Integer premiumExpire;
        if (albumDataResponse == null || (premiumExpire = albumDataResponse.getPremiumExpire()) == null) {
            i14 = 0;
        } else {
            i14 = premiumExpire.intValue();
        }
        // Passes null for the artist slot, so a detail album carries no mapped AlraLio. Argument
        // order must match the Album constructor and ArtistDetailMapper's call.
        return new app.feed3.Album(i, postStatus, i2, i3, i4, d, str, i5, i6, i7, genres, recordLabels, str2, i8, i9, i10, z, str3, z2, z3, i11, i12, str4, i13, link, albumType, cover, tracks, booleanValue, currency, intValue2, null, booleanValue3, i14, booleanValue2);
    }

    /**
     * Reads id, post type, timestamp and user id from the cover and the author id from its nested
     * author, and passes the image through toLevelInfo. A null cover gives zeros and
     * toLevelInfo(null).
     */
    public final app.feed3.Cover mapImage(CoverResponse coverResponse) {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        AuthorResponse authorResponse;
        Integer num;
        Integer num2;
        Integer num3;
        Integer num4;
        Integer num5;
        if (coverResponse == null || (num = coverResponse.getId()) == null) {
            i = 0;
        } else {
            i = num.intValue();
        }
        if (coverResponse == null || (num2 = coverResponse.getPostType()) == null) {
            i2 = 0;
        } else {
            i2 = num2.intValue();
        }
        if (coverResponse == null || (num3 = coverResponse.getTimestamp()) == null) {
            i3 = 0;
        } else {
            i3 = num3.intValue();
        }
        if (coverResponse == null || (num4 = coverResponse.getUserId()) == null) {
            i4 = 0;
        } else {
            i4 = num4.intValue();
        }
        ImageDataResponse imageDataResponse = null;
        if (coverResponse == null) {
            authorResponse = null;
        } else {
            authorResponse = coverResponse.getAuthor();
        }
        if (authorResponse == null || (num5 = authorResponse.getAuthorId()) == null) {
            i5 = 0;
        } else {
            i5 = num5.intValue();
        }
        // imageDataResponse is still null here, so a missing cover passes null to toLevelInfo.
        return new app.feed3.Cover(i, i2, i3, i4, i5, MemberMappersKt.toLevelInfo(coverResponse != null ? coverResponse.getImage() : imageDataResponse));
    }

    /**
     * Maps a currency to its id and code. A null response or null parts give Currency(0, "").
     */
    public final app.feed3.Currency mapSimpleName(CurrencyResponse currencyResponse) {
        int i;
        String str;
        Integer num;
        if (currencyResponse == null || (num = currencyResponse.getId()) == null) {
            i = 0;
        } else {
            i = num.intValue();
        }
        return new app.feed3.Currency(i, (currencyResponse == null || (str = currencyResponse.getCode()) == null) ? "" : str);
    }
}
