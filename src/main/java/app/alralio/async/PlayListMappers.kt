package app.alralio.async

import app.feed3.FeedSource
import app.feed3.PlayList
import app.feed3.Track

/**
 * An album's tracks as the playlist to store, starting at the track trackId (the first track when the album has no
 * such track). The source names the album; the club is not known here (0), as in PlayListFactory.invoke.
 */
fun PlayListFactory.mapPlayList(albums: List<Track>, albumId: Int, trackId: Int): PlayList =
    playListMapper.resolve(albums, trackId, FeedSource.AlbumRef(0, albumId))

/** The club home's form: the club's album playIndex from its first track, its source naming the club. */
fun PlayListFactory.mapPlayList(albumForSales: List<Track>, alraLioId: Int?, playIndex: Int): PlayList =
    PlayListFactory.invoke(this, albumForSales, null, alraLioId, playIndex, 0)
