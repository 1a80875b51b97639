package app.playback.state;

import android.database.Cursor;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;

import app.playlist.PlaylistEntity;
import app.playlist.PlaylistOriginEntity;
import app.playlist.TrackEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaylistDaoImpl implements PlaylistDao {
  public final RoomDatabase __db;

  // Both insertion adapters use INSERT OR REPLACE, so a row that conflicts on a uniqueness
  // constraint of its table replaces the old row instead of failing.
  public final o1.b_2<PlaylistEntity> __insertionAdapterOfPlaylistEntity;

  public final o1.b_2<TrackEntity> __insertionAdapterOfTrackEntity;

  public final o1.i_2 __preparedStmtOfClearPlaylists;

  public final o1.i_2 __preparedStmtOfSetStartTrack;

  public final o1.i_2 __preparedStmtOfSetAllPlaylistsPlaying;

  public final o1.i_2 __preparedStmtOfSetTrackInPersonalList;

  public PlaylistDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylistEntity = new o1.b_2<PlaylistEntity>(__db) {
      @Override
      public String c() {
        // The column order fixes the bind indices in e below: id is 1, isPlaying is 2, and so on
        // up to albumsData at 12. A new column needs both an entry here and a bind at the matching
        // index.
        return "INSERT OR REPLACE INTO `playlists` (`id`,`isPlaying`,`startPlayTrackId`,`startPlayTrackPosition`,`originId`,`originType`,`alraLioId`,`albumId`,`userId`,`trackId`,`type`,`albumsData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(final t1.f_2 statement, final PlaylistEntity entity) {
        statement.d.bindLong(1, entity.id);
        // Booleans are stored as 1 or 0. The read side treats any non-zero value as true.
        final int _tmp = entity.isPlaying ? 1 : 0;
        statement.d.bindLong(2, _tmp);
        // Nullable boxed fields bind NULL explicitly, because unboxing a null value would throw.
        if (entity.startPlayTrackId == null) {
          statement.d.bindNull(3);
        } else {
          statement.d.bindLong(3, entity.startPlayTrackId);
        }
        if (entity.startPlayTrackPosition == null) {
          statement.d.bindNull(4);
        } else {
          statement.d.bindLong(4, entity.startPlayTrackPosition);
        }
        final PlaylistOriginEntity _tmpOrigin = entity.origin;
        // The origin is flattened into columns 5 to 12. When an origin exists, originId and
        // originType are always bound; without one, all eight of those columns are NULL.
        if (_tmpOrigin != null) {
          statement.d.bindLong(5, _tmpOrigin.originId);
          statement.d.bindLong(6, _tmpOrigin.originType);
          if (_tmpOrigin.alraLioId == null) {
            statement.d.bindNull(7);
          } else {
            statement.d.bindLong(7, _tmpOrigin.alraLioId);
          }
          if (_tmpOrigin.albumId == null) {
            statement.d.bindNull(8);
          } else {
            statement.d.bindLong(8, _tmpOrigin.albumId);
          }
          if (_tmpOrigin.userId == null) {
            statement.d.bindNull(9);
          } else {
            statement.d.bindLong(9, _tmpOrigin.userId);
          }
          if (_tmpOrigin.trackId == null) {
            statement.d.bindNull(10);
          } else {
            statement.d.bindLong(10, _tmpOrigin.trackId);
          }
          if (_tmpOrigin.type == null) {
            statement.d.bindNull(11);
          } else {
            statement.d.bindString(11, _tmpOrigin.type);
          }
          if (_tmpOrigin.albumsData == null) {
            statement.d.bindNull(12);
          } else {
            statement.d.bindString(12, _tmpOrigin.albumsData);
          }
        } else {
          statement.d.bindNull(5);
          statement.d.bindNull(6);
          statement.d.bindNull(7);
          statement.d.bindNull(8);
          statement.d.bindNull(9);
          statement.d.bindNull(10);
          statement.d.bindNull(11);
          statement.d.bindNull(12);
        }
      }
    };
    this.__insertionAdapterOfTrackEntity = new o1.b_2<TrackEntity>(__db) {
      @Override
      public String c() {
        // Twenty-two placeholders. The bind indices in e follow this column order; for example,
        // genreIds is 13 and isFree is 22.
        return "INSERT OR REPLACE INTO `tracks` (`id`,`order`,`playlistId`,`cover`,`userId`,`albumId`,`type`,`title`,`description`,`isExplicit`,`jointType`,`jointlyName`,`genreIds`,`isrc`,`duration`,`isShort`,`data`,`applaudCount`,`isApplauded`,`listenings`,`isInPersonalList`,`isFree`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(final t1.f_2 statement, final TrackEntity entity) {
        statement.d.bindLong(1, entity.id);
        statement.d.bindLong(2, entity.order);
        statement.d.bindLong(3, entity.playlistId);
        if (entity.cover == null) {
          statement.d.bindNull(4);
        } else {
          statement.d.bindString(4, entity.cover);
        }
        statement.d.bindLong(5, entity.userId);
        if (entity.albumId == null) {
          statement.d.bindNull(6);
        } else {
          statement.d.bindLong(6, entity.albumId);
        }
        statement.d.bindLong(7, entity.type);
        if (entity.title == null) {
          statement.d.bindNull(8);
        } else {
          statement.d.bindString(8, entity.title);
        }
        if (entity.description == null) {
          statement.d.bindNull(9);
        } else {
          statement.d.bindString(9, entity.description);
        }
        final int _tmp = entity.isExplicit ? 1 : 0;
        statement.d.bindLong(10, _tmp);
        if (entity.jointType == null) {
          statement.d.bindNull(11);
        } else {
          statement.d.bindLong(11, entity.jointType);
        }
        if (entity.jointlyName == null) {
          statement.d.bindNull(12);
        } else {
          statement.d.bindString(12, entity.jointlyName);
        }
        // genreIds is always bound as a string: the list is serialized with GsonProvider.gson, so
        // a null list is stored as the text null. fetchRelationshipTracks parses it back with
        // GenreIdsTypeToken, so both sides must change together.
        final String _tmp_1 = GsonProvider.gson.toJson(entity.genreIds);
        statement.d.bindString(13, _tmp_1);
        if (entity.isrc == null) {
          statement.d.bindNull(14);
        } else {
          statement.d.bindString(14, entity.isrc);
        }
        statement.d.bindLong(15, entity.duration);
        final int _tmp_2 = entity.isShort ? 1 : 0;
        statement.d.bindLong(16, _tmp_2);
        if (entity.data == null) {
          statement.d.bindNull(17);
        } else {
          statement.d.bindString(17, entity.data);
        }
        statement.d.bindLong(18, entity.applaudCount);
        final int _tmp_3 = entity.isApplauded ? 1 : 0;
        statement.d.bindLong(19, _tmp_3);
        statement.d.bindLong(20, entity.listenings);
        final int _tmp_4 = entity.isInPersonalList ? 1 : 0;
        statement.d.bindLong(21, _tmp_4);
        final int _tmp_5 = entity.isFree ? 1 : 0;
        statement.d.bindLong(22, _tmp_5);
      }
    };
    this.__preparedStmtOfClearPlaylists = new o1.i_2(__db) {
      @Override
      public String c() {
        // Removes every playlist row; there is no WHERE clause.
        final String _query = "DELETE FROM playlists";
        return _query;
      }
    };
    this.__preparedStmtOfSetStartTrack = new o1.i_2(__db) {
      @Override
      public String c() {
        // There is no WHERE clause, so every playlist row gets the same startPlayTrackId and has
        // isPlaying set to 1.
        final String _query = "UPDATE playlists SET startPlayTrackId = ?, isPlaying = 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetAllPlaylistsPlaying = new o1.i_2(__db) {
      @Override
      public String c() {
        final String _query = "UPDATE playlists SET isPlaying = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetTrackInPersonalList = new o1.i_2(__db) {
      @Override
      public String c() {
        // Placeholder 1 is the flag and placeholder 2 is the track id; setTrackInPersonalList
        // binds them in that order.
        final String _query = "UPDATE tracks SET isInPersonalList = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Appends tracks to the ArrayList stored under each playlistId key of _map. The lists must
  // already exist, because rows whose key has no list are skipped.
  public final void fetchRelationshipTracks(final q.e_2<ArrayList<TrackEntity>> _map) {
    // With no entries, no query runs, so an empty IN list is never built.
    if (_map.l() == 0) {
      return;
    }
    // Large maps are fetched in batches of 999 keys.
    if (_map.l() > 999) {
      // If _map.l() is 2500, the loop recurses with 999 entries twice, and the call after the loop
      // takes the remaining 502. Each recursive call has at most 999 entries, so it never takes
      // this branch again.
      q.e_2<ArrayList<TrackEntity>> _tmpInnerMap = new q.e_2<>(999);
      final int _limit = _map.l();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.k(_map.j(_mapIndex), _map.m(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchRelationshipTracks(_tmpInnerMap);
          _tmpInnerMap = new q.e_2<>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchRelationshipTracks(_tmpInnerMap);
      }
      return;
    }
    // The query gets one ? per entry, separated by commas; three entries give IN (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`order`,`playlistId`,`cover`,`userId`,`albumId`,`type`,`title`,`description`,`isExplicit`,`jointType`,`jointlyName`,`genreIds`,`isrc`,`duration`,`isShort`,`data`,`applaudCount`,`isApplauded`,`listenings`,`isInPersonalList`,`isFree` FROM `tracks` WHERE `playlistId` IN (");
    final int _inputSize = _map.l();
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final o1.g_2 _stmt = o1.g_2.a(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    // Binding starts at index 1 and follows the order of _map.j(i), so each key lines up with its
    // placeholder.
    for (int _i = 0; _i < _map.l(); _i++) {
      _stmt.b(_argIndex, _map.j(_i));
      _argIndex++;
    }
    // The finally block closes the cursor on every path, including the early return below.
    final Cursor _cursor = q1.b_2.a(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = e.b_2.g(_cursor, "playlistId");
      // Without a playlistId column no row can be matched to a list, so nothing is added.
      if (_itemKeyIndex == -1) {
        return;
      }
      // A column missing from the cursor yields -1 here and falls back to 0, false or null below
      // instead of failing.
      final int _cursorIndexOfId = e.b_2.g(_cursor, "id");
      final int _cursorIndexOfOrder = e.b_2.g(_cursor, "order");
      final int _cursorIndexOfPlaylistId = e.b_2.g(_cursor, "playlistId");
      final int _cursorIndexOfCover = e.b_2.g(_cursor, "cover");
      final int _cursorIndexOfUserId = e.b_2.g(_cursor, "userId");
      final int _cursorIndexOfAlbumId = e.b_2.g(_cursor, "albumId");
      final int _cursorIndexOfType = e.b_2.g(_cursor, "type");
      final int _cursorIndexOfTitle = e.b_2.g(_cursor, "title");
      final int _cursorIndexOfDescription = e.b_2.g(_cursor, "description");
      final int _cursorIndexOfIsExplicit = e.b_2.g(_cursor, "isExplicit");
      final int _cursorIndexOfJointType = e.b_2.g(_cursor, "jointType");
      final int _cursorIndexOfJointlyName = e.b_2.g(_cursor, "jointlyName");
      final int _cursorIndexOfGenreIds = e.b_2.g(_cursor, "genreIds");
      final int _cursorIndexOfIsrc = e.b_2.g(_cursor, "isrc");
      final int _cursorIndexOfDuration = e.b_2.g(_cursor, "duration");
      final int _cursorIndexOfIsShort = e.b_2.g(_cursor, "isShort");
      final int _cursorIndexOfData = e.b_2.g(_cursor, "data");
      final int _cursorIndexOfApplaudCount = e.b_2.g(_cursor, "applaudCount");
      final int _cursorIndexOfIsApplauded = e.b_2.g(_cursor, "isApplauded");
      final int _cursorIndexOfListenings = e.b_2.g(_cursor, "listenings");
      final int _cursorIndexOfIsInPersonalList = e.b_2.g(_cursor, "isInPersonalList");
      final int _cursorIndexOfIsFree = e.b_2.g(_cursor, "isFree");
      while (_cursor.moveToNext()) {
        // Rows are appended in cursor order. The query has no ORDER BY, so list order is whatever
        // the database returns.
        final ArrayList<TrackEntity> _tmpRelation = _map.g(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final int _tmpId = _cursorIndexOfId == -1 ? 0 : _cursor.getInt(_cursorIndexOfId);
          final int _tmpOrder = _cursorIndexOfOrder == -1 ? 0 : _cursor.getInt(_cursorIndexOfOrder);
          final int _tmpPlaylistId = _cursorIndexOfPlaylistId == -1 ? 0 : _cursor.getInt(_cursorIndexOfPlaylistId);
          final String _tmpCover = _cursorIndexOfCover == -1 ? null : _cursor.getString(_cursorIndexOfCover);
          final int _tmpUserId = _cursorIndexOfUserId == -1 ? 0 : _cursor.getInt(_cursorIndexOfUserId);
          // albumId and jointType are Integer, so SQL NULL must be checked with isNull; getInt
          // alone would not give null.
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
            // A NULL column gives a null string, which Gson turns into a null list, as does the
            // stored text null.
            final String _genreIdsJson = _cursor.getString(_cursorIndexOfGenreIds);
            final Type _listType = new GenreIdsTypeToken().getType();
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
          _tmpRelation.add(new TrackEntity(_tmpId, _tmpOrder, _tmpPlaylistId, _tmpCover, _tmpUserId, _tmpAlbumId,
              _tmpType, _tmpTitle, _tmpDescription, _tmpIsExplicit, _tmpJointType, _tmpJointlyName, _tmpGenreIds,
              _tmpIsrc, _tmpDuration, _tmpIsShort, _tmpData, _tmpApplaudCount, _tmpIsApplauded, _tmpListenings,
              _tmpIsInPersonalList, _tmpIsFree));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Sets isPlaying to 1 or 0 on every playlist row, since the statement has no WHERE clause.
  public void setAllPlaylistsPlaying(final boolean isPlaying) {
    __db.assertNotSuspendingTransaction();
    final t1.f_2 _stmt = __preparedStmtOfSetAllPlaylistsPlaying.a();
    int _argIndex = 1;
    final int _tmp = isPlaying ? 1 : 0;
    _stmt.d.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.a();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release the shared statement.
      final o1.i_2 _statement = __preparedStmtOfSetAllPlaylistsPlaying;
      // Only the instance held in _statement.c has its flag reset. This runs in finally, so it
      // also happens when the update throws.
      if (_stmt == _statement.c) {
        _statement.a.set(false);
      }
    }
  }

  // A trackId that matches no row updates nothing and raises no error.
  public void setTrackInPersonalList(final int trackId, final boolean isInPersonalList) {
    __db.assertNotSuspendingTransaction();
    final t1.f_2 _stmt = __preparedStmtOfSetTrackInPersonalList.a();
    int _argIndex = 1;
    final int _tmp = isInPersonalList ? 1 : 0;
    _stmt.d.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.d.bindLong(_argIndex, trackId);
    __db.beginTransaction();
    try {
      _stmt.a();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release the shared statement.
      final o1.i_2 _statement = __preparedStmtOfSetTrackInPersonalList;
      if (_stmt == _statement.c) {
        _statement.a.set(false);
      }
    }
  }
}
