/*
 * Turns feed data into the UI's PostContent models. It builds system posts for empty feeds from
 * localized strings, and a concerts row from crowdfunding concert items with date text and badges
 * chosen by event type. It also builds post models whose content part is picked by post type.
 * Strings come from stringProvider, authors from authorMapper and the tracks' joint-type text from
 * trackMapper. The class holds no state beyond these three collaborators, so its methods can be
 * called in any order.
 */
package app.interaction;

import android.text.format.DateUtils;

import kotlin.collections.CollectionsKt;

import com.torvevo.show4me.R;

import app.feed3.Track;

import app.crowdfunding.CfConcertNewsFeedItem;
import app.crowdfunding.EventDateType;

import app.ui.util.DateFormatter;

import kotlin.NoWhenBranchMatchedException;

import app.feed4.PostModel;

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
     * Both empty-feed items reuse the same discovery call-to-action text and differ only in their
     * title and subtitle resources.
     */
    public PostContent emptyFollowingFeedItem() {
        LocalStorageResources localstorageresources = this.stringProvider;
        String title = localstorageresources.getStringValue(R.string.interaction_following_feed_empty_system_post_title);
        localstorageresources = this.stringProvider;
        String message = localstorageresources.getStringValue(R.string.interaction_following_feed_empty_system_post_sub_title);
        localstorageresources = this.stringProvider;
        String cta = localstorageresources.getStringValue(R.string.interaction_system_post_discovery);
        return new PostContent.DiscoverValneNixModel(title, message, cta);
    }

    public PostContent emptySuggestionFeedItem() {
        LocalStorageResources localstorageresources = this.stringProvider;
        String title = localstorageresources.getStringValue(R.string.interaction_suggestion_feed_empty_system_post_title);
        localstorageresources = this.stringProvider;
        String message = localstorageresources.getStringValue(R.string.interaction_suggestion_feed_empty_system_post_sub_title);
        localstorageresources = this.stringProvider;
        String cta = localstorageresources.getStringValue(R.string.interaction_system_post_discovery);
        return new PostContent.DiscoverValneNixModel(title, message, cta);
    }

    public PostContent.ConcertsModel toConcertItems(List<CfConcertNewsFeedItem> concerts) {
        // Capacity is the size of concerts when it is a Collection, otherwise 10; the list grows
        // as needed either way.
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(concerts, 10));
        for (CfConcertNewsFeedItem concert : concerts) {
            int id = concert.id;
            String title = concert.title;
            String date = null;
            // Each badge is filled only for its own event type, so at most one of the live and
            // held badges is non-null.
            String badgeLive = concert.eventType == EventDateType.LIVE ? this.stringProvider.getStringValue(R.string.live) : null;
            String badgeHeld = concert.eventType == EventDateType.HELD ? this.stringProvider.getStringValue(R.string.held) : null;
            DateFormatter formatter;
            int seconds;
            // Date text follows the event type: exact dates show today's label with hours and
            // minutes, or a full date on other days. Estimated dates show only the month,
            // estimated exact dates show a full date, and any other type leaves date null.
            switch (concert.eventType) {
                case EXACT_DATE:
                    formatter = DateFormatter.INSTANCE;
                    // exactDate is in seconds while DateUtils.isToday takes milliseconds, so it
                    // goes through secondsToMs first.
                    if (DateUtils.isToday(formatter.secondsToMs(concert.exactDate))) {
                        date = this.stringProvider.getStringValue(R.string.today) + ", " + formatter.formatHoursMinutes(concert.exactDate);
                        break;
                    }
                    seconds = concert.exactDate;
                    date = formatter.formatDate(Long.valueOf(seconds));
                    break;
                case ESTIMATED_DATE: {
                    DateFormatter monthFormatter = DateFormatter.INSTANCE;
                    int estimatedDate = concert.approxEventDate;
                    // The shared month format is not thread-safe
                    synchronized (monthFormatter) {
                        SimpleDateFormat monthSdf = DateFormatter.monthFormat;
                        long millis = monthFormatter.secondsToMs(estimatedDate);
                        date = monthSdf.format(new Date(millis));
                    }
                    break;
                }
                case ESTIMATED_EXACT_DATE:
                    formatter = DateFormatter.INSTANCE;
                    seconds = concert.approxEventDate;
                    date = formatter.formatDate(Long.valueOf(seconds));
                    break;
                default:
                    break;
            }
            destination.add(new ConcertContent.ConcertModel(id, concert.cover.data, badgeLive, date, badgeHeld));
        }

        // The placeholder is appended after all concerts, so the row always ends with it and holds
        // one item even when concerts is empty.
        List items = CollectionsKt.plus(destination, ConcertContent.Placeholder.INSTANCE);
        return new PostContent.ConcertsModel(items);
    }

    public PostContent.PostModel toPostItem(PostModel post) {
        // The long id is narrowed to int, keeping only its low 32 bits; an id of 2147483648
        // becomes -2147483648. The content models below use the same narrowing.
        int id = (int) post.id;
        int currentUserId = post.currentUserId;
        String postUrl = post.postUrl;
        PostType type = post.postType;
        AuthorModel author = this.authorMapper.toAuthorModel(post.author);
        long timestamp = post.timestamp;
        boolean isApplauded = post.isApplauded;
        int applaudCount = post.applaudCount;
        int countComments = post.countComments;
        TextModel text = post.text;
        boolean isReadMoreShown = post.isReadMoreShown;
        boolean isRepost = post.isRepost;
        boolean reposted = post.reposted;
        int countReposts = post.countReposts;
        RepostDataModel repostData = post.repostData;
        PostType postType = post.postType;
        ContentModel content;
        // The post type picks the content model; a null postType throws NullPointerException at
        // this switch.
        switch (postType) {
            case AUTO_CROWD_FUND_CONCERT: {
                int postId = (int) post.id;
                ImageModel thumbnail = post.image;
                // A missing image is replaced by the blank ImageModel from defaultAuthor, so the
                // crowdfunding content always has a thumbnail.
                ImageModel imageThumbnail = thumbnail == null ? this.defaultAuthor() : thumbnail;
                content = new ContentModel.CrowdFundingConcertModel(postId, imageThumbnail);
                break;
            }
            case AUTO_CROWD_FUND_ALBUM: {
                int postId = (int) post.id;
                ImageModel thumbnail = post.image;
                ImageModel imageThumbnail = thumbnail == null ? this.defaultAuthor() : thumbnail;
                content = new ContentModel.CrowdFundingAlbumModel(postId, imageThumbnail);
                break;
            }
            case AUTO_ALBUM_FOR_SALE: {
                int postId = (int) post.id;
                ImageModel imageThumbnail = post.image;
                if (imageThumbnail == null) {
                    imageThumbnail = this.defaultAuthor();
                }
                // Each Track is copied field by field into a TrackModel, in the same order as the
                // post's tracks.
                Iterable tracks = post.tracks;
                ArrayList<TrackModel> trackModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
                for (Track track : (Iterable<Track>) tracks) {
                    MusicTextFormatter formatter = this.trackMapper;
                    // The joint type is the only track field passed through the formatter.
                    String jointlyType = formatter.joinTypePrefix(track.jointType);
                    trackModels.add(new TrackModel(track.id, track.albumId, track.cover, track.userId, track.type, track.title, track.description, track.isExplicit, track.jointlyName, jointlyType, track.genreIds, track.isInPersonalList, track.isrc, track.duration, track.isShort, track.data, track.isFree));
                }
                content = new ContentModel.AlbumForSaleModel(postId, imageThumbnail, trackModels);
                break;
            }
            case LINK_IMAGE:
            case LINK_VIDEO:
            case LINK_SITE: {
                LinkModel link = post.link;
                // Link post types need a link; a null link throws here instead of producing a post
                // without content.
                Intrinsics.checkNotNull(link);
                content = new ContentModel.LinkContentModel(link);
                break;
            }
            case VIDEO: {
                String videoUrl = post.videoUrl;
                String videoThumbnail = post.videoThumbnail;
                content = new ContentModel.VideoModel(videoUrl, videoThumbnail);
                break;
            }
            case IMAGE: {
                List<ImageModel> images = post.images;
                content = new ContentModel.ImageContentModel(images);
                break;
            }
            // Audio and text posts get no content model; the post's text and other shared fields
            // are still passed on.
            case AUDIO:
            case TEXT:
                content = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return new PostContent.PostModel(id, currentUserId, postUrl, type, author, timestamp, isApplauded, applaudCount, countComments, text, isReadMoreShown, isRepost, reposted, countReposts, repostData, content);
    }

    /**
     * Blank image with empty strings, false and zeros, used when a crowdfunding or album-for-sale
     * post has no image of its own.
     */
    public ImageModel defaultAuthor() {
        return new ImageModel(false, "", 0, 0, "", 0, 0);
    }

    /**
     * Maps posts one to one in order through toPostItem; an empty input gives an empty list.
     */
    public List<PostContent.PostModel> toPostItems(List<PostModel> posts) {
        ArrayList<PostContent.PostModel> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(posts, 10));
        Iterator<PostModel> iterator = posts.iterator();

        while (iterator.hasNext()) {
            destination.add(this.toPostItem(iterator.next()));
        }

        return destination;
    }
}
