/*
 * Adapts ResponseMapper2.mapConcert to a one-argument Kotlin Lambda, with super(1) setting that
 * arity; d casts its argument to CfAlbumResponse and returns the mapped result.
 */
package app.album.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlbumSelector extends Lambda implements ep.l_2 {
  public final ResponseMapper2 mapper;

  @Override
  public Object d(Object o) {
    CfAlbumResponse album = (CfAlbumResponse) o;
    // A null album throws here, before the mapper is reached.
    Intrinsics.checkNotNullParameter(album, "album");
    return ResponseMapper2.mapConcert(this.mapper, album);
  }

  public AlbumSelector(ResponseMapper2 mapper) {
    super(1);
    this.mapper = mapper;
  }
}
