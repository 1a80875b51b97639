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
            PlaylistEntity entity = playlist.playlistEntity;
            PlaylistDaoImpl impl = (PlaylistDaoImpl) dao;
            impl.__db.assertNotSuspendingTransaction();
            impl.__db.beginTransaction();
            try {
                // The adapter acquires its shared statement, binds and inserts, and releases the
                // statement whether or not the insert throws.
                impl.__insertionAdapterOfPlaylistEntity.insert(entity);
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
                // An empty tracks iterable inserts nothing, but the statement is still released.
                impl.__insertionAdapterOfTrackEntity.insert(tracks);
                impl.__db.setTransactionSuccessful();
            } finally {
                impl.__db.endTransaction();
            }
        }
    }
}
