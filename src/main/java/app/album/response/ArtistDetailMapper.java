/*
 * Converts one album list item response into a domain Album, a lighter version of
 * ArtistMapper.mapArtist. Each boxed field becomes a primitive or a string, with null read as 0,
 * 0.0, false or the empty string. Nested parts go through the shared ArtistMapper's helpers.
 * Unlike mapArtist, it fills the artist slot from mapAlraLio and takes the premium data from the
 * nested artist object. It passes 0 for the listenings count and false for the last flag.
 */
package app.album.response;

import checks.Checks;

import kotlin.collections.EmptyList;

import app.feed3.AlraLio;
import app.feed3.Cover;
import app.feed3.Currency;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import app.model.ViewExtensionsKt;

public final class ArtistDetailMapper extends Lambda implements Function1 {
    public final ArtistMapper mapper;

    public ArtistDetailMapper(ArtistMapper artistMapper) {
        super(1);
        this.mapper = artistMapper;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument other than an AlbumListItemResponse fails here with ClassCastException.
        AlbumListItemResponse albumItemResponse = (AlbumListItemResponse) o;
        Checks.checkParameter(albumItemResponse, "it");
        ArtistMapper artistMapper = this.mapper;
        // Throws NullPointerException if this mapper was built with a null ArtistMapper, before
        // any field is read.
        Objects.requireNonNull(artistMapper);
        Integer id = albumItemResponse.getId();
        int i = id == null ? 0 : id.intValue();
        // The raw sale state id, which may be null, goes straight to the PostStatusMapper, which
        // handles the null case itself.
        app.feed3.AlbumStatus postStatus = artistMapper.albumMapper.toPostStatus(albumItemResponse.getSaleAlbumStateId());
        Integer creatorId = albumItemResponse.getCreatorId();
        int i2 = creatorId == null ? 0 : creatorId.intValue();
        Integer alraLioId = albumItemResponse.getAlraLioId();
        int i3 = alraLioId == null ? 0 : alraLioId.intValue();
        Integer currencyId = albumItemResponse.getCurrencyId();
        int i4 = currencyId == null ? 0 : currencyId.intValue();
        Double cost = albumItemResponse.getCost();
        double d = cost == null ? 0.0d : cost.doubleValue();
        String title = albumItemResponse.getTitle();
        String str = title == null ? "" : title;
        Integer albumTypeId = albumItemResponse.getAlbumTypeId();
        int i5 = albumTypeId == null ? 0 : albumTypeId.intValue();
        Integer releaseTypeId = albumItemResponse.getReleaseTypeId();
        int i6 = releaseTypeId == null ? 0 : releaseTypeId.intValue();
        Integer releaseDate = albumItemResponse.getReleaseDate();
        int i7 = releaseDate == null ? 0 : releaseDate.intValue();
        // Genres and tracks are left empty here.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Record labels go through ItemRefMapper, so each label becomes an IdentifiedName with 0
        // or the empty string for missing parts.
        List list = ViewExtensionsKt.mapNotNull(albumItemResponse.getRecordLabels(), ItemRefMapper.INSTANCE);
        String upcEanCode = albumItemResponse.getUpcEanCode();
        String str2 = upcEanCode == null ? "" : upcEanCode;
        Integer albumCoverArticleId = albumItemResponse.getAlbumCoverArticleId();
        int i8 = albumCoverArticleId == null ? 0 : albumCoverArticleId.intValue();
        Integer tracksArticleId = albumItemResponse.getTracksArticleId();
        int i9 = tracksArticleId == null ? 0 : tracksArticleId.intValue();
        Integer timeStatusChange = albumItemResponse.getTimeStatusChange();
        int i10 = timeStatusChange == null ? 0 : timeStatusChange.intValue();
        Boolean listeningOnly = albumItemResponse.getListeningOnly();
        boolean z = listeningOnly == null ? false : listeningOnly.booleanValue();
        String description = albumItemResponse.getDescription();
        String str3 = description == null ? "" : description;
        Boolean licenceArtistName = albumItemResponse.getLicenceArtistName();
        boolean z2 = licenceArtistName == null ? false : licenceArtistName.booleanValue();
        Boolean licenseAudio = albumItemResponse.getLicenseAudio();
        boolean z3 = licenseAudio == null ? false : licenseAudio.booleanValue();
        Integer createdAt = albumItemResponse.getCreatedAt();
        int i11 = createdAt == null ? 0 : createdAt.intValue();
        Integer updatedAt = albumItemResponse.getUpdatedAt();
        int i12 = updatedAt == null ? 0 : updatedAt.intValue();
        String caption = albumItemResponse.getCaption();
        String str4 = caption == null ? "" : caption;
        Integer autopostId = albumItemResponse.getAutopostId();
        int i13 = autopostId == null ? 0 : autopostId.intValue();
        String link = albumItemResponse.getLink();
        String str5 = link == null ? "" : link;
        app.feed3.AlbumType albumType = artistMapper.mapIdName(albumItemResponse.getAlbumType());
        Cover cover = artistMapper.mapImage(albumItemResponse.getCover());
        Boolean purchased = albumItemResponse.getIsPurchased();
        boolean z4 = purchased == null ? false : purchased.booleanValue();
        Currency currency = artistMapper.mapSimpleName(albumItemResponse.getCurrency());
        // getAlraLio is read three times: once here for the mapped artist and twice below for the
        // premium fields, and each read guards against a null artist.
        AlraLio alraLio = artistMapper.mapAlraLio(albumItemResponse.getAlraLio());
        AlraLioResponse alraLioResponse = albumItemResponse.getAlraLio();
        Boolean premiumMember;
        boolean z5;
        // Premium status comes from the nested artist, not from the album. A missing artist or a
        // missing flag gives false, and the expiry below falls back to 0 the same way.
        if (alraLioResponse != null && (premiumMember = alraLioResponse.getPremiumMember()) != null) {
            z5 = premiumMember;
        } else {
            z5 = false;
        }
        AlraLioResponse alraLioResponse2 = albumItemResponse.getAlraLio();
        Integer premiumExpire;
        int i14;
        if (alraLioResponse2 != null && (premiumExpire = alraLioResponse2.getPremiumExpire()) != null) {
            i14 = premiumExpire;
        } else {
            i14 = 0;
        }
        // Argument order must match the Album constructor exactly and mirrors mapArtist. The same
        // emptyList fills both the genres and tracks slots, 0 fills the listenings count, and the
        // final false fills the slot that mapArtist takes from inPersonalList.
        return new app.feed3.Album(i, postStatus, i2, i3, i4, d, str, i5, i6, i7, emptyList, list, str2, i8, i9, i10, z, str3, z2, z3, i11, i12, str4, i13, str5, albumType, cover, emptyList, z4, currency, 0, alraLio, z5, i14, false);
    }
}
