/*
 * Runs a Room query and turns its first row into a PlaylistWithTracksEntity, or returns null when
 * the query yields no rows. call first scans every row to collect playlist ids into a
 * LongSparseArray, passes that map to the DAO's fetchRelationshipTracks, then rewinds and maps the
 * first row into a PlaylistEntity with an embedded PlaylistOriginEntity. The cursor is closed in a
 * finally block even when reading throws, and finalize hands the query back through release.
 */
package app.playback.state;

import android.database.Cursor;

import app.playlist.PlaylistEntity;
import app.playlist.PlaylistOriginEntity;
import app.playlist.PlaylistWithTracksEntity;
import app.playlist.TrackEntity;
import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

public class PlaybackStateLoader implements Callable {
    /**
     * Query run by call and released in finalize.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Supplies the database handle and the relationship fetch that fills track lists.
     */
    public final PlaylistDaoImpl dao;

    public PlaybackStateLoader(PlaylistDaoImpl playlistDaoImpl, RoomSQLiteQuery cachedQuery) {
        this.dao = playlistDaoImpl;
        this.statement = cachedQuery;
    }

    @Override
    public Object call() {
        // No cancellation signal is passed, so the query cannot be cancelled from here.
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, true, null);
        PlaylistWithTracksEntity playlistWithTracksEntity;
        try {
            // Each lookup throws IllegalArgumentException if the result lacks that column name,
            // before any row is read.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int isPlayingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isPlaying");
            int startPlayTrackIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startPlayTrackId");
            int startPlayTrackPositionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startPlayTrackPosition");
            int originIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "originId");
            int originTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "originType");
            int alraLioIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "alraLioId");
            int albumIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
            int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int trackIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "trackId");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int albumsDataColumn = CursorUtil.getColumnIndexOrThrow(cursor, "albumsData");
            // Keyed by playlist id; the capacity of 10 only sizes the initial storage.
            LongSparseArray<ArrayList<TrackEntity>> longSparseMap = new LongSparseArray<>(10);
            // First pass: one empty list per distinct id, so ids 5, 5, 7 leave two keys because
            // the null check skips the repeated 5.
            while (cursor.moveToNext()) {
                long playlistId = cursor.getLong(idColumn);
                if (longSparseMap.get(playlistId) == null) {
                    longSparseMap.put(playlistId, new ArrayList<>());
                }
            }
            // The first pass left the cursor past the last row; rewinding lets moveToFirst below
            // start again.
            cursor.moveToPosition(-1);
            // The same map is read back by id below, so tracks the DAO places in it reach the
            // result.
            this.dao.fetchRelationshipTracks(longSparseMap);
            // Only the first row becomes the result; later rows contributed only their ids above.
            if (cursor.moveToFirst()) {
                PlaylistEntity playlistEntity;
                // A row whose columns are all null yields a null playlist, yet a wrapper is still
                // built with a track list.
                if (cursor.isNull(idColumn) && cursor.isNull(isPlayingColumn) && cursor.isNull(startPlayTrackIdColumn)
                        && cursor.isNull(startPlayTrackPositionColumn) && cursor.isNull(originIdColumn)
                        && cursor.isNull(originTypeColumn) && cursor.isNull(alraLioIdColumn)
                        && cursor.isNull(albumIdColumn) && cursor.isNull(userIdColumn)
                        && cursor.isNull(trackIdColumn) && cursor.isNull(typeColumn) && cursor.isNull(albumsDataColumn)) {
                    playlistEntity = null;
                } else {
                    int id = cursor.getInt(idColumn);
                    // SQLite stores this flag as an integer; any nonzero value counts as true.
                    boolean isPlaying = cursor.getInt(isPlayingColumn) != 0;
                    // Nullable columns are boxed so a SQL NULL stays null instead of becoming 0.
                    Integer startPlayTrackId = cursor.isNull(startPlayTrackIdColumn) ? null : Integer.valueOf(cursor.getInt(startPlayTrackIdColumn));
                    Long startPlayTrackPosition = cursor.isNull(startPlayTrackPositionColumn) ? null : Long.valueOf(cursor.getLong(startPlayTrackPositionColumn));
                    PlaylistOriginEntity originEntity;
                    // The origin is embedded; it is absent only when all of its columns are null
                    if (cursor.isNull(originIdColumn) && cursor.isNull(originTypeColumn) && cursor.isNull(alraLioIdColumn)
                            && cursor.isNull(albumIdColumn) && cursor.isNull(userIdColumn) && cursor.isNull(trackIdColumn)
                            && cursor.isNull(typeColumn) && cursor.isNull(albumsDataColumn)) {
                        originEntity = null;
                    } else {
                        int originId = cursor.getInt(originIdColumn);
                        int originType = cursor.getInt(originTypeColumn);
                        Integer alraLioId = cursor.isNull(alraLioIdColumn) ? null : Integer.valueOf(cursor.getInt(alraLioIdColumn));
                        Integer albumId = cursor.isNull(albumIdColumn) ? null : Integer.valueOf(cursor.getInt(albumIdColumn));
                        Integer userId = cursor.isNull(userIdColumn) ? null : Integer.valueOf(cursor.getInt(userIdColumn));
                        Integer trackId = cursor.isNull(trackIdColumn) ? null : Integer.valueOf(cursor.getInt(trackIdColumn));
                        String string = cursor.getString(typeColumn);
                        String string2 = cursor.getString(albumsDataColumn);
                        originEntity = new PlaylistOriginEntity(originId, originType, alraLioId, albumId, userId, trackId, string, string2);
                    }
                    playlistEntity = new PlaylistEntity(id, isPlaying, startPlayTrackId, startPlayTrackPosition, originEntity);
                }
                // Looks up the list by the row's id read as a long, matching the map's keys.
                ArrayList<TrackEntity> arrayList = longSparseMap.get(cursor.getLong(idColumn));
                // Falls back to an empty list when the id has no entry, so the wrapper never gets
                // a null list.
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
                playlistWithTracksEntity = new PlaylistWithTracksEntity(playlistEntity, arrayList);
            } else {
                // An empty result set produces null rather than an empty wrapper.
                playlistWithTracksEntity = null;
            }
        } finally {
            cursor.close();
        }
        return playlistWithTracksEntity;
    }

    @Override
    public void finalize() {
        RoomSQLiteQuery _statement = this.statement;
        // Throws NullPointerException if the field is null, before release is attempted.
        Objects.requireNonNull(_statement);
        // Returns the query to the shared pool, keyed by capacity, and trims the pool when it
        // grows too large.
        _statement.release();
    }
}
