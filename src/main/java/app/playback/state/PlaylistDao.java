package app.playback.state;

import app.playlist.PlaylistEntity;
import app.playlist.PlaylistWithTracksEntity;
import app.playlist.TrackEntity;

@SuppressWarnings("unused")
public interface PlaylistDao {
    final class DefaultImpls {
        /**
         * Inserts the playlist row, then its tracks. dao must be a PlaylistDaoImpl, because any
         * other implementation fails this cast with ClassCastException.
         */
        public static void insert(PlaylistDao dao, PlaylistWithTracksEntity playlist) {
            PlaylistEntity entity = playlist.playlist;
            PlaylistDaoImpl impl = (PlaylistDaoImpl) dao;
            impl.__db.assertNotSuspendingTransaction();
            impl.__db.beginTransaction();
            try {
                o1.b_2<PlaylistEntity> playlistAdapter = impl.__insertionAdapterOfPlaylistEntity;
                t1.f_2 statement = playlistAdapter.a();
                try {
                    playlistAdapter.e(statement, entity);
                    statement.e.executeInsert();
                } catch (Throwable throwable) {
                    // On failure the statement goes to playlistAdapter.d before the rethrow. On
                    // success the check against playlistAdapter.c below runs instead.
                    playlistAdapter.d(statement);
                    throw throwable;
                }
                // Release the shared statement.
                if (statement == playlistAdapter.c) {
                    playlistAdapter.a.set(false);
                }
                impl.__db.setTransactionSuccessful();
            } finally {
                impl.__db.endTransaction();
            }
            // Tracks use a second, separate try/finally. An exception here propagates after
            // __db.setTransactionSuccessful() has already run for the playlist block.
            Iterable<TrackEntity> tracks = playlist.tracks;
            impl.__db.assertNotSuspendingTransaction();
            impl.__db.beginTransaction();
            try {
                o1.b_2<TrackEntity> trackAdapter = impl.__insertionAdapterOfTrackEntity;
                t1.f_2 statement = trackAdapter.a();
                try {
                    // An empty tracks iterable inserts nothing, but trackAdapter.d still runs in
                    // finally.
                    for (TrackEntity track : tracks) {
                        trackAdapter.e(statement, track);
                        statement.e.executeInsert();
                    }
                } finally {
                    trackAdapter.d(statement);
                }
                impl.__db.setTransactionSuccessful();
            } finally {
                impl.__db.endTransaction();
            }
        }
    }
}
