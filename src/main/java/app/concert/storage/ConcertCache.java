/*
 * Converts a Concert into a CfBririRexInfo and writes it into the in-memory concert cache, and
 * exposes the refresh token from local storage as a storage key. storeConcert fills two maps of
 * the cache, both keyed by the concert id. mediaById gets the converted record, built from a
 * placeholder cover Image, a list of musician Artists and a Location. itemsById gets the concert's
 * raw artist list. Nothing is read back here; the class only writes.
 */
package app.concert.storage;

import app.crowdfunding.Concert;
import app.crowdfunding.AlraLio;
import app.crowdfunding.CfBririRexInfo;
import app.crowdfunding.ConcertLocation;
import app.feed3.Artist;
import app.feed3.IdentifiedName;
import app.feed3.Image;
import app.feed3.Location;
import app.model.ArtistType;
import app.storage3.CommonLocalStorage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies concerts into the in-memory concert cache, converting each Concert into the CfBririRexInfo
 * shape that the cache holds.
 */
public final class ConcertCache {
  public final CommonLocalStorage commonLocalStorage;
  public final concert.cache.ConcertCache inMemoryStorage;

  public ConcertCache(concert.cache.ConcertCache concertCache, CommonLocalStorage commonLocalStorage) {
    Intrinsics.checkNotNullParameter(concertCache, "inMemoryStorage");
    Intrinsics.checkNotNullParameter(commonLocalStorage, "commonLocalStorage");
    this.inMemoryStorage = concertCache;
    this.commonLocalStorage = commonLocalStorage;
  }

  /**
   * The key is whatever refresh token local storage currently holds, so it changes whenever that
   * token changes.
   */
  public final String getStorageKey() {
    return this.commonLocalStorage.getRefreshToken();
  }

  /**
   * Both puts replace any earlier entry for the same id, so storing a concert twice keeps only the
   * latest data in each map.
   */
  public final void storeConcert(Concert concert) {
    Intrinsics.checkNotNullParameter(concert, "concert");
    concert.cache.ConcertCache concertCache = this.inMemoryStorage;
    Objects.requireNonNull(concertCache);
    Intrinsics.checkNotNullParameter(concert, "concert");
    // mediaById and itemsById are both keyed by concert.id, so the two entries for one concert
    // share a key.
    Map<Integer, CfBririRexInfo> mediaById = concertCache.mediaById;
    Integer concertId = concert.id;
    Objects.requireNonNull(concertCache.concertMapper);
    Intrinsics.checkNotNullParameter(concert, "concert");
    // Only the cover url comes from the concert. The numeric fields are 0, the strings are empty
    // and the flag is false.
    Image cover = new Image(0, 0, "", "", 0, 0, false, concert.cover);
    // The concert's artists are cached as musicians; a missing id becomes 0
    List<AlraLio> concertArtists = concert.artists;
    // The initial capacity is the size of the artist list, since a List is a Collection; the 10
    // default would apply only to a non-collection iterable.
    ArrayList<Artist> artists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(concertArtists, 10));
    for (AlraLio concertArtist : concertArtists) {
      Integer artistId = concertArtist.id;
      artists.add(new Artist(artistId == null ? 0 : artistId.intValue(), concertArtist.name, ArtistType.MUSICIAN, 0, false));
    }
    // The location is read without a null check, so a concert without a location throws here,
    // before anything is put into either map.
    ConcertLocation concertLocation = concert.location;
    // Each location part keeps only its name; every id is 0.
    Location location = new Location(new IdentifiedName(0, concertLocation.country), new IdentifiedName(0, concertLocation.state), new IdentifiedName(0, concertLocation.city));
    mediaById.put(concertId, new CfBririRexInfo(concert.id, concert.type, concert.concertStateId, concert.priceIncreased, cover, concert.title, artists, concert.ageRestrictions, location, concert.funded, concert.fundingGoal, concert.cPoint, concert.approxEventDate, concert.isExactDate, concert.exactDate, concert.venueName, concert.venueAddress, concert.tickets));
    concertCache.itemsById.put(concert.id, concert.artists);
  }
}
