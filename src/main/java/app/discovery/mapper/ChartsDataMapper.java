/*
 * Holds the collaborators a discovery chart list needs and rebuilds that list by swapping a
 * freshly mapped tracks section into a fixed slot. Each inject method copies the input list and
 * drops the section at index 5 or 3. It then maps at most the first 12 tracks through trackMapper
 * against the current play list and a per-slot feed source, and puts the result back at the same
 * index. toSectionType returns the same pairing of slot and source that the inject methods use,
 * and null for any other index.
 */
package app.discovery.mapper;

import app.model.PlaylistResolver;

import app.feed3.FeedSource;
import app.feed3.PlayList;
import app.feed3.Track;

import app.strings.StringProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Mapper for chart data sections.
 */
public final class ChartsDataMapper {
  public final PlaylistResolver playlistMapper;

  public final TrackModelMapper trackMapper;

  public final AlbumModelMapper albumMapper;

  public final StringProvider stringProvider;

  public ChartsDataMapper(PlaylistResolver playlistMapper, TrackModelMapper trackMapper, AlbumModelMapper albumMapper, StringProvider stringProvider) {
    // All four collaborators are required, and a null throws before any field is set.
    Intrinsics.checkNotNullParameter(playlistMapper, "playlistMapper");
    Intrinsics.checkNotNullParameter(trackMapper, "trackMapper");
    Intrinsics.checkNotNullParameter(albumMapper, "albumMapper");
    Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
    this.playlistMapper = playlistMapper;
    this.trackMapper = trackMapper;
    this.albumMapper = albumMapper;
    this.stringProvider = stringProvider;
  }

  /**
   * Injects pre-loaded tracks into section five.
   */
  public List<DiscoverySectionModel> injectTracksSectionFive(
      List<? extends DiscoverySectionModel> currentChartsData,
      List<Track> tracks,
      PlayList currentPlayTrack) {
    Intrinsics.checkNotNullParameter(currentChartsData, "currentChartsData");
    Intrinsics.checkNotNullParameter(tracks, "tracks");

    // Working on a copy leaves the caller's list untouched.
    List<DiscoverySectionModel> mutableCharts = CollectionsKt.toMutableList(currentChartsData);
    List<DiscoverySectionModel> result = mutableCharts;
    // The list must hold at least six sections, otherwise remove(5) throws
    // IndexOutOfBoundsException. Removing and then re-adding at the same index keeps the size and
    // the position of every other section.
    result.remove(5);

    // take returns the whole list when it holds fewer than 12 tracks: 20 tracks give the first 12,
    // and 5 give all 5.
    List<Track> verifiedTracks = CollectionsKt.take(tracks, 12);
    List<TrackModel> trackModels = trackMapper.toTrackModels(
        verifiedTracks,
        currentPlayTrack,
        true,
        FeedSource.EmptySource.INSTANCE
    );

    // Inserting at index 5 puts the new tracks section exactly where the removed one was.
    result.add(5, new DiscoverySectionModel.TracksModel(trackModels));

    return result;
  }

  /**
   * Injects pre-loaded tracks into section three.
   */
  public List<DiscoverySectionModel> injectTracksSectionThree(
      List<? extends DiscoverySectionModel> currentChartsData,
      List<Track> tracks,
      PlayList currentPlayTrack) {
    Intrinsics.checkNotNullParameter(currentChartsData, "currentChartsData");
    Intrinsics.checkNotNullParameter(tracks, "tracks");

    List<DiscoverySectionModel> mutableCharts = CollectionsKt.toMutableList(currentChartsData);
    List<DiscoverySectionModel> result = mutableCharts;
    // These are the same steps as for section five but at index 3, so at least four sections are
    // needed, and the tracks are tagged with DefaultSource instead of EmptySource.
    result.remove(3);

    List<Track> verifiedTracks = CollectionsKt.take(tracks, 12);
    List<TrackModel> trackModels = trackMapper.toTrackModels(
        verifiedTracks,
        currentPlayTrack,
        true,
        FeedSource.DefaultSource.INSTANCE
    );

    result.add(3, new DiscoverySectionModel.TracksModel(trackModels));

    return result;
  }

  /**
   * Converts a section index to the FeedSource of its tracks.
   */
  public FeedSource toSectionType(int sectionType) {
    // Indexes 3 and 5 give the sources the inject methods use for those slots. Every other index
    // gives null, which callers must handle.
    switch (sectionType) {
      case 3:
        return FeedSource.DefaultSource.INSTANCE;
      case 5:
        return FeedSource.EmptySource.INSTANCE;
      default:
        return null;
    }
  }
}
