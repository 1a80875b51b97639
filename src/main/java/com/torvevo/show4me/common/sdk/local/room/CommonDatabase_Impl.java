/*
 * Concrete Room database for CommonDatabase with two tables, playlists and tracks, in which each
 * track row points to a playlist through playlistId. createOpenHelper builds the SQLite open
 * helper. Its delegate creates, drops, opens and validates the schema at version 8, and Room calls
 * these hooks when the file is created, migrated or opened. clearAllTables wipes both tables in
 * one transaction. createInvalidationTracker registers the same two table names for change
 * notification, and playlistDao lazily builds one shared DAO bound to this database.
 */
package com.torvevo.show4me.common.sdk.local.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.playback.state.PlaylistDao;
import app.playback.state.PlaylistDaoImpl;

public final class CommonDatabase_Impl extends CommonDatabase {
    /**
     * Cached DAO. It is volatile so that a value written inside the synchronized block in
     * playlistDao is seen by threads that read it on the unsynchronized fast path.
     */
    public volatile PlaylistDao _playlistDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate version 8 is the schema version. Opening a file with another version makes Room
        // migrate it or, on a destructive fallback, call dropAllTables and then createAllTables.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER NOT NULL, `isPlaying` INTEGER NOT NULL, `startPlayTrackId` INTEGER, `startPlayTrackPosition` INTEGER, `originId` INTEGER NOT NULL, `originType` INTEGER NOT NULL, `alraLioId` INTEGER, `albumId` INTEGER, `userId` INTEGER, `trackId` INTEGER, `type` TEXT, `albumsData` TEXT, PRIMARY KEY(`id`))");
                // playlistId is NOT NULL with ON DELETE CASCADE, so once foreign keys are on (see
                // onOpen), deleting a playlist also deletes its tracks. This column list must
                // match onValidateSchema, or opening fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tracks` (`id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `playlistId` INTEGER NOT NULL, `cover` TEXT NOT NULL, `userId` INTEGER NOT NULL, `albumId` INTEGER, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `isExplicit` INTEGER NOT NULL, `jointType` INTEGER, `jointlyName` TEXT NOT NULL, `genreIds` TEXT NOT NULL, `isrc` TEXT NOT NULL, `duration` INTEGER NOT NULL, `isShort` INTEGER NOT NULL, `data` TEXT NOT NULL, `applaudCount` INTEGER NOT NULL, `isApplauded` INTEGER NOT NULL, `listenings` INTEGER NOT NULL, `isInPersonalList` INTEGER NOT NULL, `isFree` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`playlistId`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash, which must equal the first hash passed to
                // RoomOpenHelper below. Room compares the two on open to detect a file whose
                // schema differs from this code.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7bb88ff77db1b7d8eeff3ded9c0a8a4')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two entity tables are dropped. room_master_table stays, and the INSERT
                // OR REPLACE in createAllTables overwrites its row.
                _db.execSQL("DROP TABLE IF EXISTS `playlists`");
                _db.execSQL("DROP TABLE IF EXISTS `tracks`");
                // mCallbacks holds callbacks registered on the database builder and is null when
                // none were added. Each callback is told about the destructive migration after the
                // drops.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open database is stored first, so the tracker setup and the callbacks below
                // work against this connection.
                mDatabase = _db;
                // tracks references playlists, so foreign keys are enforced on every connection.
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Change tracking is set up on this connection before the builder callbacks run,
                // so they see a database that can already be observed.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(_db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The expected schema is rebuilt in code and compared with what TableInfo.read
                // finds in the file. Each Column takes a name, type, notNull flag, primary key
                // position, default value and creation source.
                HashMap<String, TableInfo.Column> _columnsPlaylists = new HashMap<>(12);
                // id is the only primary key column, at position 1, and every other column has 0.
                // For example, startPlayTrackId has notNull false because the SQL declares it
                // INTEGER without NOT NULL.
                _columnsPlaylists.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPlaylists.put("isPlaying", new TableInfo.Column("isPlaying", "INTEGER", true, 0, null, 1));
                _columnsPlaylists.put("startPlayTrackId", new TableInfo.Column("startPlayTrackId", "INTEGER", false, 0, null, 1));
                _columnsPlaylists.put("startPlayTrackPosition", new TableInfo.Column("startPlayTrackPosition", "INTEGER", false, 0, null, 1));
                _columnsPlaylists.put("originId", new TableInfo.Column("originId", "INTEGER", true, 0, null, 1));
                _columnsPlaylists.put("originType", new TableInfo.Column("originType", "INTEGER", true, 0, null, 1));
                _columnsPlaylists.put("alraLioId", new TableInfo.Column("alraLioId", "INTEGER", false, 0, null, 1));
                _columnsPlaylists.put("albumId", new TableInfo.Column("albumId", "INTEGER", false, 0, null, 1));
                _columnsPlaylists.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
                _columnsPlaylists.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0, null, 1));
                _columnsPlaylists.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsPlaylists.put("albumsData", new TableInfo.Column("albumsData", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPlaylists = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesPlaylists = new HashSet<>(0);
                TableInfo _infoPlaylists = new TableInfo("playlists", _columnsPlaylists, _foreignKeysPlaylists, _indicesPlaylists);
                TableInfo _existingPlaylists = TableInfo.read(_db, "playlists");
                // tracks is checked only when playlists matches, so a failing result names the
                // first table that differs, with playlists checked before tracks.
                if (_infoPlaylists.equals(_existingPlaylists)) {
                    HashMap<String, TableInfo.Column> _columnsTracks = new HashMap<>(22);
                    _columnsTracks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                    _columnsTracks.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
                    _columnsTracks.put("playlistId", new TableInfo.Column("playlistId", "INTEGER", true, 0, null, 1));
                    _columnsTracks.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, 1));
                    _columnsTracks.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
                    _columnsTracks.put("albumId", new TableInfo.Column("albumId", "INTEGER", false, 0, null, 1));
                    _columnsTracks.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                    _columnsTracks.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                    _columnsTracks.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                    _columnsTracks.put("isExplicit", new TableInfo.Column("isExplicit", "INTEGER", true, 0, null, 1));
                    _columnsTracks.put("jointType", new TableInfo.Column("jointType", "INTEGER", false, 0, null, 1));
                    _columnsTracks.put("jointlyName", new TableInfo.Column("jointlyName", "TEXT", true, 0, null, 1));
                    _columnsTracks.put("genreIds", new TableInfo.Column("genreIds", "TEXT", true, 0, null, 1));
                    _columnsTracks.put("isrc", new TableInfo.Column("isrc", "TEXT", true, 0, null, 1));
                    _columnsTracks.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                    _columnsTracks.put("isShort", new TableInfo.Column("isShort", "INTEGER", true, 0, null, 1));
                    _columnsTracks.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                    _columnsTracks.put("applaudCount", new TableInfo.Column("applaudCount", "INTEGER", true, 0, null, 1));
                    _columnsTracks.put("isApplauded", new TableInfo.Column("isApplauded", "INTEGER", true, 0, null, 1));
                    _columnsTracks.put("listenings", new TableInfo.Column("listenings", "INTEGER", true, 0, null, 1));
                    _columnsTracks.put("isInPersonalList", new TableInfo.Column("isInPersonalList", "INTEGER", true, 0, null, 1));
                    _columnsTracks.put("isFree", new TableInfo.Column("isFree", "INTEGER", true, 0, null, 1));
                    HashSet<TableInfo.ForeignKey> _foreignKeysTracks = new HashSet<>(1);
                    // The arguments are the referenced table, the on-delete action, the on-update
                    // action, the child columns and the parent columns. They mirror FOREIGN
                    // KEY(playlistId) REFERENCES playlists(id) ON UPDATE NO ACTION ON DELETE
                    // CASCADE in createAllTables.
                    _foreignKeysTracks.add(new TableInfo.ForeignKey("playlists", "CASCADE", "NO ACTION", Arrays.asList("playlistId"), Arrays.asList("id")));
                    HashSet<TableInfo.Index> _indicesTracks = new HashSet<>(0);
                    TableInfo _infoTracks = new TableInfo("tracks", _columnsTracks, _foreignKeysTracks, _indicesTracks);
                    TableInfo _existingTracks = TableInfo.read(_db, "tracks");
                    if (!_infoTracks.equals(_existingTracks)) {
                        // A false result makes Room fail the open. The message prints the expected
                        // and found table info so the differing column, key or index can be
                        // spotted.
                        return new RoomOpenHelper.ValidationResult(false, "tracks(com.torvevo.show4me.common.sdk.local.room.entity.TrackEntity).\n Expected:\n" + _infoTracks + "\n Found:\n" + _existingTracks);
                    }
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "playlists(com.torvevo.show4me.common.sdk.local.room.entity.PlaylistEntity).\n Expected:\n" + _infoPlaylists + "\n Found:\n" + _existingPlaylists);
            }
        }, "a7bb88ff77db1b7d8eeff3ded9c0a8a4", "5182e1be08873df217ed9fbeeca64e13");
        Context context = config.context;
        String str = config.name;
        // The helper configuration is built from the context and database name. A null context is
        // rejected here before any helper is made, while a null name is passed through, which
        // SQLite helpers treat as an in-memory database.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public void clearAllTables() {
        // Room throws if this runs on the main thread unless the builder allowed main-thread
        // queries, since deleting every row and vacuuming can take long.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either all rows go or, on an exception, none
            // do.
            super.beginTransaction();
            // Deferred, so rows may be deleted in any order inside the transaction.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `playlists`");
            // The explicit tracks delete empties that table whether or not the cascade from
            // playlists has already removed its rows.
            _db.execSQL("DELETE FROM `tracks`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This sits in finally after endTransaction, so it runs even when a delete failed. A
            // full checkpoint copies the write-ahead log into the main file, and the cursor is
            // closed at once because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction. The step is therefore skipped while an
            // outer transaction is still open on this connection, for example when clearAllTables
            // is called from within one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Observers registered for playlists or tracks are notified when writes through this
        // database touch those tables. There are no views or shadow tables to map.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "playlists", "tracks");
    }

    @Override
    public PlaylistDao playlistDao() {
        PlaylistDao playlistDao;
        // Fast path without locking once the DAO exists.
        if (this._playlistDao != null) {
            return this._playlistDao;
        }
        // Double-checked creation: the second null test inside the lock stops two threads that
        // both saw null from building two DAO instances.
        synchronized (this) {
            if (this._playlistDao == null) {
                this._playlistDao = new PlaylistDaoImpl(this);
            }
            playlistDao = this._playlistDao;
        }
        return playlistDao;
    }
}
