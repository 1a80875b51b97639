/*
 * Persists playlists and their tracks in SQLite through Room and reads tracks back grouped by
 * playlist. The constructor builds two insertion adapters and four shared statements over one
 * RoomDatabase. PlaylistDao.DefaultImpls.insert reaches the adapters through the public fields and
 * wraps each insert in its own transaction. fetchRelationshipTracks takes a map from playlist id
 * to a list and appends every matching tracks row to the right list. Each setter acquires its
 * shared statement, binds it, runs it inside a transaction and releases it in a finally block.
 */
package app.playback.state;

import android.database.Cursor;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.playlist.PlaylistEntity;
import app.playlist.PlaylistOriginEntity;
import app.playlist.TrackEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaylistDaoImpl implements PlaylistDao {
  // Every adapter and statement in this class is tied to this database. Each write shown here
  // calls assertNotSuspendingTransaction on it before beginning its own transaction.
  public final RoomDatabase __db;

  // Writes one playlists row per entity with INSERT OR REPLACE, so a row that clashes with an
  // existing row on a primary key or unique constraint replaces that row instead of failing.
  public final EntityInsertionAdapter<PlaylistEntity> __insertionAdapterOfPlaylistEntity;

  // Uses the same INSERT OR REPLACE behaviour for tracks; the Iterable overload used by
  // PlaylistDao.DefaultImpls.insert binds and executes the one compiled statement once per
  // element.
  public final EntityInsertionAdapter<TrackEntity> __insertionAdapterOfTrackEntity;

  // The statement has no WHERE clause, so it deletes every row of playlists; like the other shared
  // statements it must be acquired before use and released afterwards.
  public final SharedSQLiteStatement __preparedStmtOfClearPlaylists;

  // Has one placeholder, the start track id, and no WHERE clause, so running it sets that id and
  // isPlaying = 1 on every playlists row at once.
  public final SharedSQLiteStatement __preparedStmtOfSetStartTrack;

  // Its single placeholder takes 0 or 1, and the value is applied to every playlists row.
  public final SharedSQLiteStatement __preparedStmtOfSetAllPlaylistsPlaying;

  // Placeholder 1 is the flag and placeholder 2 is the track id, matching the binding order in
  // setTrackInPersonalList.
  public final SharedSQLiteStatement __preparedStmtOfSetTrackInPersonalList;

  public PlaylistDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylistEntity = new EntityInsertionAdapter<PlaylistEntity>(__db) {
      @Override
      public String createQuery() {
        // The twelve column names and twelve placeholders are matched by position, so adding or
        // reordering a column means changing this string and the bind indices below together.
        return "INSERT OR REPLACE INTO `playlists` (`id`,`isPlaying`,`startPlayTrackId`,`startPlayTrackPosition`,`originId`,`originType`,`alraLioId`,`albumId`,`userId`,`trackId`,`type`,`albumsData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PlaylistEntity entity) {
        statement.bindLong(1, entity.id);
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        final int _tmp = entity.isPlaying ? 1 : 0;
        statement.bindLong(2, _tmp);
        // Boxed nullable fields are checked first because unboxing null into bindLong would throw
        // NullPointerException; a null value becomes SQL NULL instead.
        if (entity.startPlayTrackId == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.startPlayTrackId);
        }
        if (entity.startPlayTrackPosition == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.startPlayTrackPosition);
        }
        // The origin's fields are flattened into columns 5 to 12 of the same playlists row rather
        // than stored in a separate table.
        final PlaylistOriginEntity _tmpOrigin = entity.origin;
        if (_tmpOrigin != null) {
          statement.bindLong(5, _tmpOrigin.originId);
          statement.bindLong(6, _tmpOrigin.originType);
          if (_tmpOrigin.alraLioId == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmpOrigin.alraLioId);
          }
          if (_tmpOrigin.albumId == null) {
            statement.bindNull(8);
          } else {
            statement.bindLong(8, _tmpOrigin.albumId);
          }
          if (_tmpOrigin.userId == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmpOrigin.userId);
          }
          if (_tmpOrigin.trackId == null) {
            statement.bindNull(10);
          } else {
            statement.bindLong(10, _tmpOrigin.trackId);
          }
          if (_tmpOrigin.type == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpOrigin.type);
          }
          if (_tmpOrigin.albumsData == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpOrigin.albumsData);
          }
        } else {
          // With no origin, all eight origin columns are written as NULL, including originId and
          // originType, which are bound as plain numbers when an origin exists.
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
      }
    };
    this.__insertionAdapterOfTrackEntity = new EntityInsertionAdapter<TrackEntity>(__db) {
      @Override
      public String createQuery() {
        // The 22 placeholders must follow the column order here, which bind fills as indices 1 to
        // 22; `order` is backquoted because ORDER is an SQL keyword.
        return "INSERT OR REPLACE INTO `tracks` (`id`,`order`,`playlistId`,`cover`,`userId`,`albumId`,`type`,`title`,`description`,`isExplicit`,`jointType`,`jointlyName`,`genreIds`,`isrc`,`duration`,`isShort`,`data`,`applaudCount`,`isApplauded`,`listenings`,`isInPersonalList`,`isFree`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TrackEntity entity) {
        // id, order, playlistId, userId, type, duration, applaudCount and listenings are bound
        // directly as numbers, so they are never NULL in rows written here; playlistId is the key
        // that fetchRelationshipTracks groups rows by.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.order);
        statement.bindLong(3, entity.playlistId);
        if (entity.cover == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.cover);
        }
        statement.bindLong(5, entity.userId);
        if (entity.albumId == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.albumId);
        }
        statement.bindLong(7, entity.type);
        if (entity.title == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.title);
        }
        if (entity.description == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.description);
        }
        // For example, isExplicit true is stored as 1 and reads back as true, because
        // fetchRelationshipTracks tests getInt(...) != 0.
        final int _tmp = entity.isExplicit ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (entity.jointType == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.jointType);
        }
        if (entity.jointlyName == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.jointlyName);
        }
        // genreIds is always bound as a string: the list is serialized with GsonProvider.gson, so
        // a null list is stored as the text null. fetchRelationshipTracks parses it back with
        // IntegerListTypeToken, so both sides must change together.
        final String _tmp_1 = GsonProvider.gson.toJson(entity.genreIds);
        statement.bindString(13, _tmp_1);
        if (entity.isrc == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.isrc);
        }
        statement.bindLong(15, entity.duration);
        final int _tmp_2 = entity.isShort ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        if (entity.data == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.data);
        }
        statement.bindLong(18, entity.applaudCount);
        final int _tmp_3 = entity.isApplauded ? 1 : 0;
        statement.bindLong(19, _tmp_3);
        statement.bindLong(20, entity.listenings);
        // This column is also rewritten alone for one id by setTrackInPersonalList, so a later
        // insert of the same track overwrites that change with the entity's value.
        final int _tmp_4 = entity.isInPersonalList ? 1 : 0;
        statement.bindLong(21, _tmp_4);
        final int _tmp_5 = entity.isFree ? 1 : 0;
        statement.bindLong(22, _tmp_5);
      }
    };
    this.__preparedStmtOfClearPlaylists = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlists";
        return _query;
      }
    };
    this.__preparedStmtOfSetStartTrack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE playlists SET startPlayTrackId = ?, isPlaying = 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetAllPlaylistsPlaying = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE playlists SET isPlaying = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetTrackInPersonalList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tracks SET isInPersonalList = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Appends to each list in _map the tracks whose playlistId equals that list's key. Keys with no
  // tracks keep their lists unchanged. The query has no ORDER BY, so rows are added in the order
  // the cursor returns them, and the order column is only copied into each entity.
  public final void fetchRelationshipTracks(final LongSparseArray<ArrayList<TrackEntity>> _map) {
    // An empty map returns before any SQL is built, so no query is ever run with an empty IN ()
    // list.
    if (_map.size() == 0) {
      return;
    }
    // Large maps are fetched in batches of 999 keys.
    if (_map.size() > 999) {
      // If _map.size() is 2500, the loop recurses with 999 entries twice, and the call after the loop
      // takes the remaining 502. Each recursive call has at most 999 entries, so it never takes
      // this branch again.
      LongSparseArray<ArrayList<TrackEntity>> _tmpInnerMap = new LongSparseArray<>(999);
      // 999 keeps each batch within SQLite's long-standing default limit of 999 bound parameters
      // per statement, because every key becomes one placeholder.
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Only the list references are copied into the batch, so rows appended during the
        // recursive call land directly in the lists held by the caller's _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchRelationshipTracks(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchRelationshipTracks(_tmpInnerMap);
      }
      return;
    }
    // For 3 keys the loop appends "?,?,?", so the statement ends with IN (?,?,?) and takes exactly
    // _inputSize arguments.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`order`,`playlistId`,`cover`,`userId`,`albumId`,`type`,`title`,`description`,`isExplicit`,`jointType`,`jointlyName`,`genreIds`,`isrc`,`duration`,`isShort`,`data`,`applaudCount`,`isApplauded`,`listenings`,`isInPersonalList`,`isFree` FROM `tracks` WHERE `playlistId` IN (");
    final int _inputSize = _map.size();
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    // Takes a pooled query object sized for _inputSize bound arguments.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    // Binding starts at index 1 and follows the order of _map.keyAt(i), so each key lines up with its
    // placeholder.
    for (int _i = 0; _i < _map.size(); _i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(_i));
      _argIndex++;
    }
    // Runs the query on __db without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "playlistId");
      // Without a playlistId column no row can be matched to a list, so the method returns early;
      // the finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Any of these indexes can be -1 if the cursor lacks that column. Each read below then falls
      // back to 0, false or null instead of throwing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "order");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndex(_cursor, "playlistId");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndex(_cursor, "cover");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndex(_cursor, "albumId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfIsExplicit = CursorUtil.getColumnIndex(_cursor, "isExplicit");
      final int _cursorIndexOfJointType = CursorUtil.getColumnIndex(_cursor, "jointType");
      final int _cursorIndexOfJointlyName = CursorUtil.getColumnIndex(_cursor, "jointlyName");
      final int _cursorIndexOfGenreIds = CursorUtil.getColumnIndex(_cursor, "genreIds");
      final int _cursorIndexOfIsrc = CursorUtil.getColumnIndex(_cursor, "isrc");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
      final int _cursorIndexOfIsShort = CursorUtil.getColumnIndex(_cursor, "isShort");
      final int _cursorIndexOfData = CursorUtil.getColumnIndex(_cursor, "data");
      final int _cursorIndexOfApplaudCount = CursorUtil.getColumnIndex(_cursor, "applaudCount");
      final int _cursorIndexOfIsApplauded = CursorUtil.getColumnIndex(_cursor, "isApplauded");
      final int _cursorIndexOfListenings = CursorUtil.getColumnIndex(_cursor, "listenings");
      final int _cursorIndexOfIsInPersonalList = CursorUtil.getColumnIndex(_cursor, "isInPersonalList");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndex(_cursor, "isFree");
      while (_cursor.moveToNext()) {
        // A row whose playlistId is not a key, or whose key maps to null, is skipped.
        final ArrayList<TrackEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final int _tmpId = _cursorIndexOfId == -1 ? 0 : _cursor.getInt(_cursorIndexOfId);
          final int _tmpOrder = _cursorIndexOfOrder == -1 ? 0 : _cursor.getInt(_cursorIndexOfOrder);
          final int _tmpPlaylistId = _cursorIndexOfPlaylistId == -1 ? 0 : _cursor.getInt(_cursorIndexOfPlaylistId);
          // getString returns null for SQL NULL, so the text columns need no separate isNull
          // check.
          final String _tmpCover = _cursorIndexOfCover == -1 ? null : _cursor.getString(_cursorIndexOfCover);
          final int _tmpUserId = _cursorIndexOfUserId == -1 ? 0 : _cursor.getInt(_cursorIndexOfUserId);
          // isNull is checked first because getInt on a NULL column returns 0, which would turn a
          // missing album into album 0.
          final Integer _tmpAlbumId = _cursorIndexOfAlbumId == -1 || _cursor.isNull(_cursorIndexOfAlbumId)
              ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAlbumId));
          final int _tmpType = _cursorIndexOfType == -1 ? 0 : _cursor.getInt(_cursorIndexOfType);
          final String _tmpTitle = _cursorIndexOfTitle == -1 ? null : _cursor.getString(_cursorIndexOfTitle);
          final String _tmpDescription = _cursorIndexOfDescription == -1 ? null : _cursor.getString(_cursorIndexOfDescription);
          final boolean _tmpIsExplicit;
          if (_cursorIndexOfIsExplicit == -1) {
            _tmpIsExplicit = false;
          } else {
            _tmpIsExplicit = _cursor.getInt(_cursorIndexOfIsExplicit) != 0;
          }
          final Integer _tmpJointType;
          // jointType follows the same rule: SQL NULL stays null instead of becoming 0.
          if (_cursorIndexOfJointType == -1 || _cursor.isNull(_cursorIndexOfJointType)) {
            _tmpJointType = null;
          } else {
            _tmpJointType = _cursor.getInt(_cursorIndexOfJointType);
          }
          final String _tmpJointlyName = _cursorIndexOfJointlyName == -1 ? null : _cursor.getString(_cursorIndexOfJointlyName);
          final List<Integer> _tmpGenreIds;
          if (_cursorIndexOfGenreIds == -1) {
            _tmpGenreIds = null;
          } else {
            // The text written by the track adapter is parsed back into List<Integer>, so "[3,7]"
            // becomes a list of 3 and 7, and the stored text null yields a null list.
            final String _genreIdsJson = _cursor.getString(_cursorIndexOfGenreIds);
            final Type _listType = new IntegerListTypeToken().getType();
            _tmpGenreIds = GsonProvider.gson.fromJson(_genreIdsJson, _listType);
          }
          final String _tmpIsrc;
          if (_cursorIndexOfIsrc == -1) {
            _tmpIsrc = null;
          } else {
            _tmpIsrc = _cursor.getString(_cursorIndexOfIsrc);
          }
          final int _tmpDuration;
          if (_cursorIndexOfDuration == -1) {
            _tmpDuration = 0;
          } else {
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
          }
          final boolean _tmpIsShort;
          if (_cursorIndexOfIsShort == -1) {
            _tmpIsShort = false;
          } else {
            _tmpIsShort = _cursor.getInt(_cursorIndexOfIsShort) != 0;
          }
          final String _tmpData;
          if (_cursorIndexOfData == -1) {
            _tmpData = null;
          } else {
            _tmpData = _cursor.getString(_cursorIndexOfData);
          }
          final int _tmpApplaudCount;
          if (_cursorIndexOfApplaudCount == -1) {
            _tmpApplaudCount = 0;
          } else {
            _tmpApplaudCount = _cursor.getInt(_cursorIndexOfApplaudCount);
          }
          final boolean _tmpIsApplauded;
          if (_cursorIndexOfIsApplauded == -1) {
            _tmpIsApplauded = false;
          } else {
            _tmpIsApplauded = _cursor.getInt(_cursorIndexOfIsApplauded) != 0;
          }
          final int _tmpListenings;
          if (_cursorIndexOfListenings == -1) {
            _tmpListenings = 0;
          } else {
            _tmpListenings = _cursor.getInt(_cursorIndexOfListenings);
          }
          final boolean _tmpIsInPersonalList = _cursorIndexOfIsInPersonalList == -1 ? false : _cursor.getInt(_cursorIndexOfIsInPersonalList) != 0;
          final boolean _tmpIsFree = _cursorIndexOfIsFree == -1 ? false : _cursor.getInt(_cursorIndexOfIsFree) != 0;
          // The arguments are positional and must follow the TrackEntity constructor's parameter
          // order; two swapped int fields would still compile.
          _tmpRelation.add(new TrackEntity(_tmpId, _tmpOrder, _tmpPlaylistId, _tmpCover, _tmpUserId, _tmpAlbumId,
              _tmpType, _tmpTitle, _tmpDescription, _tmpIsExplicit, _tmpJointType, _tmpJointlyName, _tmpGenreIds,
              _tmpIsrc, _tmpDuration, _tmpIsShort, _tmpData, _tmpApplaudCount, _tmpIsApplauded, _tmpListenings,
              _tmpIsInPersonalList, _tmpIsFree));
        }
      }
    } finally {
      // Closing here releases the cursor even when reading a row or parsing genreIds throws.
      _cursor.close();
    }
  }

  // Sets isPlaying on every playlist to the given value, so false makes every row hold 0. The row
  // count returned by executeUpdateDelete is discarded.
  public void setAllPlaylistsPlaying(final boolean isPlaying) {
    // Throws when called from inside a suspending transaction, the same check DefaultImpls.insert
    // makes before each of its transactions.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllPlaylistsPlaying.acquire();
    int _argIndex = 1;
    final int _tmp = isPlaying ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      // The update is committed only if setTransactionSuccessful is reached; if it throws,
      // endTransaction rolls it back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release the shared statement.
      final SharedSQLiteStatement _statement = __preparedStmtOfSetAllPlaylistsPlaying;
      // Only the shared instance is unlocked. This runs in finally, so it also happens when the
      // update throws.
      _statement.release(_stmt);
    }
  }

  // Sets the personal-list flag of the track with this id; an id that matches no row updates
  // nothing and raises no error.
  public void setTrackInPersonalList(final int trackId, final boolean isInPersonalList) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetTrackInPersonalList.acquire();
    int _argIndex = 1;
    final int _tmp = isInPersonalList ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // Index 2 is the WHERE id placeholder; swapping it with index 1 would write the id into the
    // flag column and match on the flag.
    _stmt.bindLong(_argIndex, trackId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release the shared statement.
      final SharedSQLiteStatement _statement = __preparedStmtOfSetTrackInPersonalList;
      // Releasing in finally makes the shared statement available to the next caller even when the
      // update throws.
      _statement.release(_stmt);
    }
  }
}
