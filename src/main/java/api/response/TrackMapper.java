/*
 * Converts raw track responses into Track models. Each missing value gets a fixed default, and
 * numeric joint-type codes are turned into JointType. mapTracks builds the Track list through
 * ViewExtensionsKt.mapNotNull. mapTracksWithMeta reuses mapTracks and attaches the next offset
 * from the paging metadata. mapJointType performs the code lookup. The class holds no state, so
 * one instance can be shared.
 */
package api.response;

import app.feed3.JointType;
import app.feed3.OffsetPagingList;
import app.feed3.Track;
import app.model.ViewExtensionsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TrackMapper {

    public final List<Track> mapTracks(List<TrackResponse> tracks) {
        // Missing values fall back to empty strings, zeros and false.
        return ViewExtensionsKt.mapNotNull(tracks, track -> {
            // Audio and cover are read once. Every constructor argument below checks that audio is
            // non-null before calling its getter.
            AudioResponse audio = track.getAudio();
            ImageDataResponse cover = track.getCover();

            List<Integer> tags;
            Iterable<Integer> genreIds;
            // Tags come from the genre ids, with each null id turned into 0: for example, [3,
            // null, 7] becomes [3, 0, 7]. A missing audio or genre list gives an empty list.
            if (audio != null && (genreIds = audio.getGenreIds()) != null) {
                // The initial capacity is the collection size when genreIds is a Collection, and
                // 10 otherwise.
                ArrayList<Integer> mappedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(genreIds, 10));
                for (Integer genreId : genreIds) {
                    mappedIds.add(genreId == null ? 0 : genreId.intValue());
                }
                tags = mappedIds;
            } else {
                tags = CollectionsKt.emptyList();
            }

            // albumId and the joint type are the only values passed on as possibly null rather
            // than defaulted. Argument order must match Track's constructor exactly, because
            // neighbouring ints, strings and booleans would swap without any compile error.
            return new Track(
                    audio != null && audio.getBlockId() != null ? audio.getBlockId() : 0,
                    cover != null && cover.getData() != null ? cover.getData() : "",
                    audio != null && audio.getUserId() != null ? audio.getUserId() : 0,
                    audio == null ? null : audio.getAlbumId(),
                    audio != null && audio.getType() != null ? audio.getType() : 0,
                    audio != null && audio.getTitle() != null ? audio.getTitle() : "",
                    audio != null && audio.getDescription() != null ? audio.getDescription() : "",
                    audio != null && audio.getExplicit() != null ? audio.getExplicit() : false,
                    mapJointType(audio == null ? null : audio.getJointlyType()),
                    audio != null && audio.getJointlyName() != null ? audio.getJointlyName() : "",
                    tags,
                    audio != null && audio.getIsrc() != null ? audio.getIsrc() : "",
                    audio != null && audio.getDuration() != null ? audio.getDuration() : 0,
                    audio != null && audio.getIsShort() != null ? audio.getIsShort() : false,
                    audio != null && audio.getData() != null ? audio.getData() : "",
                    audio != null && audio.getApplaudCount() != null ? audio.getApplaudCount() : 0,
                    audio != null && audio.getIsApplauded() != null ? audio.getIsApplauded() : false,
                    audio != null && audio.getListenings() != null ? audio.getListenings() : 0,
                    audio != null && audio.getInPersonalList() != null ? audio.getInPersonalList() : false,
                    audio != null && audio.getIsFree() != null ? audio.getIsFree() : false
            );
        });
    }

    /**
     * Tracks are mapped exactly as in mapTracks. A null meta gives a null next offset.
     */
    public final OffsetPagingList<Track> mapTracksWithMeta(
            List<TrackResponse> tracks,
            OffsetPagingMetaResponse meta
    ) {
        return new OffsetPagingList<>(
                mapTracks(tracks),
                meta == null ? null : meta.getNextOffset()
        );
    }

    /**
     * Codes 1 to 5 map to joint types. Null and any other code, such as 0 or 6, give null, so the
     * Track gets no joint type.
     */
    private JointType mapJointType(Integer typeCode) {
        if (typeCode == null) {
            return null;
        }
        switch (typeCode) {
            case 1:
                return JointType.FEATURING;
            case 2:
                return JointType.WITH;
            case 3:
                return JointType.REMIXED_BY;
            case 4:
                return JointType.PERFORMED_BY;
            case 5:
                return JointType.COVER_BY;
            default:
                return null;
        }
    }
}
