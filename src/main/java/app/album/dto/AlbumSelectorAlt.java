/*
 * Wraps ResponseMapper2.mapConcert as a one-argument Kotlin Lambda; d casts the argument to
 * CfAlbumResponse, rejects null and returns whatever the mapper builds.
 */
package app.album.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlbumSelectorAlt extends Lambda implements ep.l_2 {
  public final ResponseMapper2 mapper;

  @Override
  public Object d(Object o) {
    CfAlbumResponse album = (CfAlbumResponse) o;
    // Null is rejected here, so mapConcert never sees a null album.
    Intrinsics.checkNotNullParameter(album, "album");
    return ResponseMapper2.mapConcert(this.mapper, album);
  }

  public AlbumSelectorAlt(ResponseMapper2 mapper) {
    super(1);
    this.mapper = mapper;
  }
}
