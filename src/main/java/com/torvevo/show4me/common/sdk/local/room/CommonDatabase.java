/*
 * Room database base type that hands out the single playlist DAO to callers.
 */
package com.torvevo.show4me.common.sdk.local.room;

import androidx.room.RoomDatabase;

import app.playback.state.PlaylistDao;

public abstract class CommonDatabase extends RoomDatabase {
    public abstract PlaylistDao playlistDao();
}
