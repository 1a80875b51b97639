/*
 * Builds and refreshes TrackModel rows from Track data and the current PlayList. toTrackModels and
 * toTrackModel convert raw tracks, numbering them and marking the one the play list is on.
 * toggleTrackAt flips the personal-list flag on matching raw tracks, and the two highlight methods
 * recompute playing, selection and personal-list state on existing models. A play list entry with
 * the same id overrides the track's own isInPersonalList, both in toTrackModel and in
 * resolveStarred. Every method returns a new list and leaves its input list unmodified.
 */
package app.discovery.mapper;

import kotlin.collections.CollectionsKt;


import app.feed3.FeedSource;
import app.feed3.PlayList;
import app.feed3.Track;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.MusicTextFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class TrackModelMapper
{

    /**
     * Formats the join prefix and the duration text for each converted track.
     */
    public final MusicTextFormatter trackMapper;

    public TrackModelMapper(MusicTextFormatter trackMapper)
    {
        Intrinsics.checkNotNullParameter(trackMapper, "trackMapper");
        this.trackMapper = trackMapper;
    }

    /**
     * The result has one entry per input track, in the same order. With showPosition, the position
     * string is the 1-based index (the third track gets "3"); otherwise it is null.
     */
    public final List<TrackModel> toTrackModels(List<Track> tracks, PlayList playList, boolean showPosition, FeedSource origin)
    {
        // collectionSizeOrDefault uses the list's size as the initial capacity, falling back to 10
        // only for non-collections.
        ArrayList<TrackModel> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
        Iterator<Track> iterator = tracks.iterator();
        int index = 0;
        while (iterator.hasNext())
        {
            Track track = iterator.next();
            int position = index + 1;
            // Index only goes negative after wrapping past Integer.MAX_VALUE; the stdlib helper
            // then throws, and the following throw null is never reached.
            if (index < 0)
            {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            destination.add(toTrackModel(track, playList, showPosition ? String.valueOf(position) : null, origin));
            index = position;
        }
        return destination;
    }

    public final TrackModel toTrackModel(Track track, PlayList playList, String position, FeedSource origin)
    {
        Intrinsics.checkNotNullParameter(track, "track");
        int trackId = track.id;
        Integer albumId = track.albumId;
        String title = track.title;
        String description = track.description;
        // Both texts come from the MusicTextFormatter; the raw jointType, jointlyName and duration
        // are not copied onto the model.
        String jointText = trackMapper.withJoinPrefix(track.jointType, track.jointlyName);
        String duration = trackMapper.formatDuration(track.duration);
        String image = track.cover;
        boolean isExplicit = track.isExplicit;
        String artistName = track.data;
        boolean isFree = track.isFree;
        // The play list's copy of the track wins over the track's own flag
        Boolean playListStarred = null;
        Iterable<Track> playListTracks = playList == null ? null : playList.tracks;
        if (playListTracks != null)
        {
            Track playListTrack = null;
            for (Track next : playListTracks)
            {
                // The first play list track with the same id is used, and later duplicates are
                // ignored.
                if (track.id == next.id)
                {
                    playListTrack = next;
                    break;
                }
            }
            if (playListTrack != null)
            {
                playListStarred = playListTrack.isInPersonalList;
            }
        }
        boolean isInPersonalList = playListStarred == null ? track.isInPersonalList : playListStarred.booleanValue();
        // A track is current only when the play list's origin equals the given origin (null-aware)
        // and its current id equals this track's id. For example, a play list from origin A with
        // current id 5 marks track 5 as current for origin A but not for origin B.
        boolean isCurrent = playList != null && Intrinsics.areEqual(playList.origin, origin)
                && playList.currentPlayTrackId != null && track.id == playList.currentPlayTrackId.intValue();
        // A track that is not current is never shown as playing, whatever the play list's
        // isPlaying says.
        boolean isPlaying = isCurrent ? playList.isPlaying : false;
        // The argument order differs from the local declaration order: artistName comes third,
        // before title.
        return new TrackModel(trackId, albumId, artistName, title, description, jointText, duration, image, isExplicit, isFree, position, isInPersonalList, isPlaying, isCurrent);
    }

    /**
     * Every track whose id equals trackId is replaced by a copy with the negated isInPersonalList,
     * and the other tracks are reused as they are. If no id matches, the result holds the same
     * tracks.
     */
    public final List<Track> toggleTrackAt(List<Track> tracks, int trackId)
    {
        trackMapper.getClass();
        ArrayList<Track> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
        for (Track track : tracks)
        {
            int id = track.id;
            Track track2 = id == trackId ? Track.copy$default(track, 0, null, 0, null, 0, null, null, false, null, null, null, null, 0, false, null, 0, false, 0, !track.isInPersonalList, false, 786431) : track;
            destination.add(track2);
        }
        return destination;
    }


    /**
     * Refreshes each model for a play list whose origin is an EmptySource. Null entries stay null
     * at their index, and the starred flag always comes from resolveStarred.
     */
    public final List<TrackModel> highlightTracks(List<TrackModel> tracks, PlayList playList)
    {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        ArrayList<TrackModel> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
        for (TrackModel track : tracks)
        {
            TrackModel highlightedTrack = null;
            if (track != null)
            {
                boolean isPlaying;
                boolean isSelected;
                // 14335 keeps the current playing and selection flags, 2047 replaces them
                int defaultsMask;
                // Example: origin EmptySource, current id 7 and isPlaying true give track 7
                // isPlaying true and isSelected true. A null play list or any other origin never
                // takes this branch.
                if ((playList == null ? null : playList.origin) instanceof FeedSource.EmptySource
                        && playList.currentPlayTrackId != null && track.id == playList.currentPlayTrackId.intValue())
                {
                    isPlaying = playList.isPlaying;
                    isSelected = true;
                    defaultsMask = 2047;
                }
                else if (!track.isPlaying && !track.isSelectedInPlayer)
                {
                    isPlaying = false;
                    isSelected = false;
                    defaultsMask = 14335;
                }
                else
                {
                    isPlaying = false;
                    isSelected = false;
                    defaultsMask = 2047;
                }
                highlightedTrack = TrackModel.copy$default(track, 0, null, null, null, null, null, null, null, false, false, null, resolveStarred(this, track, playList), isPlaying, isSelected, defaultsMask);
            }
            destination.add(highlightedTrack);
        }
        return destination;
    }

    /**
     * Same as highlightTracks, except that the play list origin must be a DefaultSource for a
     * track to be marked current.
     */
    public final List<TrackModel> highlightTracksByType(List<TrackModel> tracks, PlayList playList)
    {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        ArrayList<TrackModel> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
        for (TrackModel track : tracks)
        {
            TrackModel highlightedTrack = null;
            if (track != null)
            {
                boolean isPlaying;
                boolean isSelected;
                // 14335 keeps the current playing and selection flags, 2047 replaces them
                int defaultsMask;
                if ((playList == null ? null : playList.origin) instanceof FeedSource.DefaultSource
                        && playList.currentPlayTrackId != null && track.id == playList.currentPlayTrackId.intValue())
                {
                    isPlaying = playList.isPlaying;
                    isSelected = true;
                    defaultsMask = 2047;
                }
                else if (!track.isPlaying && !track.isSelectedInPlayer)
                {
                    isPlaying = false;
                    isSelected = false;
                    defaultsMask = 14335;
                }
                else
                {
                    isPlaying = false;
                    isSelected = false;
                    defaultsMask = 2047;
                }
                highlightedTrack = TrackModel.copy$default(track, 0, null, null, null, null, null, null, null, false, false, null, resolveStarred(this, track, playList), isPlaying, isSelected, defaultsMask);
            }
            destination.add(highlightedTrack);
        }
        return destination;
    }

    /**
     * Returns the isInPersonalList of the first play list track sharing the model's id, and the
     * model's own flag otherwise. For example, a model flagged false whose id appears in the play
     * list as true yields true.
     */
    public static final boolean resolveStarred(TrackModelMapper mapper, TrackModel track, PlayList playList)
    {
        Boolean isInPersonalList = null;
        Iterable<Track> playListTracks = playList == null ? null : playList.tracks;
        if (playListTracks != null)
        {
            Track playListTrack = null;
            for (Track next : playListTracks)
            {
                if (track.id == next.id)
                {
                    playListTrack = next;
                    break;
                }
            }
            if (playListTrack != null)
            {
                isInPersonalList = playListTrack.isInPersonalList;
            }
        }
        if (isInPersonalList == null)
        {
            return track.isInPersonalList;
        }
        return isInPersonalList;
    }

}
