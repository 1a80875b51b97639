/*
 * Maps one SectionResponse to a pair of its SectionType and the subset of known filters that the
 * section lists. The type comes from the section id, and the kept filters keep the order of the
 * items passed to the constructor.
 */
package app.album.dto;

import app.model2.Filter2;

import app.model2.SectionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionMapper extends Lambda implements ep.l_2 {
  public final List<Filter2> items;

  public final TrackMapper mapper;

  @Override
  public Object d(Object o) {
    SectionResponse sectionResponse = (SectionResponse) o;
    Intrinsics.checkNotNullParameter(sectionResponse, "sectionResponse");
    Objects.requireNonNull(this.mapper);
    String string = sectionResponse.getId();
    SectionType sectionType;
    // A null id, or any id other than the four known strings, maps to UNDEFINED.
    if (string != null) {
      switch (string) {
        case "artist_club":
          sectionType = SectionType.ARTISTS;
          break;
        case "cf_album":
          sectionType = SectionType.CF_ALBUMS;
          break;
        case "sale_album":
          sectionType = SectionType.ALBUMS;
          break;
        case "cf_concert":
          sectionType = SectionType.CF_CONCERTS;
          break;
        default:
          sectionType = SectionType.UNDEFINED;
          break;
      }
    } else {
      sectionType = SectionType.UNDEFINED;
    }
    ArrayList<Filter2> destination = new ArrayList<>();
    // A filter is kept only when the section's filter list holds its id, and a null list keeps
    // none; e.g. items with ids a and b against filters [b] yield just b.
    for (Filter2 filter : this.items) {
      List<String> filters = sectionResponse.getFilters();
      if (filters == null ? false : filters.contains(filter.id)) {
        destination.add(filter);
      }
    }
    return new kotlin.Pair<>(sectionType, destination);
  }

  public SectionMapper(TrackMapper mapper, List<Filter2> items) {
    super(1);
    this.mapper = mapper;
    this.items = items;
  }
}
