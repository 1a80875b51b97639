/*
 * Turns a playlist into the rows of a player list: a current-track row, a "now playing" label row,
 * then one row per track, each built by toTrackItem. The current track is found by matching
 * currentPlayTrackId against track ids. That same id, together with the isPlaying flag, decides
 * which rows are marked current and playing. A null playlist gives an empty list.
 */
package app.main;

import kotlin.collections.EmptyList;
import app.feed3.PlayList;
import app.feed3.Track;
import kotlin.jvm.internal.Intrinsics;
import app.model.MusicTextFormatter;
import app.strings.StringProvider;

import com.torvevo.show4me.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import playlist.PlaylistItem;
import playlist.TrackModel;

public final class TrackListMapper {
    public final MusicTextFormatter trackMapper;
    public final StringProvider stringProvider;
    
    public final List<PlaylistItem> buildTrackList(final PlayList playList) {
        Track currentTrack;
        // A null playlist returns the shared empty list, with no header rows at all.
        if (playList == null) {
            return EmptyList.INSTANCE;
        }
        List<PlaylistItem> items = new ArrayList<>();
        Iterator<Track> it = playList.tracks.iterator();
        // Linear search for the first track whose id equals currentPlayTrackId; a null id or no
        // match runs to the end and leaves currentTrack null, and with duplicate ids the first one
        // wins.
        while (true) {
            if (!it.hasNext()) {
                currentTrack = null;
                break;
            }
            currentTrack = it.next();
            Integer currentTrackId = playList.currentPlayTrackId;
            if (currentTrackId != null && currentTrack.id == currentTrackId.intValue()) {
                break;
            }
        }
        // With no match, a placeholder with id -3 and empty strings keeps the header row present;
        // for example an empty track list gives only the placeholder row and the label.
        TrackModel currentModel = currentTrack == null ? new TrackModel(-3, null, "", "", "", "", "", "", false, false, false, false, false, false) : toTrackItem(currentTrack, playList.currentPlayTrackId, playList.isPlaying);
        items.add(new PlaylistItem.CurrentTrackItem(currentModel));
        items.add(new PlaylistItem.InfoItem(stringProvider.getStringValue(R.string.player_now_playing)));
        
        // The current track appears again among these rows, so it is shown both in the header and
        // in the list.
        for (Track track : playList.tracks) {
            items.add(new PlaylistItem.TrackItem(toTrackItem(track, playList.currentPlayTrackId, playList.isPlaying)));
        }
        return items;
    }
    
    public final TrackModel toTrackItem(final Track track, final Integer currentTrackId, final boolean isPlaying) {
        int id = track.id;
        Integer albumId = track.albumId;
        String data = track.data;
        String title = track.title;
        String description = track.description;
        String jointlyName = track.jointlyName;
        boolean playingNow = false;
        String withJoinPrefix = trackMapper.withJoinPrefix(track.jointType, jointlyName);
        String formatDuration = trackMapper.formatDuration(track.duration);
        String cover = track.cover;
        boolean isExplicit = track.isExplicit;
        boolean isShort = track.isShort;
        boolean isFree = track.isFree;
        boolean isInPersonalList = track.isInPersonalList;
        // flag marks the current track whether or not it plays, while playingNow also needs
        // isPlaying; with currentTrackId 7 and isPlaying false, track 7 gets flag true and
        // playingNow false.
        boolean flag = (currentTrackId != null && track.id == currentTrackId.intValue());
        if (currentTrackId != null && track.id == currentTrackId.intValue() && isPlaying) {
            playingNow = true;
        }
        // Argument order must follow TrackModel's constructor; the last two are the playing and
        // current flags.
        return new TrackModel(id, albumId, data, title, description, withJoinPrefix, formatDuration, cover, isExplicit, isShort, isFree, isInPersonalList, playingNow, flag);
    }
    
    public TrackListMapper(final MusicTextFormatter trackMapper, final StringProvider stringProvider) {
        // A null dependency fails here at construction, with an exception naming the parameter,
        // rather than later during mapping.
        Intrinsics.checkNotNullParameter(trackMapper, "trackMapper");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.trackMapper = trackMapper;
        this.stringProvider = stringProvider;
    }
}
