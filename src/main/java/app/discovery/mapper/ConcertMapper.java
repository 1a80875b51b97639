/*
 * Turns a CrowdFundingConcert into a SearchResult.CfConcertResult. Id and title are copied, the
 * optional cover becomes a non-null image string, and the description is built by the string
 * provider from the event type and the city name.
 */
package app.discovery.mapper;

import app.model2.CrowdFundingConcert;


import app.feed3.EventType;
import app.feed3.IdentifiedName;
import app.feed3.Image;
import app.feed3.Location;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.strings.StringProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ConcertMapper extends Lambda implements Function1 {
    public final SearchResultsBuilder stringProvider;

    public ConcertMapper(SearchResultsBuilder stringProvider) {
        super(1);
        this.stringProvider = stringProvider;
    }

    @Override
    public Object invoke(Object o) {
        CrowdFundingConcert concert = (CrowdFundingConcert) o;
        Intrinsics.checkNotNullParameter(concert, "concert");
        int id = concert.id;
        Image image = concert.cover;
        // No cover, or a cover with no data, gives an empty image string.
        String imageUrl = image != null ? image.data : null;
        if (imageUrl == null) {
            imageUrl = "";
        }
        String title = concert.title;
        StringProvider provider = stringProvider.stringProvider;
        EventType type = concert.type;
        Location location = concert.location;
        // Location, city and name may each be absent, and any gap yields an empty city name; for
        // example, a concert with no location is described with "".
        IdentifiedName city = location != null ? location.city : null;
        String cityName = city != null ? city.name : null;
        if (cityName == null) {
            cityName = "";
        }
        return new SearchResult.CfConcertResult(
            id,
            imageUrl,
            title,
            provider.getConcertDescription(type, cityName)
        );
    }
}
