/*
 * Runs the media browser service that exposes the injected player through a media session.
 * onCreate creates and activates the session, publishes its token, and connects the player, the
 * playback preparer and a custom command handler to it. Clients get a root but no browsable items,
 * and onDestroy releases the session.
 */
package com.torvevo.show4me.main.client.player

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat
import app.media.PlayerMediaCallback
import app.media.ServiceCommandHandler
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import org.koin.android.ext.android.inject

/**
 * The playback service MainActivity's MediaBrowserConnector binds: a media session driving the
 * shared player, prepared by PlayerMediaCallback.
 */
class PlayerService : MediaBrowserServiceCompat() {
    private val player: SimpleExoPlayer by inject()
    private val playbackPreparer: PlayerMediaCallback by inject()
    private lateinit var mediaSession: MediaSessionCompat

    override fun onCreate() {
        super.onCreate()
        mediaSession = MediaSessionCompat(this, "PlayerService").apply { isActive = true }
        // The token must be set during onCreate so connecting browsers can get the session.
        sessionToken = mediaSession.sessionToken
        MediaSessionConnector(mediaSession).apply {
            setPlayer(player)
            setPlaybackPreparer(playbackPreparer)
            registerCustomCommandReceiver(ServiceCommandHandler(this@PlayerService))
        }
    }

    /**
     * Every caller gets the same root id, whatever its package or uid.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot =
        BrowserRoot("root", null)

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // The tree has no children, so browsing always returns an empty list.
        result.sendResult(mutableListOf())
    }

    override fun onDestroy() {
        // The session is released before super so no controller keeps using it.
        mediaSession.release()
        super.onDestroy()
    }
}
