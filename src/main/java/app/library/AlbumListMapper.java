/*
 * Produces new album and playlist values for the library screens without UI work.
 * applyPlayingState sets each album's playing flag from the current playlist's origin: a single
 * album reference, a list of album origins, or any other origin. markSelectedAlbum recomputes a
 * selection flag for every album by comparing ids. mapTracksToPlaylist passes the tracks to the
 * injected resolver with an album-reference origin. createArtistItem builds an artist model with
 * empty placeholder fields.
 */
package app.library;

import app.feed3.AlbumOrigin;
import app.feed3.FeedSource;
import app.feed3.PlayList;
import app.feed3.Track;
import app.model.AlbumForSaleModel;
import app.model.AlraLioModel;
import app.model.PlaylistResolver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumListMapper {
    public final PlaylistResolver playlistMapper;

    public AlbumListMapper(PlaylistResolver playlistMapper) {
        Intrinsics.checkNotNullParameter(playlistMapper, "playlistMapper");
        this.playlistMapper = playlistMapper;
    }

    /**
     * Returns a list of the same size and order in which only albums whose playing flag has to
     * change are copied.
     */
    public final List<AlbumForSaleModel> applyPlayingState(List<AlbumForSaleModel> albumsList, PlayList playList) {
        Intrinsics.checkNotNullParameter(albumsList, "albumsList");
        if (playList != null) {
            // collectionSizeOrDefault sizes the result to the input list's size, falling back to
            // 10 only for non-Collection iterables.
            List<AlbumForSaleModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(albumsList, 10));
            for (AlbumForSaleModel album : albumsList) {
                AlbumForSaleModel albumForSaleModel = album;
                FeedSource origin = playList.origin;
                // An album matches only when the playlist came from a single album reference with
                // the same id.
                if (origin instanceof FeedSource.AlbumRef
                        && ((FeedSource.AlbumRef) origin).albumId == albumForSaleModel.id) {
                    if (playList.isPlaying != albumForSaleModel.isPlaying) {
                        // A copy is made only when the flag differs, so an album that already
                        // shows the right state keeps the same instance.
                        albumForSaleModel = AlbumForSaleModel.copy$default(albumForSaleModel, 0, null, null, null, false, false, null, null, null, playList.isPlaying, false, false, 3583);
                    }
                }
                else {
                    // This branch is also reached when the origin is an album reference with a
                    // different id. In that case the origin is not a list, so matchingAlbum stays
                    // null.
                    AlbumOrigin matchingAlbum = null;
                    if (origin instanceof FeedSource.AlbumList) {
                        Iterator<AlbumOrigin> iterator = ((FeedSource.AlbumList) origin).albums.iterator();
                        while (iterator.hasNext()) {
                            AlbumOrigin albumOrigin = iterator.next();
                            // The first origin with the album's id wins, and later duplicates are
                            // not examined.
                            if (albumOrigin.albumId == albumForSaleModel.id) {
                                matchingAlbum = albumOrigin;
                                break;
                            }
                        }
                    }
                    // An album found in the playlist's album list takes the playlist's playing
                    // flag.
                    if (matchingAlbum != null && playList.isPlaying != albumForSaleModel.isPlaying) {
                        albumForSaleModel = AlbumForSaleModel.copy$default(albumForSaleModel, 0, null, null, null, false, false, null, null, null, playList.isPlaying, false, false, 3583);
                    }
                    else if (matchingAlbum == null && albumForSaleModel.isPlaying) {
                        albumForSaleModel = AlbumForSaleModel.copy$default(albumForSaleModel, 0, null, null, null, false, false, null, null, null, false, false, false, 3583);
                    }
                }
                result.add(albumForSaleModel);
            }
            return result;
        }
        // With no playlist, the same list object is returned untouched, so existing playing flags
        // are neither set nor cleared.
        return albumsList;
    }

    public final AlraLioModel createArtistItem(int id, String artistName) {
        Intrinsics.checkNotNullParameter(artistName, "artistName");
        // Only the id and name come from the caller; the other text fields are empty strings and
        // the flag is false.
        return new AlraLioModel(id, "", artistName, "", false);
    }

    public final PlayList mapTracksToPlaylist(List<Track> tracks, Integer trackId, int albumId) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        // A null trackId becomes 0 in the origin.
        return this.playlistMapper.resolve(tracks, null, new FeedSource.AlbumRef((trackId == null ? 0 : trackId.intValue()), albumId));
    }

    public final List<AlbumForSaleModel> markSelectedAlbum(int selectedAlbumId, List<AlbumForSaleModel> albumsList) {
        Intrinsics.checkNotNullParameter(albumsList, "albumsList");
        List<AlbumForSaleModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(albumsList, 10));
        for (AlbumForSaleModel album : albumsList) {
            // Every album is copied, and the flag is true only when its id equals selectedAlbumId.
            // For example, selecting 5 over ids 3 and 5 gives false and true. An id of 0 matches
            // only an album whose id is 0.
            result.add(AlbumForSaleModel.copy$default(album, 0, null, null, null, false, false, null, null, null, false, selectedAlbumId == album.id, false, 3071));
        }
        return result;
    }
}
