/*
 * Converts API response objects for posts into app models, and converts a few app models back into
 * response shapes. mapPost is the main path: it takes the original post out of a PostsDataItem,
 * replaces most missing values with defaults (0, false, empty string, null model or empty list),
 * and hands text entries to toTextItem through the two transformer classes, images to mapAuthor,
 * repost authors to authorMapper and tracks to trackMapper. mapPostPage runs mapPost over a whole
 * page. mapMedia with toPostData, and toTextItem with toRawItem, are paired conversions for media
 * files and text items. No state is kept beyond the two injected mappers.
 */
package app.post;

import android.util.Patterns;

import api.response.AuthorResponse;
import api.response.DimensionsResponse;
import api.response.FileModel;
import api.response.ImageDataResponse;
import api.response.ItemListResponse;
import api.response.OffsetPagingMetaResponse;
import api.response.OriginalPostItem;
import api.response.PostDataItemResponse;
import api.response.PostLinkResponse;
import api.response.PostVideoResponse;
import api.response.PostsDataItem;
import api.response.RepostDataItem;
import api.response.TrackMapper;

import app.content.model.TextDataItemResponse;
import app.content.model.TextDataResponse;
import app.content.model.TextResponse;
import app.feed3.Author;
import app.feed3.OffsetPagingList;
import app.feed3.Track;
import app.feed4.PostModel;
import app.interaction.ApplaudPostData;
import app.interaction.CreatePostModel;
import app.interaction.MediaPost;
import app.member.MemberMappersKt;
import app.model.AuthorMapper;
import app.model.AuthorModel;
import app.model.Dimensions;
import app.model.ImageModel;
import app.model.LinkModel;
import app.model.ListMapping;
import app.model.PostType;
import app.model.RepostDataModel;
import app.model.TextDataModel;
import app.model.TextItemModel;
import app.model.TextItemType;
import app.model.TextModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class PostMapper {
   /**
    * Used only by mapPost, to turn the post's track list into Track models.
    */
   public final TrackMapper trackMapper;
   /**
    * Used only by mapPost, to build the AuthorModel of a repost's author.
    */
   public final AuthorMapper authorMapper;

   /**
    * The item type is found by comparing the raw code with getType() of TEXT, HASHTAG, LINK and
    * MENTION in that order; a null code or one that matches none of them stays TEXT.
    */
   public static final TextItemModel toTextItem(PostMapper mapper, TextDataResponse item) {
      Integer textType = item.getTextType();
      TextItemType type = TextItemType.TEXT;
      if (textType == null || textType != type.getType()) {
         TextItemType candidate = TextItemType.HASHTAG;
         if (textType == null || textType != candidate.getType()) {
            candidate = TextItemType.LINK;
            if (textType == null || textType != candidate.getType()) {
               candidate = TextItemType.MENTION;
               if (textType != null && textType == candidate.getType()) {
                  type = candidate;
               }
            } else {
               type = candidate;
            }
         } else {
            type = candidate;
         }
      }

      TextDataItemResponse data = item.getData();
      String rawText;
      // A missing data object or missing text gives an empty string, and the URL rewriting below
      // is then skipped.
      if (data == null) {
         rawText = null;
      } else {
         rawText = data.getText();
      }

      String text;
      if (rawText == null) {
         text = "";
      } else {
         text = rawText;
         // Web links without a scheme get "http://" in front of them
         try {
            // Matches are searched in rawText, which never changes, while edits go into builder,
            // which grows as prefixes are added. shift holds the total growth so far so that later
            // positions still land right. Example: replacing an 11-character match with its
            // 18-character prefixed form adds 7, so a later match at rawText index 30 is replaced
            // at builder index 37.
            Matcher matcher = Patterns.WEB_URL.matcher(rawText);
            StringBuilder builder = new StringBuilder(rawText);
            int shift = 0;
            while (matcher.find()) {
               // Replacement starts at group 1 of the pattern rather than at the start of the
               // whole match, so anything matched before group 1 is kept as it is. If group 1 took
               // no part in a match, start(1) is -1, substring throws, and the catch below ends
               // the loop.
               int start = matcher.start(1);
               int end = matcher.end();
               String url = rawText.substring(start, end);
               if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
                  url = "http://" + url;
               }

               String found = rawText.substring(start, end);
               builder.replace(start + shift, end + shift, url);
               shift += url.length() - found.length();
               // text is refreshed after each replacement, so with no matches it stays equal to
               // rawText, and if an exception stops the loop the replacements already made are
               // kept.
               text = builder.toString();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      // Each source field stays null when data is absent and is copied unchanged otherwise.
      Integer sourceType = data == null ? null : data.getSourceType();
      Integer sourceId = data == null ? null : data.getSourceId();
      String sourceAlias = data == null ? null : data.getSourceAlias();
      Integer userTypeId = data == null ? null : data.getUserTypeId();
      Integer orgTypeId = data == null ? null : data.getOrgTypeId();
      TextDataModel textData = new TextDataModel(text, sourceType, sourceId, sourceAlias, userTypeId, orgTypeId, null, 64);
      return new TextItemModel(type, textData);
   }

   /**
    * Builds a PostModel from a feed item. A null item, or an item without an original post, leaves
    * post null, so the post fields below take their defaults. index is passed into the model
    * unchanged.
    */
   public final PostModel mapPost(PostsDataItem item, int index) {
      OriginalPostItem post;
      if (item == null) {
         post = null;
      } else {
         post = item.getOriginalPost();
      }

      Long idValue;
      long id;
      if (post != null && (idValue = post.getId()) != null) {
         id = idValue;
      } else {
         id = 0L;
      }

      Integer postTypeValue;
      if (post == null) {
         postTypeValue = null;
      } else {
         postTypeValue = post.getPostType();
      }

      PostType postType;
      // Codes 1 to 7 and 14 to 16 map to specific types; null, 8 to 13 and any other value fall
      // back to TEXT.
      if (postTypeValue != null && postTypeValue == 1) {
         postType = PostType.TEXT;
      } else if (postTypeValue != null && postTypeValue == 2) {
         postType = PostType.IMAGE;
      } else if (postTypeValue != null && postTypeValue == 3) {
         postType = PostType.AUDIO;
      } else if (postTypeValue != null && postTypeValue == 4) {
         postType = PostType.VIDEO;
      } else if (postTypeValue != null && postTypeValue == 5) {
         postType = PostType.LINK_SITE;
      } else if (postTypeValue != null && postTypeValue == 6) {
         postType = PostType.LINK_VIDEO;
      } else if (postTypeValue != null && postTypeValue == 7) {
         postType = PostType.LINK_IMAGE;
      } else if (postTypeValue != null && postTypeValue == 14) {
         postType = PostType.AUTO_CROWD_FUND_CONCERT;
      } else if (postTypeValue != null && postTypeValue == 15) {
         postType = PostType.AUTO_CROWD_FUND_ALBUM;
      } else if (postTypeValue != null && postTypeValue == 16) {
         postType = PostType.AUTO_ALBUM_FOR_SALE;
      } else {
         postType = PostType.TEXT;
      }

      Boolean sharedValue;
      boolean shared;
      if (post != null && (sharedValue = post.getShared()) != null) {
         shared = sharedValue;
      } else {
         shared = false;
      }

      Author author = MemberMappersKt.toMemberInfo(post == null ? null : post.getAuthor());

      Integer countRepostsValue;
      int countReposts;
      if (post != null && (countRepostsValue = post.getCountReposts()) != null) {
         countReposts = countRepostsValue;
      } else {
         countReposts = 0;
      }

      Integer applaudCountValue;
      int applaudCount;
      if (post != null && (applaudCountValue = post.getApplaudCount()) != null) {
         applaudCount = applaudCountValue;
      } else {
         applaudCount = 0;
      }

      Integer countCommentsValue;
      int countComments;
      if (post != null && (countCommentsValue = post.getCountComments()) != null) {
         countComments = countCommentsValue;
      } else {
         countComments = 0;
      }

      Boolean applaudedValue;
      boolean applauded;
      if (post != null && (applaudedValue = post.isApplauded()) != null) {
         applauded = applaudedValue;
      } else {
         applauded = false;
      }

      String postUrl;
      if (post == null || (postUrl = post.getPostUrl()) == null) {
         postUrl = "";
      }

      TextResponse textResponse;
      TextModel textModel;
      // A text model is built only when the post has a text block. Body entries and title entries
      // both go through toTextItem, by way of TextItemTransformer and AttachmentItemTransformer,
      // and a null list of either becomes an empty mutable list; missing type and block id become
      // 0.
      if (post != null && (textResponse = post.getText()) != null) {
         Boolean canManageValue = textResponse.getCanManage();
         boolean canManage = canManageValue == null ? false : canManageValue.booleanValue();
         Iterable textData = textResponse.getData();
         TextItemTransformer textTransformer = new TextItemTransformer(this);
         ArrayList mappedData;
         if (textData == null) {
            mappedData = null;
         } else {
            // collectionSizeOrDefault presizes the list to the source's size when the source is a
            // Collection, and to 10 otherwise.
            mappedData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(textData, 10));
            for (Object element : textData) {
               mappedData.add(textTransformer.d(element));
            }
         }

         ArrayList items = mappedData == null ? new ArrayList<>() : mappedData;
         Integer typeValue = textResponse.getType();
         int textType = typeValue == null ? 0 : typeValue.intValue();
         Iterable titleData = textResponse.getTitle();
         AttachmentItemTransformer attachmentTransformer = new AttachmentItemTransformer(this);
         ArrayList mappedTitles;
         if (titleData == null) {
            mappedTitles = null;
         } else {
            mappedTitles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleData, 10));
            for (Object element : titleData) {
               mappedTitles.add(attachmentTransformer.d(element));
            }
         }

         ArrayList titles = mappedTitles == null ? new ArrayList<>() : mappedTitles;
         Integer blockIdValue = textResponse.getBlockId();
         int blockId = blockIdValue == null ? 0 : blockIdValue.intValue();
         textModel = new TextModel(canManage, items, textType, titles, blockId);
      } else {
         textModel = null;
      }

      PostLinkResponse link;
      LinkModel linkModel;
      // Link strings are copied as they are, nulls included; height and width come back as
      // primitive ints.
      if (post != null && (link = post.getLink()) != null) {
         String linkType = link.getLinkType();
         String title = link.getTitle();
         String data = link.getData();
         String description = link.getDescription();
         int height = link.getHeight();
         int width = link.getWidth();
         linkModel = new LinkModel(linkType, title, data, description, height, width);
      } else {
         linkModel = null;
      }

      // isRepost depends only on the outer item carrying repost data, not on the original post, so
      // it can be true even when post is null.
      boolean isRepost = (item == null ? null : item.getRepostData()) != null;

      Boolean repostedValue;
      boolean reposted;
      // reposted is the post's own flag and is kept apart from isRepost above.
      if (post != null && (repostedValue = post.isReposted()) != null) {
         reposted = repostedValue;
      } else {
         reposted = false;
      }

      Long timestampValue;
      long timestamp;
      if (post != null && (timestampValue = post.getTimestamp()) != null) {
         timestamp = timestampValue;
      } else {
         timestamp = 0L;
      }

      Iterable imageData;
      List mappedImages;
      if (post != null && (imageData = post.getImages()) != null) {
         ArrayList imageModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageData, 10));
         // Each image goes through mapAuthor, which reads fields of its argument, so the list must
         // not hold null entries.
         for (ImageDataResponse imageResponse : (Iterable<ImageDataResponse>) imageData) {
            imageModels.add(mapAuthor(imageResponse));
         }
         mappedImages = imageModels;
      } else {
         mappedImages = null;
      }

      // A missing image list becomes Kotlin's shared EmptyList, which is read-only, unlike the
      // lists built for text.
      List images = mappedImages == null ? kotlin.collections.EmptyList.INSTANCE : mappedImages;

      ImageDataResponse imageResponse;
      ImageModel image;
      if (post != null && (imageResponse = post.getImage()) != null) {
         image = mapAuthor(imageResponse);
      } else {
         image = null;
      }

      PostVideoResponse video;
      if (post == null) {
         video = null;
      } else {
         video = post.getVideo();
      }

      String videoUrl;
      // A missing video or thumbnail, or a missing data string on either, becomes an empty string
      // rather than null.
      if (video == null || (videoUrl = video.getData()) == null) {
         videoUrl = "";
      }

      ImageDataResponse thumbnail;
      if (post == null) {
         thumbnail = null;
      } else {
         thumbnail = post.getThumbnail();
      }

      String thumbnailUrl;
      if (thumbnail == null || (thumbnailUrl = thumbnail.getData()) == null) {
         thumbnailUrl = "";
      }

      Boolean canManagePostValue;
      boolean canManagePost;
      if (post != null && (canManagePostValue = post.getCanManagePost()) != null) {
         canManagePost = canManagePostValue;
      } else {
         canManagePost = false;
      }

      RepostDataItem repostData;
      RepostDataModel repostModel;
      // Repost data is read from the outer item, not the original post. Missing id and timestamp
      // become 0, a missing author gives a null AuthorModel without calling authorMapper, a
      // missing URL becomes an empty string, and a missing manage flag becomes false.
      if (item != null && (repostData = item.getRepostData()) != null) {
         Integer repostIdValue = repostData.getId();
         int repostId = repostIdValue == null ? 0 : repostIdValue.intValue();
         Long repostTimestampValue = repostData.getTimestamp();
         long repostTimestamp = repostTimestampValue == null ? 0L : repostTimestampValue.longValue();
         AuthorResponse repostAuthor = repostData.getAuthor();
         AuthorModel repostAuthorModel = repostAuthor == null
               ? null
               : this.authorMapper.toAuthorModel(MemberMappersKt.toMemberInfo(repostAuthor));
         String repostUrlValue = repostData.getPostUrl();
         String repostUrl = repostUrlValue == null ? "" : repostUrlValue;
         Boolean repostCanManageValue = repostData.getCanManagePost();
         boolean repostCanManage = repostCanManageValue == null ? false : repostCanManageValue.booleanValue();
         repostModel = new RepostDataModel(repostId, repostTimestamp, repostAuthorModel, repostUrl, repostCanManage);
      } else {
         repostModel = null;
      }

      List<Track> tracks = this.trackMapper.mapTracksWithMeta(post == null ? null : post.getTracks(), null).list;
      return new PostModel(id, index, postType, shared, author, countReposts, applaudCount, countComments, applauded,
            postUrl, textModel, linkModel, isRepost, reposted, timestamp, images, image, videoUrl, thumbnailUrl,
            canManagePost, false, repostModel, tracks);
   }

   /**
    * Converts a FileModel into a MediaPost whose cover is a second MediaPost built from the file's
    * video cover. A null file, a null cover or any null field gives empty strings and 0
    * dimensions, so both MediaPost objects are always created; the cover's own cover is null.
    */
   public final MediaPost mapMedia(FileModel file) {
      String dirname;
      if (file == null || (dirname = file.getDirname()) == null) {
         dirname = "";
      }

      String extension;
      if (file == null || (extension = file.getExtension()) == null) {
         extension = "";
      }

      DimensionsResponse heightDimensions;
      if (file == null) {
         heightDimensions = null;
      } else {
         heightDimensions = file.getDimensions();
      }

      int height = heightDimensions == null ? 0 : heightDimensions.getHeight();
      DimensionsResponse widthDimensions;
      if (file == null) {
         widthDimensions = null;
      } else {
         widthDimensions = file.getDimensions();
      }

      int width = widthDimensions == null ? 0 : widthDimensions.getWidth();
      // Dimensions is built height first, and toPostData reads it back by the height and width
      // fields.
      Dimensions dimensions = new Dimensions(height, width);

      String filename;
      if (file == null || (filename = file.getFilename()) == null) {
         filename = "";
      }

      FileModel coverForDirname;
      if (file == null) {
         coverForDirname = null;
      } else {
         coverForDirname = file.getVideoCover();
      }

      String coverDirname;
      if (coverForDirname == null || (coverDirname = coverForDirname.getDirname()) == null) {
         coverDirname = "";
      }

      FileModel coverForExtension;
      if (file == null) {
         coverForExtension = null;
      } else {
         coverForExtension = file.getVideoCover();
      }

      String coverExtension;
      if (coverForExtension == null || (coverExtension = coverForExtension.getExtension()) == null) {
         coverExtension = "";
      }

      FileModel coverForHeight;
      DimensionsResponse coverHeightDimensions;
      // getVideoCover is fetched again for each cover field, and each fetch is null-checked on its
      // own.
      if (file != null && (coverForHeight = file.getVideoCover()) != null) {
         coverHeightDimensions = coverForHeight.getDimensions();
      } else {
         coverHeightDimensions = null;
      }

      int coverHeight = coverHeightDimensions == null ? 0 : coverHeightDimensions.getHeight();
      FileModel coverForWidth;
      DimensionsResponse coverWidthDimensions;
      if (file != null && (coverForWidth = file.getVideoCover()) != null) {
         coverWidthDimensions = coverForWidth.getDimensions();
      } else {
         coverWidthDimensions = null;
      }

      int coverWidth = coverWidthDimensions != null ? coverWidthDimensions.getWidth() : 0;
      Dimensions coverDimensions = new Dimensions(coverHeight, coverWidth);

      FileModel coverForFilename;
      if (file == null) {
         coverForFilename = null;
      } else {
         coverForFilename = file.getVideoCover();
      }

      String coverFilename;
      if (coverForFilename == null || (coverFilename = coverForFilename.getFilename()) == null) {
         coverFilename = "";
      }

      FileModel coverForType = null;
      if (file != null) {
         coverForType = file.getVideoCover();
      }

      String coverType;
      if (coverForType == null || (coverType = coverForType.getType()) == null) {
         coverType = "";
      }

      // Built even when the file has no video cover, in which case it holds empty strings and 0x0
      // dimensions.
      MediaPost cover = new MediaPost(coverDirname, coverExtension, coverDimensions, coverFilename, null, coverType);
      String type;
      if (file == null || (type = file.getType()) == null) {
         type = "";
      }

      return new MediaPost(dirname, extension, dimensions, filename, cover, type);
   }

   /**
    * Reverse of mapMedia for the main media only: copies dirname, extension, height, width,
    * filename and type into a PostDataItemResponse and drops the cover. sharedMedia and its
    * dimensions must be non-null.
    */
   public final PostDataItemResponse toPostData(MediaPost sharedMedia) {
      Dimensions dimensions = sharedMedia.dimensions;
      return new PostDataItemResponse(sharedMedia.dirname, sharedMedia.extension,
            new DimensionsResponse(dimensions.height, dimensions.width), sharedMedia.filename, sharedMedia.type);
   }

   /**
    * Maps one page of posts. Each item goes through mapPost with the same index, and nextOffset
    * comes from the meta block, null when meta is missing, and is passed to the paging list as it
    * is.
    */
   public final OffsetPagingList<PostModel> mapPostPage(ItemListResponse<PostsDataItem> response, int index) {
      OffsetPagingMetaResponse meta = response.getMeta();
      Integer nextOffset = meta == null ? null : meta.getNextOffset();
      List posts = ListMapping.mapList(response.getData(), new PostItemMapper(this, index));
      return new OffsetPagingList<>(posts, nextOffset);
   }

   /**
    * Inverse of toTextItem: turns the item type back into its numeric code and copies the text
    * data fields into response objects.
    */
   public final TextDataResponse toRawItem(TextItemModel textDataItem) {
      Integer textType = textDataItem.textType.getType();
      TextDataModel data = textDataItem.data;
      String text = data.text;
      Integer sourceType = data.sourceType;
      Integer userTypeId = data.userTypeId;
      Integer sourceId = data.sourceId;
      String sourceAlias = data.sourceAlias;
      Integer orgTypeId = data.orgTypeId;
      String link = data.link;
      // Here userTypeId comes before sourceId, unlike the TextDataModel call in toTextItem; each
      // call must follow its own constructor's parameter order.
      TextDataItemResponse responseData = new TextDataItemResponse(text, sourceType, userTypeId, sourceId, sourceAlias,
            orgTypeId, link);
      return new TextDataResponse(textType, responseData);
   }

   public PostMapper(TrackMapper trackMapper, AuthorMapper authorMapper) {
      this.trackMapper = trackMapper;
      this.authorMapper = authorMapper;
   }

   /**
    * Copies the four fields of the response data straight into ApplaudPostData. No default is
    * applied, so getData() must be non-null.
    */
   public final ApplaudPostData mapStats(ApplaudPostResponse response) {
      ApplausePostInfo info = response.getData();
      return new ApplaudPostData(info.getType(), info.getArticleTypeId(), info.getUserId(), info.getPostId());
   }

   /**
    * Missing data, or a missing article or content id, becomes 0; getData() is read once for each
    * id.
    */
   public final CreatePostModel mapCursor(PostResponse response) {
      CreatePostData data = response.getData();
      int articleId = 0;
      if (data != null) {
         Integer articleIdValue = data.getArticleId();
         if (articleIdValue != null) {
            articleId = articleIdValue;
         }
      }

      CreatePostData contentData = response.getData();
      long contentId = 0L;
      if (contentData != null) {
         Long contentIdValue = contentData.getContentId();
         if (contentIdValue != null) {
            contentId = contentIdValue;
         }
      }

      return new CreatePostModel(articleId, contentId);
   }

   /**
    * Builds an ImageModel from an ImageDataResponse, replacing null fields with false, an empty
    * string or 0. image itself must be non-null. The ImageModel arguments put width third and
    * height last.
    */
   public final ImageModel mapAuthor(ImageDataResponse image) {
      Boolean canManage;
      String data;
      Integer width;
      Integer type;
      String title;
      Integer blockId;
      Integer height;
      return new ImageModel((canManage = image.getCanManage()) == null ? false : canManage.booleanValue(),
            (data = image.getData()) == null ? "" : data,
            (width = image.getWidth()) == null ? 0 : width.intValue(),
            (type = image.getType()) == null ? 0 : type.intValue(),
            (title = image.getTitle()) == null ? "" : title,
            (blockId = image.getBlockId()) == null ? 0 : blockId.intValue(),
            (height = image.getHeight()) == null ? 0 : height.intValue());
   }
}
