package app.album.dto;

import app.kotlin.internal.c0_2;
import kotlin.jvm.internal.Lambda;

public final class ArtistSelector extends Lambda implements ep.l_2 {
  public final ResponseMapper2 mapper;

  /**
   * Casts to AlraLioResponse; any other argument type throws ClassCastException before mapping.
   */
  @Override
  public Object d(Object o) {
    AlraLioResponse artist = (AlraLioResponse) o;
    c0_2.f(artist, "artist");
    return ResponseMapper2.mapArtist(this.mapper, artist);
  }

  public ArtistSelector(ResponseMapper2 mapper) {
    super(1);
    this.mapper = mapper;
  }
}
