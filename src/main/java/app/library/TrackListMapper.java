/*
 * Maps track lists for library screens. toggleTrackSelection flips the personal-list flag of the
 * tracks with a given id. toTrackModels turns each track into a TrackModel, formatting the
 * duration and the joint-name suffix through the injected formatter. Both methods return new lists
 * with the same size and order as their input. nullIfZero converts an int in which zero means
 * absent into a nullable Integer.
 */
package app.library;

import app.feed3.Track;
import app.model.MusicTextFormatter;
import app.model.PlaylistResolver;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrackListMapper {
    public final PlaylistResolver playlistMapper;
    public final MusicTextFormatter trackMapper;

    public TrackListMapper(MusicTextFormatter trackMapper, PlaylistResolver playlistMapper) {
        Intrinsics.checkNotNullParameter(trackMapper, "trackMapper");
        Intrinsics.checkNotNullParameter(playlistMapper, "playlistMapper");
        this.trackMapper = trackMapper;
        this.playlistMapper = playlistMapper;
    }

    public final Integer nullIfZero(int value) {
        // For example, nullIfZero(0) returns null and nullIfZero(12) returns 12.
        return value == 0 ? null : Integer.valueOf(value);
    }

    public final List<Track> toggleTrackSelection(int trackId, List<Track> tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        List<Track> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
        for (Track track : tracks) {
            // Every track with the matching id is flipped, so duplicate entries for one id all
            // change together.
            if (track.id == trackId) {
                // Only a copy carries the negated flag, and tracks with other ids are added
                // unchanged.
                track = Track.copy$default(track, 0, null, 0, null, 0, null, null, false, null, null, null, null, 0, false, null, 0, false, 0, !track.isInPersonalList, false, 786431);
            }
            result.add(track);
        }
        return result;
    }

    public final List<TrackModel> toTrackModels(List<Track> tracks, Integer openedMenuTrackId) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        List<TrackModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
        for (Track track : tracks) {
            int id = track.id;
            Integer albumId = track.albumId;
            // The track's cover becomes the model's cover, and its data becomes the link.
            String url = track.cover;
            boolean isExplicit = track.isExplicit;
            boolean isFree = track.isFree;
            String data = track.data;
            String title = track.title;
            String description = track.description;
            // The formatter combines the joint type and the joint name into the text shown after
            // the description.
            String descriptionAddition = this.trackMapper.withJoinPrefix(track.jointType, track.jointlyName);
            String duration = this.trackMapper.formatDuration(track.duration);
            boolean isInPersonalList = track.isInPersonalList;
            int trackId = track.id;
            // The playing and player-selection flags always start false here. The menu flag is
            // true only for the track whose id equals openedMenuTrackId, so a null id leaves every
            // menu closed. For example, id 9 opens only track 9.
            result.add(new TrackModel(id, albumId, url, isExplicit, isFree, data, title, description, descriptionAddition, duration, isInPersonalList, false, false, openedMenuTrackId != null && openedMenuTrackId.intValue() == trackId));
        }
        return result;
    }
}
