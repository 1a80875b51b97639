/*
 * Turns album, track and feed-post data into the immutable view models of an album screen and its
 * lists, and rebuilds an existing AlbumModel when playback or post data changes. mapAlbum and
 * mapAlbumTrack build fresh models. updateTrackPlaying and applyAutoPost walk the AlbumModel's
 * container list and return a copy that holds a new list, so the input object's fields stay as
 * they were. Text pieces come from the injected formatters and string provider, and durations from
 * formatDuration. Playlists are handed to the injected PlaylistResolver together with an album
 * source reference. The mapper keeps no mutable state of its own.
 */
package playlist;

import app.comment.CommentListItem;
import app.comment.CommentListMapper;
import app.comment.CommentsConfig;
import app.feed3.AlbumStatus;
import app.feed3.AutoPost;
import app.feed3.Author;
import app.feed3.FeedSource;
import app.feed3.Image;
import app.feed3.PlayList;
import app.feed3.Track;
import app.model.AlbumForSaleModel;
import app.model.AlraLioModel;
import app.model.ArtistType;
import app.model.AuthorMapper;
import app.model.ChartType;
import app.model.MusicTextFormatter;
import app.model.PlaylistResolver;
import app.model.TrackModel;
import app.model2.AlbumForSaleItem;
import app.model2.Artist;
import app.resource.ResourceBackedStorage;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class AlbumMapper {

    /**
     * Always two decimals with a dot separator, because it uses US symbols whatever the device
     * locale is; for example, 5 formats as "5.00".
     */
    public final DecimalFormat priceFormat;

    /**
     * Pads seconds to two digits, so 5 becomes "05"; formatDuration reads it.
     */
    public final DecimalFormat secondsFormat;

    public final ResourceBackedStorage stringProvider;

    public final MusicTextFormatter trackMapper;

    public final CommentListMapper commentsMapper;

    public final PlaylistResolver playlistMapper;

    public final AuthorMapper authorMapper;

    /**
     * All five collaborators are required, and each is checked before any field is set, so a null
     * argument throws before the mapper exists.
     */
    public AlbumMapper(ResourceBackedStorage stringProvider, MusicTextFormatter trackMapper, CommentListMapper commentsMapper, PlaylistResolver playlistMapper, AuthorMapper authorMapper) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(trackMapper, "trackMapper");
        Intrinsics.checkNotNullParameter(commentsMapper, "commentsMapper");
        Intrinsics.checkNotNullParameter(playlistMapper, "playlistMapper");
        Intrinsics.checkNotNullParameter(authorMapper, "authorMapper");
        this.stringProvider = stringProvider;
        this.trackMapper = trackMapper;
        this.commentsMapper = commentsMapper;
        this.playlistMapper = playlistMapper;
        this.authorMapper = authorMapper;
        priceFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        secondsFormat = new DecimalFormat("00");
    }

    /**
     * album and album.alraLio must be non-null. A missing cover, or a cover without data,
     * becomes "".
     */
    public final AlbumForSaleModel mapAlbum(AlbumForSaleItem album) {
        int id = album.id;
        ChartType chartType = ChartType.DEFAULT;
        Image cover = album.cover;
        String coverData;
        if (cover == null || (coverData = cover.data) == null) {
            coverData = "";
        }
        // This is an exact comparison with 0.0, so a cost of 0.01 counts as paid.
        boolean isFree = album.cost == 0.0;
        String title = album.title;
        Artist alraLio = album.alraLio;
        int alraLioId = alraLio.id;
        String alraLioTitle = alraLio.title;
        // Only the artist's id and title are carried over; the other two text slots are "" and the
        // flag is false.
        AlraLioModel simple = new AlraLioModel(alraLioId, "", alraLioTitle, "", false);
        boolean visible = isVisible(album.status);
        return new AlbumForSaleModel(id, chartType, coverData, null, true, isFree, title, simple, null, false, false, visible, 1288);
    }

    public final AlbumTrackListModel mapAlbumTrack(TrackModel track) {
        // A null track maps to null. The secondary line joins jointlyType and jointlyName with a
        // space unless the type is "". The duration in seconds becomes m:ss, so 200 gives "3:20".
        // isPlaying always starts false.
        return track == null ? null : new AlbumTrackListModel(track.id, track.data, track.title, track.description, joinNonEmpty(track.jointlyType, track.jointlyName), formatDuration(track.duration), false);
    }

    // Statuses other than DRAFT and READY count once the given time in seconds has passed.
    public final boolean isExpired(int releaseDate, AlbumStatus status) {
        boolean expired = false;
        // A switch on a null enum value throws NullPointerException, so status must be non-null.
        switch (status) {
            case DRAFT:
            case READY:
                break;
            default:
                // releaseDate is compared with the current epoch time in whole seconds, so a date
                // equal to the current second is not yet expired.
                if (releaseDate < System.currentTimeMillis() / 1000) {
                    expired = true;
                }
                break;
        }
        return expired;
    }

    /**
     * READY, PRIVATE and CANCELED are hidden, and every other status, DRAFT included, is visible.
     * A null status throws from the switch.
     */
    public final boolean isVisible(AlbumStatus status) {
        boolean visible;
        switch (status) {
            case READY:
            case PRIVATE:
            case CANCELED:
                visible = false;
                break;
            default:
                visible = true;
                break;
        }
        return visible;
    }

    public final String joinNonEmpty(String newDescriptionAddition, String description) {
        // Example: ("feat.", "Band") gives "feat. Band", while ("", "Band") gives just "Band".
        return !Intrinsics.areEqual(newDescriptionAddition, "") ? newDescriptionAddition + " " + description : description;
    }

    /**
     * Returns a copy of currentItem in which only the TracksModel whose id equals itemId gets the
     * new isPlaying. Every other container is kept as the same object, in the same order. A null
     * model gives null.
     */
    public final AlbumModel updateTrackPlaying(AlbumModel currentItem, int itemId, boolean isPlaying) {
        AlbumModel result;
        if (currentItem == null) {
            result = null;
        } else {
            List<ContentModel> containers = currentItem.containers;
            ArrayList<ContentModel> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(containers, 10));
            for (ContentModel item : containers) {
                if (item instanceof ContentModel.TracksModel) {
                    ContentModel.TracksModel track = (ContentModel.TracksModel) item;
                    if (track.id == itemId) {
                        // 30719 is 0x77FF: of the low fifteen bits only 0x800 is clear, which is
                        // the position of the twelfth value, isPlaying, the one value supplied
                        // from the arguments.
                        track = ContentModel.TracksModel.copy$default(track, 0, 0, null, null, null, null, false, false, false, false, false, isPlaying,
                                false, false, false, 30719);
                    }
                    item = track;
                }
                list.add(item);
            }
            // 524287 is 0x7FFFF, which keeps all nineteen other fields of currentItem and replaces
            // only containers (bit 0x80000) with the new list.
            result = AlbumModel.copy$default(currentItem, 0, 0, null, null, null, null, 0.0, null, null, 0, null, false, false, false, false, false,
                    false, false, false, list, 524287);
        }
        return result;
    }

    /**
     * The counters, flags, author and comments all come from newAutoPost. oldItem is handed to
     * AutoPost.copy as the base object.
     */
    public final AutoPost mergeAutoPost(AutoPost oldItem, AutoPost newAutoPost) {
        Intrinsics.checkNotNullParameter(newAutoPost, "newAutoPost");
        return AutoPost.copy(oldItem, 0, newAutoPost.countComments, newAutoPost.countReposts, newAutoPost.isReposted, newAutoPost.isApplauded, newAutoPost.applaudCount, newAutoPost.author, newAutoPost.comments, 1);
    }

    /**
     * Refreshes an album after its feed post changes. The header's counters and artist name, the
     * comment list and the artist card are rebuilt from autoPost, and the album-level artist name,
     * avatar and download permission are recomputed. Containers of other kinds pass through
     * unchanged, and a null model gives null.
     */
    public final AlbumModel applyAutoPost(AlbumModel currentItem, int itemId, AutoPost autoPost) {
        Intrinsics.checkNotNullParameter(autoPost, "autoPost");
        AlbumModel result;
        if (currentItem == null) {
            result = null;
        } else {
            String artistName = this.authorMapper.formatAuthorName(autoPost.author);
            Author author = autoPost.author;
            String avatar = author.avatar;
            // Download stays allowed only if it was allowed before and the author is not deleted,
            // unless the album was bought. Example: preCanBeDownloaded true, author deleted and
            // not purchased gives false; the same case with purchased true gives true.
            boolean canBeDownloaded = currentItem.preCanBeDownloaded && (!author.isDeleted || currentItem.isPurchased);
            List<ContentModel> containers = currentItem.containers;
            ArrayList<ContentModel> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(containers, 10));
            for (ContentModel item : containers) {
                // The header keeps its own title, ids, link, description, price, premium and
                // release fields. It takes the artist name, the deleted flag and all five social
                // counters and flags from autoPost.
                if (item instanceof ContentModel.HeaderModel) {
                    ContentModel.HeaderModel header = (ContentModel.HeaderModel) item;
                    String headerArtist = this.authorMapper.formatAuthorName(autoPost.author);
                    boolean isArtistDeleted = autoPost.author.isDeleted;
                    int applaudCount = autoPost.applaudCount;
                    int countComments = autoPost.countComments;
                    int countReposts = autoPost.countReposts;
                    boolean isApplauded = autoPost.isApplauded;
                    boolean isReposted = autoPost.isReposted;
                    String title = header.title;
                    int albumId = header.artistId;
                    int artistId = header.autoPostId;
                    String albumLink = header.albumLink;
                    String description = header.description;
                    boolean isAvailable = header.isPurchased;
                    double price = header.price;
                    String purchaseCost = header.purchaseCost;
                    boolean isPremium = header.isPremium;
                    String premiumExpireDate = header.premiumExpireDate;
                    boolean isReleased = header.isReleased;
                    String releaseDate = header.releaseDate;
                    // These checks throw if the header or any required string is null, before the
                    // replacement is built.
                    Objects.requireNonNull(header);
                    Intrinsics.checkNotNullParameter(title, "title");
                    Intrinsics.checkNotNullParameter(headerArtist, "artist");
                    Intrinsics.checkNotNullParameter(albumLink, "albumLink");
                    Intrinsics.checkNotNullParameter(description, "description");
                    Intrinsics.checkNotNullParameter(purchaseCost, "purchaseCost");
                    Intrinsics.checkNotNullParameter(premiumExpireDate, "premiumExpireDate");
                    Intrinsics.checkNotNullParameter(releaseDate, "releaseDate");
                    item = new ContentModel.HeaderModel(title, headerArtist, albumId, isArtistDeleted, artistId, albumLink, description, isAvailable, price,
                            purchaseCost, isPremium, premiumExpireDate, applaudCount, countComments, countReposts, isApplauded, isReposted, isReleased,
                            releaseDate);
                } else if (item instanceof ContentModel.CommentsModel) {
                    // commentsMapper rebuilds the comments from the post's comments, tagged with
                    // itemId and the post id. The CommentsModel keeps its own autoPostId and takes
                    // its count from autoPost.
                    List<CommentListItem> comments = commentsMapper.buildItems(autoPost.comments, itemId, autoPost.id,
                            new CommentsConfig(true, false, false, false, false, false, false, 126));
                    int countComments = autoPost.countComments;
                    ContentModel.CommentsModel commentsModel = (ContentModel.CommentsModel) item;
                    int id = commentsModel.autoPostId;
                    Objects.requireNonNull(commentsModel);
                    Intrinsics.checkNotNullParameter(comments, "comments");
                    item = new ContentModel.CommentsModel(id, countComments, comments);
                } else if (item instanceof ContentModel.ArtistModel) {
                    // The artist card is replaced entirely from the post author; no value from the
                    // old card is reused.
                    ContentModel.ArtistModel artistModel = (ContentModel.ArtistModel) item;
                    Author postAuthor = autoPost.author;
                    int authorId = postAuthor.id;
                    String authorName = this.authorMapper.formatAuthorName(postAuthor);
                    ArtistType artistType = autoPost.author.orgType;
                    String type;
                    // Any author type other than MUSICIAN (a band, or none) shows the band label.
                    if (artistType == ArtistType.MUSICIAN) {
                        type = stringProvider.getMusicianText();
                    } else {
                        type = stringProvider.getBandText();
                    }
                    Author currentAuthor = autoPost.author;
                    boolean isVerified = currentAuthor.isVerified;
                    String authorAvatar = currentAuthor.avatar;
                    Objects.requireNonNull(artistModel);
                    Intrinsics.checkNotNullParameter(authorName, "artist");
                    Intrinsics.checkNotNullParameter(type, "type");
                    Intrinsics.checkNotNullParameter(authorAvatar, "avatar");
                    item = new ContentModel.ArtistModel(authorId, authorName, type, isVerified, authorAvatar);
                }
                list.add(item);
            }
            // 507631 leaves bits 0x10, 0x100, 0x4000 and 0x80000 clear, so artist, artistImage,
            // canBeDownloaded and containers take the new values and every other field is kept.
            result = AlbumModel.copy$default(currentItem, 0, 0, null, null, artistName, null, 0.0, null, avatar, 0, null, false, false, false,
                    canBeDownloaded, false, false, false, false, list, 507631);
        }
        return result;
    }

    /**
     * A null feedId or associatedModelId becomes 0 in the album source reference. currentTrackId
     * is passed on as it is, null included.
     */
    public final PlayList buildPlaylist(List<Track> tracks, Integer currentTrackId, Integer feedId, Integer associatedModelId) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        return playlistMapper.resolve(tracks, currentTrackId,
                new FeedSource.AlbumRef(feedId == null ? 0 : feedId.intValue(), associatedModelId != null ? associatedModelId.intValue() : 0));
    }

    /**
     * Applies argument defaults: bit 2 of mask sets currentTrackId to null, and no other bit has
     * any effect here. Example: mask 2 builds the playlist with no current track.
     */
    public static PlayList buildPlaylistDefault(AlbumMapper mapper, List tracks, Integer currentTrackId, Integer feedId, Integer associatedModelId, int mask) {
        return mapper.buildPlaylist(tracks, (mask & 2) != 0 ? null : currentTrackId, feedId, associatedModelId);
    }

    /**
     * Splits the seconds into whole minutes and a zero-padded remainder, with no hour part: 125
     * gives "2:05" and 3700 gives "61:40".
     */
    public final String formatDuration(int duration) {
        int minutes = duration / 60;
        int seconds = duration % 60;
        return minutes + ":" + secondsFormat.format(Integer.valueOf(seconds));
    }

    // True when the item or one of its tracks shows a playing state that differs from the playlist.
    public final boolean matchesSlot(AlbumForSaleListModel song, PlayList current) {
        // If the item's own playing flag already differs from the playlist's, the result is true
        // without looking at the tracks.
        if (song.isPlaying == current.isPlaying) {
            // Slots are checked in order, and the first non-null slot decides. If its id equals
            // the current track id, the result is whether its flag differs from the playlist's;
            // otherwise the result is the slot's own isPlaying. Example: track1 id 4, current id 9
            // and track1 not playing gives false, and track2 is never read.
            AlbumTrackListModel track1 = song.track1;
            if (track1 != null) {
                int trackId = track1.id;
                Integer currentTrackId = current.currentPlayTrackId;
                if (currentTrackId != null && trackId == currentTrackId.intValue()) {
                    return song.track1.isPlaying != current.isPlaying;
                }
            }
            AlbumTrackListModel firstTrack = song.track1;
            AlbumTrackListModel otherTrack;
            if (firstTrack != null) {
                int trackId = firstTrack.id;
                Integer currentTrackId = current.currentPlayTrackId;
                if (currentTrackId == null || trackId != currentTrackId.intValue()) {
                    otherTrack = song.track1;
                    return otherTrack.isPlaying;
                }
            }
            // This is reached only when track1 is null, because a non-null track1 returns from one
            // of the two checks above.
            AlbumTrackListModel track2 = song.track2;
            if (track2 != null) {
                int trackId = track2.id;
                Integer currentTrackId = current.currentPlayTrackId;
                if (currentTrackId != null && trackId == currentTrackId.intValue()) {
                    return song.track2.isPlaying != current.isPlaying;
                }
            }
            AlbumTrackListModel secondTrack = song.track2;
            if (secondTrack != null) {
                int trackId = secondTrack.id;
                Integer currentTrackId = current.currentPlayTrackId;
                if (currentTrackId == null || trackId != currentTrackId.intValue()) {
                    otherTrack = song.track2;
                    return otherTrack.isPlaying;
                }
            }
            AlbumTrackListModel track3 = song.track3;
            if (track3 != null) {
                int trackId = track3.id;
                Integer currentTrackId = current.currentPlayTrackId;
                if (currentTrackId != null && trackId == currentTrackId.intValue()) {
                    return song.track3.isPlaying != current.isPlaying;
                }
            }
            AlbumTrackListModel thirdTrack = song.track3;
            // When all three slots are null, the result is false.
            if (thirdTrack == null) {
                return false;
            }
            int trackId = thirdTrack.id;
            Integer currentTrackId = current.currentPlayTrackId;
            if (currentTrackId != null && trackId == currentTrackId.intValue()) {
                return false;
            }
            otherTrack = song.track3;
            return otherTrack.isPlaying;
        }
        return true;
    }
}
