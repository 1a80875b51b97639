/*
 * Adapts ResponseMapper2.mapArtist to a one-argument Kotlin Lambda, with super(1) setting that
 * arity; d returns whatever the mapper builds from the given artist.
 */
package app.album.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArtistSelector extends Lambda implements ep.l_2 {
  public final ResponseMapper2 mapper;

  /**
   * Casts to AlraLioResponse; any other argument type throws ClassCastException before mapping.
   */
  @Override
  public Object d(Object o) {
    AlraLioResponse artist = (AlraLioResponse) o;
    // Null is rejected here, so mapArtist never receives a null artist.
    Intrinsics.checkNotNullParameter(artist, "artist");
    return ResponseMapper2.mapArtist(this.mapper, artist);
  }

  public ArtistSelector(ResponseMapper2 mapper) {
    super(1);
    this.mapper = mapper;
  }
}
