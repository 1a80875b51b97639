package app.concert.storage;

import app.crowdfunding.Concert;
import app.crowdfunding.ConcertArtist;
import app.crowdfunding.ConcertInfo;
import app.crowdfunding.ConcertLocation;
import app.feed3.Artist;
import app.feed3.IdentifiedName;
import app.feed3.Location;
import app.feed3.Venue;
import app.model.ArtistType;
import app.storage3.CommonLocalStorage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import vo.e_2;

import app.kotlin.internal.c0_2;

/**
 * Copies concerts into the in-memory concert cache, converting each Concert into the ConcertInfo
 * shape that the cache holds.
 */
public final class ConcertCache {
  public final CommonLocalStorage commonLocalStorage;
  public final app.concert.cache.ConcertCache inMemoryStorage;

  public ConcertCache(app.concert.cache.ConcertCache concertCache, CommonLocalStorage commonLocalStorage) {
    c0_2.f(concertCache, "inMemoryStorage");
    c0_2.f(commonLocalStorage, "commonLocalStorage");
    this.inMemoryStorage = concertCache;
    this.commonLocalStorage = commonLocalStorage;
  }

  /**
   * Reads the refresh token from local storage on every call and never keeps it, so the key
   * changes whenever the stored token does.
   */
  public final String getStorageKey() {
    return this.commonLocalStorage.getRefreshToken();
  }

  public final void storeConcert(Concert concert) {
    c0_2.f(concert, "concert");
    app.concert.cache.ConcertCache concertCache = this.inMemoryStorage;
    Objects.requireNonNull(concertCache);
    c0_2.f(concert, "concert");
    Map<Integer, ConcertInfo> mediaById = concertCache.mediaById;
    Integer concertId = concert.id;
    Objects.requireNonNull(concertCache.concertMapper);
    c0_2.f(concert, "concert");
    // Only the venue name comes from the concert. The numeric fields are 0, the strings are empty
    // and the flag is false.
    Venue venue = new Venue(0, 0, "", "", 0, 0, false, concert.venueName);
    // The concert's artists are cached as musicians; a missing id becomes 0
    List<ConcertArtist> concertArtists = concert.artists;
    ArrayList<Artist> artists = new ArrayList<>(e_2.u(concertArtists, 10));
    for (ConcertArtist concertArtist : concertArtists) {
      Integer artistId = concertArtist.id;
      artists.add(new Artist(artistId == null ? 0 : artistId.intValue(), concertArtist.name, ArtistType.MUSICIAN, 0, false));
    }
    ConcertLocation concertLocation = concert.location;
    // Each location part gets id 0, so only the country, region and city names carry data.
    Location location = new Location(new IdentifiedName(0, concertLocation.country), new IdentifiedName(0, concertLocation.region), new IdentifiedName(0, concertLocation.city));
    // Keyed by concert id. Storing the same id again replaces the earlier entry.
    mediaById.put(concertId, new ConcertInfo(concert.id, concert.eventType, concert.status, concert.isPublished, venue, concert.title, artists, concert.fansCount, location, concert.price, concert.goal, concert.collected, concert.daysLeft, concert.isSoldOut, concert.ticketsSold, concert.startDate, concert.description, concert.tickets));
    // The artist list goes into a second map under the same id, so both maps hold an entry for
    // every stored concert.
    concertCache.itemsById.put(concert.id, concert.artists);
  }
}
