package app.interaction;

import android.text.format.DateUtils;

import kotlin.collections.CollectionsKt;

import com.torvevo.show4me.R;

import app.feed3.Track;

import app.crowdfunding.CfConcertNewsFeedItem;
import app.crowdfunding.EventDateType;

import app.ui.util.DateFormatter;

import errors.IllegalBranchException;

import feed.Post;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.model.AuthorMapper;
import app.model.AuthorModel;
import app.model.ConcertContent;
import app.model.ContentModel;
import app.model.ImageModel;
import app.model.LinkModel;
import app.model.MusicTextFormatter;
import app.model.PostContent;
import app.model.PostType;
import app.model.RepostDataModel;
import app.model.TextModel;
import app.model.TrackModel;

import app.resources.LocalStorageResources;

/**
 * Turns feed, concert and post data into PostContent items, taking all display labels from
 * stringProvider.
 */
public final class FeedItemMapper {
    public final MusicTextFormatter trackMapper;
    public final AuthorMapper authorMapper;
    public final LocalStorageResources stringProvider;

    public FeedItemMapper(MusicTextFormatter trackMapper, AuthorMapper authorMapper, LocalStorageResources stringProvider) {
        super();
        this.trackMapper = trackMapper;
        this.authorMapper = authorMapper;
        this.stringProvider = stringProvider;
    }

    /**
     * System post shown when the following feed is empty. The call-to-action text is shared with
     * the suggestion variant.
     */
    public PostContent emptyFollowingFeedItem() {
        LocalStorageResources localstorageresources = this.stringProvider;
        String title = localstorageresources.getString(R.string.interaction_following_feed_empty_system_post_title);
        localstorageresources = this.stringProvider;
        String message = localstorageresources.getString(R.string.interaction_following_feed_empty_system_post_sub_title);
        localstorageresources = this.stringProvider;
        String cta = localstorageresources.getString(R.string.interaction_system_post_discovery);
        return new PostContent.DiscoverValneNixModel(title, message, cta);
    }

    /**
     * Same shape as emptyFollowingFeedItem, with the suggestion-feed title and subtitle.
     */
    public PostContent emptySuggestionFeedItem() {
        LocalStorageResources localstorageresources = this.stringProvider;
        String title = localstorageresources.getString(R.string.interaction_suggestion_feed_empty_system_post_title);
        localstorageresources = this.stringProvider;
        String message = localstorageresources.getString(R.string.interaction_suggestion_feed_empty_system_post_sub_title);
        localstorageresources = this.stringProvider;
        String cta = localstorageresources.getString(R.string.interaction_system_post_discovery);
        return new PostContent.DiscoverValneNixModel(title, message, cta);
    }

    /**
     * Maps the concerts in input order and always appends one Placeholder, so an empty list still
     * yields a single item.
     */
    public PostContent.ConcertsModel toConcertItems(List<CfConcertNewsFeedItem> concerts) {
        // Presized from the input; this affects capacity only, not contents.
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(concerts, 10));
        for (CfConcertNewsFeedItem concert : concerts) {
            int id = concert.id;
            String title = concert.details.title;
            String date = null;
            // The badges are exclusive: LIVE sets only badgeLive and HELD only badgeHeld, and
            // every other type leaves both null.
            String badgeLive = concert.dateType == EventDateType.LIVE ? this.stringProvider.getString(R.string.live) : null;
            String badgeHeld = concert.dateType == EventDateType.HELD ? this.stringProvider.getString(R.string.held) : null;
            DateFormatter formatter;
            int seconds;
            // LIVE and HELD reach default, so those concerts carry no date text.
            switch (concert.dateType) {
                case EXACT_DATE:
                    formatter = DateFormatter.INSTANCE;
                    // concert.date is in seconds, so it is converted to milliseconds before the
                    // today check. Today's concerts show the localized prefix plus a time only.
                    if (DateUtils.isToday(formatter.secondsToMs(concert.date))) {
                        date = this.stringProvider.getString(R.string.today) + ", " + formatter.formatTime(concert.date);
                        break;
                    }
                    seconds = concert.date;
                    date = formatter.formatDate(seconds);
                    break;
                // Shows the month only, taken from estimatedDate rather than date.
                case ESTIMATED_DATE: {
                    DateFormatter monthFormatter = DateFormatter.INSTANCE;
                    int estimatedDate = concert.estimatedDate;
                    // The shared month format is not thread-safe
                    synchronized (monthFormatter) {
                        // Locking on the DateFormatter instance protects monthSdf only if every
                        // other user of it locks the same object.
                        SimpleDateFormat monthSdf = DateFormatter.monthSdf;
                        long millis = monthFormatter.secondsToMs(estimatedDate);
                        date = monthSdf.format(new Date(millis));
                    }
                    break;
                }
                // Unlike ESTIMATED_DATE, this applies the full date format to estimatedDate.
                case ESTIMATED_EXACT_DATE:
                    formatter = DateFormatter.INSTANCE;
                    seconds = concert.estimatedDate;
                    date = formatter.formatDate(seconds);
                    break;
                default:
                    break;
            }
            destination.add(new ConcertContent.ConcertModel(id, title, badgeLive, date, badgeHeld));
        }

        List items = CollectionsKt.plus(destination, ConcertContent.Placeholder.INSTANCE);
        return new PostContent.ConcertsModel(items);
    }

    /**
     * Copies post fields directly. Only the author is mapped, and the content block depends on the
     * post type.
     */
    public PostContent.PostModel toPostItem(Post post) {
        // Narrowing cast: an id outside int range keeps only its low 32 bits.
        int id = (int) post.id;
        int authorId = post.authorId;
        String originalPostLink = post.originalPostLink;
        PostType type = post.type;
        AuthorModel author = this.authorMapper.toAuthorModel(post.author);
        long date = post.date;
        boolean isRepost = post.isRepost;
        int likes = post.likes;
        int comments = post.comments;
        TextModel text = post.text;
        boolean isPostMore = post.isPostMore;
        boolean isOldRepost = post.isOldRepost;
        boolean isReposted = post.isReposted;
        int reposts = post.reposts;
        RepostDataModel repostData = post.repostData;
        PostType postType = post.type;
        ContentModel content;
        switch (postType) {
            case AUTO_CROWD_FUND_CONCERT: {
                int postId = (int) post.id;
                ImageModel thumbnail = post.thumbnail;
                // A missing thumbnail becomes a fallback image, so the content never holds a null
                // image.
                ImageModel imageThumbnail = thumbnail == null ? this.defaultAuthor() : thumbnail;
                content = new ContentModel.CrowdFundingConcertModel(postId, imageThumbnail);
                break;
            }
            case AUTO_CROWD_FUND_ALBUM: {
                int postId = (int) post.id;
                ImageModel thumbnail = post.thumbnail;
                ImageModel imageThumbnail = thumbnail == null ? this.defaultAuthor() : thumbnail;
                content = new ContentModel.CrowdFundingAlbumModel(postId, imageThumbnail);
                break;
            }
            case AUTO_ALBUM_FOR_SALE: {
                int postId = (int) post.id;
                ImageModel imageThumbnail = post.thumbnail;
                if (imageThumbnail == null) {
                    imageThumbnail = this.defaultAuthor();
                }
                Iterable tracks = post.tracks;
                ArrayList<TrackModel> trackModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
                for (Track track : (Iterable<Track>) tracks) {
                    MusicTextFormatter formatter = this.trackMapper;
                    int trackId = track.id;
                    int albumId = track.albumId;
                    Integer number = track.number;
                    int duration = track.duration;
                    String title = track.title;
                    String artistName = track.artistName;
                    boolean explicit = track.explicit;
                    // Lyrics are the only track field passed through the formatter.
                    String lyrics = formatter.format(track.lyrics);
                    String url = track.url;
                    List<Integer> genreIds = track.genreIds;
                    String imageUrl = track.imageUrl;
                    int price = track.price;
                    boolean purchased = track.purchased;
                    String previewUrl = track.previewUrl;
                    String albumTitle = track.albumTitle;
                    boolean free = track.free;
                    boolean downloadable = track.downloadable;
                    // The argument order differs from the reads above; keep it matched to the
                    // TrackModel constructor.
                    trackModels.add(new TrackModel(trackId, number, albumTitle, albumId, duration, title, artistName, explicit, url, lyrics, genreIds, free, imageUrl, price, purchased, previewUrl, downloadable));
                }
                content = new ContentModel.AlbumForSaleModel(postId, imageThumbnail, trackModels);
                break;
            }
            case LINK_IMAGE:
            case LINK_VIDEO:
            case LINK_SITE: {
                LinkModel link = post.link;
                // Link post types require post.link, so a null link fails here rather than later.
                Intrinsics.checkNotNull(link);
                content = new ContentModel.LinkContentModel(link);
                break;
            }
            case VIDEO: {
                String videoUrl = post.videoUrl;
                String videoPreview = post.videoPreview;
                content = new ContentModel.VideoModel(videoUrl, videoPreview);
                break;
            }
            case IMAGE: {
                List<ImageModel> images = post.images;
                content = new ContentModel.ImageContentModel(images);
                break;
            }
            // Audio and text posts carry no content block, so PostModel gets null content.
            case AUDIO:
            case TEXT:
                content = null;
                break;
            default:
                // Any other post type throws, so each new PostType value needs a case here.
                throw new IllegalBranchException(2);
        }

        return new PostContent.PostModel(id, authorId, originalPostLink, type, author, date, isRepost, likes, comments, text, isPostMore, isOldRepost, isReposted, reposts, repostData, content);
    }

    /**
     * Fallback image for posts without a thumbnail; a new instance is created on each call.
     */
    public ImageModel defaultAuthor() {
        return new ImageModel(false, "", 0, 0, "", 0, 0);
    }

    /**
     * Maps the posts one by one in order; an empty list gives an empty result.
     */
    public List<PostContent.PostModel> toPostItems(List<Post> posts) {
        ArrayList<PostContent.PostModel> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(posts, 10));
        Iterator<Post> iterator = posts.iterator();

        while (iterator.hasNext()) {
            destination.add(this.toPostItem(iterator.next()));
        }

        return destination;
    }
}
