/*
 * Maps a list of artist responses by handing it, with an ArtistSelectorAlt that shares this
 * mapper, to ViewExtensionsKt.mapNotNull. A non-List argument makes the cast throw.
 */
package app.album.dto;

import app.model.ViewExtensionsKt;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ArtistListMapper extends Lambda implements ep.l_2 {
  public final ResponseMapper2 mapper;

  @Override
  public Object d(Object responseList) {
    return ViewExtensionsKt.mapNotNull((List)responseList, new ArtistSelectorAlt(this.mapper));
  }

  public ArtistListMapper(ResponseMapper2 mapper) {
    super(1);
    this.mapper = mapper;
  }
}
