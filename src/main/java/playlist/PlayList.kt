/*
 * Holds tracks with an optional starting track id and position. Two playlists compare equal by
 * tracks and start id only.
 */
package playlist

class PlayList(
    @JvmField val tracks: List<TrackModel>,
    @JvmField val startPlayTrackId: Int?,
    @JvmField val startPlayTrackPosition: Long?)
{

    // Equality and hash ignore startPlayTrackPosition
    override fun equals(other: Any?): Boolean {
        // Requires an exact class match, so a subclass instance never equals a PlayList.
        if (other?.javaClass != PlayList::class.java) return false
        other as PlayList
        return startPlayTrackId == other.startPlayTrackId && tracks == other.tracks
    }

    override fun hashCode(): Int {
        // A null start id hashes as 0.
        return tracks.hashCode() * 31 + (startPlayTrackId ?: 0)
    }

    override fun toString(): String {
        return "PlayListModel(tracks=$tracks, startPlayTrackId=$startPlayTrackId, startPlayTrackPosition=$startPlayTrackPosition)"
    }
}
