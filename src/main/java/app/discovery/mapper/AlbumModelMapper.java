/*
 * Turns album items into album view models, then rewrites lists of those models for selection and
 * playback. Each method returns a new list and leaves the input list unchanged. mapAlbum fills one
 * model from an item and marks it as playing only when the current play list's origin is a
 * single-album reference with the same id. mapAlbums applies mapAlbum to each item in order.
 * markAlbumSelected and applyPlaybackStatus take already mapped models, keep null entries where
 * they are, and replace changed entries with copies, so positions stay aligned with the input.
 */
package app.discovery.mapper;

import app.image.ImageLoadHelper;

import app.model.AlbumForSaleModel;
import app.model.AlraLioModel;
import app.model.ChartType;

import app.model2.AlbumForSaleItem;

import app.feed3.AlbumOrigin;
import app.feed3.AlbumStatus;
import app.feed3.FeedSource;
import app.feed3.PlayList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Mapper for album-related operations in discovery.
 *
 * Converts between domain models (AlbumForSaleItem) and UI models (AlbumForSaleModel)
 * while managing album selection state.
 */
public final class AlbumModelMapper {

  /**
   * Maps an album item to album model.
   */
  public AlbumForSaleModel mapAlbum(
      AlbumForSaleItem album,
      PlayList currentPlayList,
      ImageLoadHelper.ImageSize imageSize,
      ChartType chartType) {
    // A missing cover, or a cover without data, yields an empty link instead of null.
    String coverLink = album.cover != null && album.cover.data != null
        ? album.cover.data
        : "";
    // The comparison is exact: only a cost of exactly 0.0 counts as free, so 0.01 is not free.
    boolean isFree = album.cost == 0.0;

    // Only the id and title of album.alraLio are carried over, and the other fields get empty or
    // false values. A null alraLio throws a NullPointerException here.
    AlraLioModel alraLioModel = new AlraLioModel(
        album.alraLio.id,
        "",
        album.alraLio.title,
        "",
        false
    );

    // The flag stays false when there is no play list or its origin is not a single-album
    // reference. For example, an album-list origin never marks the album as playing here, unlike
    // in applyPlaybackStatus.
    boolean isPlayingAlbum = false;
    if (currentPlayList != null) {
      FeedSource source = currentPlayList.origin;
      if (source instanceof FeedSource.AlbumRef) {
        FeedSource.AlbumRef albumRef = (FeedSource.AlbumRef) source;
        isPlayingAlbum = albumRef.albumId == album.id;
      }
    }

    // The arguments are positional: the tenth is the playing flag computed above and the twelfth
    // is the availability from isUnavailable.
    return new AlbumForSaleModel(
        album.id,
        chartType,
        coverLink,
        imageSize,
        true,
        isFree,
        album.title,
        alraLioModel,
        null,
        isPlayingAlbum,  // isPlaying
        false,
        isUnavailable(album.status),
        1280
    );
  }

  /**
   * Checks if album is unavailable based on status.
   */
  private boolean isUnavailable(AlbumStatus status) {
    // Only PRIVATE, READY and CANCELED count as available, and every other status marks the album
    // unavailable. A null status makes the switch throw a NullPointerException.
    switch (status) {
      case PRIVATE:
      case READY:
      case CANCELED:
        return false;
      default:
        return true;
    }
  }

  /**
   * Maps list of albums to album models.
   */
  public List<AlbumForSaleModel> mapAlbums(
      List<AlbumForSaleItem> albums,
      PlayList currentPlayList,
      ImageLoadHelper.ImageSize imageSize,
      ChartType chartType) {
    // Output keeps the input order and size: an empty list gives an empty list, and a null list
    // throws.
    List<AlbumForSaleModel> result = new ArrayList<>();
    for (AlbumForSaleItem album : albums) {
      result.add(mapAlbum(album, currentPlayList, imageSize, chartType));
    }
    return result;
  }

  /**
   * Applies selection state to album models.
   */
  public List<AlbumForSaleModel> markAlbumSelected(
      List<AlbumForSaleModel> albums, int selectedAlbumId) {
    List<AlbumForSaleModel> result = new ArrayList<>();
    for (AlbumForSaleModel album : albums) {
      // Null entries stay null so that indexes in the result match the input.
      if (album == null) {
        result.add(null);
      } else if (album.id == selectedAlbumId) {
        // Every model whose id equals selectedAlbumId gets this copy, so duplicate ids all receive
        // the true flag.
        result.add(AlbumForSaleModel.copy$default(album, 0, null, null, null,
            false, false, null, null, null, false, true, false, 3071));
      } else if (album.isLoadingTracks) {
        // Update old loading to false
        result.add(AlbumForSaleModel.copy$default(album, 0, null, null, null,
            false, false, null, null, null, false, false, false, 3071));
      } else {
        // Models that are neither selected nor loading are reused as the same instance, not
        // copied.
        result.add(album);
      }
    }
    return result;
  }

  /**
   * Applies playback status to album models based on current play list.
   */
  public List<AlbumForSaleModel> applyPlaybackStatus(
      List<AlbumForSaleModel> albums, PlayList playList) {
    // The playing state is recomputed per model. With no play list, every model is reset. A
    // single-album origin matches on album id. An album-list origin matches only when the current
    // track id is among that album's track ids.
    List<AlbumForSaleModel> result = new ArrayList<>();
    for (AlbumForSaleModel album : albums) {
      if (album == null) {
        result.add(null);
        continue;
      }

      // With no play list, every non-null model is copied with the same values as the reset branch
      // below, even when it was not playing before.
      if (playList == null) {
        result.add(AlbumForSaleModel.copy$default(album, 0, null, null, null,
            false, false, null, null, null, false, false, false, 2559));
        continue;
      }

      boolean isPlaying = false;
      FeedSource source = playList.origin;
      if (source instanceof FeedSource.AlbumRef) {
        FeedSource.AlbumRef albumRef = (FeedSource.AlbumRef) source;
        isPlaying = albumRef.albumId == album.id;
      } else if (source instanceof FeedSource.AlbumList) {
        FeedSource.AlbumList albumList = (FeedSource.AlbumList) source;
        // The first entry with the same album id wins, and later duplicates are ignored.
        AlbumOrigin currentAlbum = null;
        for (AlbumOrigin albumOrigin : albumList.albums) {
          if (albumOrigin.albumId == album.id) {
            currentAlbum = albumOrigin;
            break;
          }
        }
        // If the album is absent from the list or has no track ids, isPlaying stays false.
        if (currentAlbum != null && currentAlbum.tracksIds != null) {
          Integer currentTrackId = playList.currentPlayTrackId;
          Integer targetTrackId = null;
          Iterator iter = currentAlbum.tracksIds.iterator();
          while (iter.hasNext()) {
            // Each id is read through Number, so an element of another type throws
            // ClassCastException. Example: tracksIds [4, 7, 9] with current track 7 stops at 7 and
            // marks the album playing, while a null current track id matches nothing.
            int trackId = ((Number) iter.next()).intValue();
            boolean equals = currentTrackId != null && trackId == currentTrackId;
            if (equals) {
              targetTrackId = trackId;
              break;
            }
          }
          isPlaying = targetTrackId != null;
        }
      }

      if (isPlaying) {
        // The album of the play list takes the play list's playing state
        result.add(AlbumForSaleModel.copy$default(album, 0, null, null, null,
            false, false, null, null, null, playList.isPlaying, false, false, 2559));
      } else if (album.isPlaying || album.isLoadingTracks) {
        // A model that no longer matches but is still flagged as playing or loading is reset.
        // Otherwise the instance is reused unchanged.
        result.add(AlbumForSaleModel.copy$default(album, 0, null, null, null,
            false, false, null, null, null, false, false, false, 2559));
      } else {
        result.add(album);
      }
    }
    return result;
  }
}
