/*
 * Turns one FilterOptionResponse into a FilterOption, keeping the localise id as given and filling
 * in missing text.
 */
package app.album.dto;

import app.model2.FilterOption;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionItemMapper extends Lambda implements ep.l_2 {
  public final TrackMapper mapper;

  @Override
  public Object d(Object o) {
    FilterOptionResponse it = (FilterOptionResponse) o;
    Intrinsics.checkNotNullParameter(it, "it");
    Objects.requireNonNull(this.mapper);
    String value;
    String title;
    // A null value or title becomes an empty string; e.g. value rock with a null title gives the
    // pair (rock, empty).
    return new FilterOption(it.getLocaliseId(), (value = it.getValue()) == null ? "" : value, (title = it.getTitle()) != null ? title : "");
  }

  public SectionItemMapper(TrackMapper mapper) {
    super(1);
    this.mapper = mapper;
  }
}
