/*
 * Wraps ResponseMapper2.mapAlbumDetail as a one-argument Kotlin Lambda; d casts the argument to
 * CfConcertResponse, rejects null and returns whatever the mapper builds.
 */
package app.album.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConcertSelectorAlt extends Lambda implements ep.l_2 {
  public final ResponseMapper2 mapper;

  @Override
  public Object d(Object o) {
    CfConcertResponse concert = (CfConcertResponse) o;
    // Null is rejected here, so mapAlbumDetail never sees a null concert.
    Intrinsics.checkNotNullParameter(concert, "concert");
    return ResponseMapper2.mapAlbumDetail(this.mapper, concert);
  }

  public ConcertSelectorAlt(ResponseMapper2 mapper) {
    super(1);
    this.mapper = mapper;
  }
}
