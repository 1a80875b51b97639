/*
 * Maps a list of concert responses by handing it, with a ConcertSelectorAlt that shares this
 * mapper, to ViewExtensionsKt.mapNotNull. A non-List argument makes the cast throw.
 */
package app.album.dto;

import app.model.ViewExtensionsKt;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ConcertListMapper extends Lambda implements ep.l_2 {
  public final ResponseMapper2 mapper;

  @Override
  public Object d(Object responseList) {
    return ViewExtensionsKt.mapNotNull((List)responseList, new ConcertSelectorAlt(this.mapper));
  }

  public ConcertListMapper(ResponseMapper2 mapper) {
    super(1);
    this.mapper = mapper;
  }
}
