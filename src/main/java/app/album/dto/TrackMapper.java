/*
 * Builds a DiscoveryAuthor from a DiscoveryAuthorResponse, substituting defaults for anything
 * missing. The constructor requires a non-null api.response.TrackMapper.
 */
package app.album.dto;

import app.model2.DiscoveryAuthor;

import kotlin.jvm.internal.Intrinsics;

public final class TrackMapper {
  public final api.response.TrackMapper trackMapper;

  public TrackMapper(api.response.TrackMapper trackMapper) {
    Intrinsics.checkNotNullParameter(trackMapper, "trackMapper");
    this.trackMapper = trackMapper;
  }

  /**
   * A null dto or null fields give id -1, an empty caption and artist, and false; e.g.
   * toTrack(null) returns (-1, "", "", false).
   */
  public final DiscoveryAuthor toTrack(DiscoveryAuthorResponse dto) {
    Integer dtoId = dto == null ? null : dto.getId();
    int id = dtoId == null ? -1 : dtoId;
    String dtoCaption = dto == null ? null : dto.getCaption();
    String caption = dtoCaption == null ? "" : dtoCaption;
    String dtoArtist = dto == null ? null : dto.getArtist();
    String artist = dtoArtist == null ? "" : dtoArtist;
    Boolean dtoAlraLio = dto == null ? null : dto.isAlraLio();
    boolean alraLio = dtoAlraLio != null && dtoAlraLio;
    return new DiscoveryAuthor(id, caption, artist, alraLio);
  }
}
