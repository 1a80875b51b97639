/*
 * Defines the kinds of section a discovery chart list holds: a list of albums, a subtitle string,
 * or a list of tracks. Each kind wraps one final field, and its equality, hash and text form
 * depend only on that field, so two sections with equal content compare equal whatever their
 * identity. The base class declares no members of its own.
 */
package app.discovery.mapper;

import app.model.AlbumForSaleModel;

import builders.StringBuilders;

import format3.ListFormatter;

import text.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Internal sealed class representing mapped section data.
 * This bridges between domain models and UI models.
 */
public abstract class DiscoverySectionModel {

  /**
   * Albums section model.
   */
  public static final class AlbumsModel extends DiscoverySectionModel {
    /**
     * Must not be null, because hashCode dereferences it.
     */
    public final List<AlbumForSaleModel> albums;

    public AlbumsModel(List<AlbumForSaleModel> albums) {
      super();
      this.albums = albums;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      // The instanceof check also rejects null and other section kinds, so an AlbumsModel never
      // equals a TracksModel even when the lists are equal.
      if (!(o instanceof AlbumsModel)) {
        return false;
      }
      AlbumsModel other = (AlbumsModel) o;
      // Two models are equal when their album lists compare equal through Intrinsics.areEqual.
      if (!Intrinsics.areEqual(this.albums, other.albums)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // This agrees with equals, since List.hashCode is computed from the elements.
      return this.albums.hashCode();
    }

    @Override
    public String toString() {
      return ListFormatter.appendAndBuild(StringBuilders.newBuilder("AlbumsModel(albums="), this.albums, ')');
    }
  }

  /**
   * Section subtitle model.
   */
  public static final class SectionSubTitleModel extends DiscoverySectionModel {
    /**
     * Must not be null, because hashCode calls title.hashCode().
     */
    public final String title;

    public SectionSubTitleModel(String title) {
      super();
      this.title = title;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof SectionSubTitleModel)) {
        return false;
      }
      SectionSubTitleModel other = (SectionSubTitleModel) o;
      // Titles compare by string content, not by identity.
      if (!Intrinsics.areEqual(this.title, other.title)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.title.hashCode();
    }

    @Override
    public String toString() {
      return TextFormatter.appendAndBuild(StringBuilders.newBuilder("SectionSubTitleModel(title="), this.title, ')');
    }
  }

  /**
   * Tracks section model.
   */
  public static final class TracksModel extends DiscoverySectionModel {
    /**
     * Holds the mapped track models that ChartsDataMapper places at slots 3 and 5. It must not be
     * null, because hashCode dereferences it.
     */
    public final List<TrackModel> tracks;

    public TracksModel(List<TrackModel> tracks) {
      super();
      this.tracks = tracks;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof TracksModel)) {
        return false;
      }
      TracksModel other = (TracksModel) o;
      // Two track sections are equal when their track lists hold equal elements in the same order.
      if (!Intrinsics.areEqual(this.tracks, other.tracks)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.tracks.hashCode();
    }

    @Override
    public String toString() {
      return ListFormatter.appendAndBuild(StringBuilders.newBuilder("TracksModel(tracks="), this.tracks, ')');
    }
  }
}
