/*
 * Storage operations for playback state, the playlist and the track library, written in
 * Continuation-passing form. A Java caller passes a continuation and gets back either the result
 * or Kotlin's COROUTINE_SUSPENDED marker. getPlaylistFlow yields a Flow of PlayList; the other
 * methods complete with Unit.
 */
package app.storage3;

import kotlinx.coroutines.flow.Flow;
import app.feed3.PlayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CommonDbStorage {
    Object resumeCurrentPlayingTrack(Continuation<? super Unit> continuation);

    Object pauseCurrentPlayingTrack(Continuation<? super Unit> continuation);

    Object getPlaylistFlow(Continuation<? super Flow<PlayList>> continuation);

    Object setCurrentTrackIsPlaying(boolean isPlaying, Continuation<? super Unit> continuation);

    Object setPlayingTrackId(int trackId, Continuation<? super Unit> continuation);

    Object deletePlaylist(Continuation<? super Unit> continuation);

    Object setPlaylist(PlayList playlist, Continuation<? super Unit> continuation);

    Object removeTrackFromLibrary(int trackId, Continuation<? super Unit> continuation);

    Object addTrackToLibrary(int trackId, Continuation<? super Unit> continuation);
}
