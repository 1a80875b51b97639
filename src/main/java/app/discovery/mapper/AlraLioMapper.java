/*
 * Turns one AlraLio into a SearchResult.AlraLioResult for the search list. Id, title and the
 * verified flag are copied, the optional avatar becomes a non-null image string, and a localized
 * type label is looked up through the string provider held by the SearchResultsBuilder given at
 * construction.
 */
package app.discovery.mapper;

import app.model2.AlraLio;

import app.feed3.Image;

import kotlin.jvm.functions.Function1;

import app.model.ArtistType;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an AlraLio to an AlraLioResult. The type label comes from the builder's string
 * provider.
 */
public final class AlraLioMapper extends Lambda implements Function1 {
    /**
     * Each call reads only the builder's stringProvider field, to resolve the type label.
     */
    public final SearchResultsBuilder stringProvider;

    public AlraLioMapper(SearchResultsBuilder stringProvider) {
        super(1);
        this.stringProvider = stringProvider;
    }

    @Override
    public Object invoke(Object o) {
        AlraLio alraLio = (AlraLio) o;
        Intrinsics.checkNotNullParameter(alraLio, "alraLio");
        int id = alraLio.id;
        Image image = alraLio.avatar;
        // A missing avatar and missing avatar data both end as an empty string, so the result
        // never carries a null image.
        String imageUrl = image != null ? image.data : null;
        if (imageUrl == null) {
            imageUrl = "";
        }
        String title = alraLio.title;
        boolean isVerified = alraLio.isVerified;
        ArtistType type = alraLio.type;
        String typeName;
        // Only MUSICIAN gets the musician label; every other enum value falls to the band label.
        switch (type) {
            case MUSICIAN:
                typeName = stringProvider.stringProvider.getStringValue(com.torvevo.show4me.R.string.artist_club_musician);
                break;
            default:
                typeName = stringProvider.stringProvider.getStringValue(com.torvevo.show4me.R.string.band);
                break;
        }
        return new SearchResult.AlraLioResult(id, imageUrl, title, typeName, isVerified);
    }
}
