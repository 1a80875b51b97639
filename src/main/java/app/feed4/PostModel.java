/*
 * Describes one feed post: its identity, author, counters, text, link, media, repost details and
 * tracks, along with the id of the viewing user and whether that user may manage it. As a
 * FollowViewType it reports view type 1, which lets a list of mixed feed items tell it apart. Most
 * fields are final, but applaudCount, isApplauded, isReadMoreShown and repostData can be
 * reassigned. equals and hashCode cover all 23 fields, so reassigning one of these changes
 * equality and the hash. An instance therefore should not be changed while it is a key in a
 * hash-based collection.
 */
package app.feed4;

import app.band.HashCombiner;
import app.feed.FollowViewType;
import app.feed3.Author;
import app.feed3.Track;
import kotlin.jvm.internal.Intrinsics;
import app.model.ImageModel;
import app.model.LinkModel;
import app.model.PostType;
import app.model.RepostDataModel;
import app.model.TextModel;
import format3.HashHelper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Данные постов
 *
 * @property id - id поста
 * @property currentUserId - id текущего пользователя
 * @property postType - тип поста
 * @property shared
 * @property author
 * @property countReposts - кол-во репостов
 * @property applaudCount
 * @property countComments
 * @property isApplauded - поддержано ли
 * @property postUrl - ссылка на пост
 * @property text - текст
 * @property link
 * @property isRepost - репост?
 * @property reposted
 * @property timestamp - время
 * @property images - изображения
 * @property image - изображение
 * @property videoUrl - видео
 * @property videoThumbnail - обложка видео
 * @property canManagePost - возможность управлять постом
 * @property isReadMoreShown - "Читать полностью"
 * @property repostData - данные репоста
 * @property tracks - треки
 */
public final class PostModel implements FollowViewType {
  public final long id;
  /**
   * Part of equality, so two posts that differ only in the viewing user's id are not equal.
   */
  public final int currentUserId;
  public final PostType postType;
  public final boolean shared;
  @Nullable
  public final Author author;
  public final int countReposts;
  /**
   * Not final, so the counter can be changed on this instance without building a new post; this
   * also changes equals and hashCode.
   */
  public int applaudCount;
  public final int countComments;
  /**
   * Mutable flag that pairs with applaudCount; both take part in equality.
   */
  public boolean isApplauded;
  public final String postUrl;
  @Nullable
  public final TextModel text;
  @Nullable
  public final LinkModel link;
  public final boolean isRepost;
  public final boolean reposted;
  public final long timestamp;
  @NotNull
  public final List<ImageModel> images;
  @Nullable
  public final ImageModel image;
  @Nullable
  public final String videoUrl;
  @Nullable
  public final String videoThumbnail;
  public final boolean canManagePost;
  /**
   * Mutable state that still takes part in equals and hashCode.
   */
  public boolean isReadMoreShown;
  @Nullable
  public RepostDataModel repostData;
  @NotNull
  public final List<Track> tracks;

  public PostModel(long id, int currentUserId, PostType postType, boolean shared, @Nullable Author author,
                   int countReposts, int applaudCount, int countComments, boolean isApplauded, String postUrl,
                   @Nullable TextModel text, @Nullable LinkModel link, boolean isRepost, boolean reposted, long timestamp,
                   @NotNull List<ImageModel> images, @Nullable ImageModel image, @Nullable String videoUrl,
                   @Nullable String videoThumbnail, boolean canManagePost, boolean isReadMoreShown, @Nullable RepostDataModel repostData,
                   @NotNull List<Track> tracks) {
    // Only these two are checked because hashCode calls postType.hashCode and tracks.hashCode
    // directly; the other references get null guards or go through helpers.
    Intrinsics.checkNotNullParameter(postType, "postType");
    Intrinsics.checkNotNullParameter(tracks, "tracks");

    this.id = id;
    this.currentUserId = currentUserId;
    this.postType = postType;
    this.shared = shared;
    this.author = author;
    this.countReposts = countReposts;
    this.applaudCount = applaudCount;
    this.countComments = countComments;
    this.isApplauded = isApplauded;
    this.postUrl = postUrl;
    this.text = text;
    this.link = link;
    this.isRepost = isRepost;
    this.reposted = reposted;
    this.timestamp = timestamp;
    this.images = images;
    this.image = image;
    this.videoUrl = videoUrl;
    this.videoThumbnail = videoThumbnail;
    this.canManagePost = canManagePost;
    this.isReadMoreShown = isReadMoreShown;
    this.repostData = repostData;
    this.tracks = tracks;
  }

  @Override
  public int getViewType() {
    // Fixed value 1 marks every PostModel as the same item kind among FollowViewType entries.
    return 1;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PostModel)) {
      return false;
    } else {
      // Fields are compared in declaration order, and the first mismatch returns false. Primitives
      // and postType use != (postType by reference), while the other references use
      // Intrinsics.areEqual, which counts two nulls as equal.
      PostModel that = (PostModel) other;
      if (this.id != that.id) {
        return false;
      } else if (this.currentUserId != that.currentUserId) {
        return false;
      } else if (this.postType != that.postType) {
        return false;
      } else if (this.shared != that.shared) {
        return false;
      } else if (!Intrinsics.areEqual(this.author, that.author)) {
        return false;
      } else if (this.countReposts != that.countReposts) {
        return false;
      } else if (this.applaudCount != that.applaudCount) {
        return false;
      } else if (this.countComments != that.countComments) {
        return false;
      } else if (this.isApplauded != that.isApplauded) {
        return false;
      } else if (!Intrinsics.areEqual(this.postUrl, that.postUrl)) {
        return false;
      } else if (!Intrinsics.areEqual(this.text, that.text)) {
        return false;
      } else if (!Intrinsics.areEqual(this.link, that.link)) {
        return false;
      } else if (this.isRepost != that.isRepost) {
        return false;
      } else if (this.reposted != that.reposted) {
        return false;
      } else if (this.timestamp != that.timestamp) {
        return false;
      } else if (!Intrinsics.areEqual(this.images, that.images)) {
        return false;
      } else if (!Intrinsics.areEqual(this.image, that.image)) {
        return false;
      } else if (!Intrinsics.areEqual(this.videoUrl, that.videoUrl)) {
        return false;
      } else if (!Intrinsics.areEqual(this.videoThumbnail, that.videoThumbnail)) {
        return false;
      } else if (this.canManagePost != that.canManagePost) {
        return false;
      } else if (this.isReadMoreShown != that.isReadMoreShown) {
        return false;
      } else if (!Intrinsics.areEqual(this.repostData, that.repostData)) {
        return false;
      } else if (!Intrinsics.areEqual(this.tracks, that.tracks)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    // Each step adds one field's contribution to the running value and then multiplies by 31. The
    // long id is folded into an int by XOR of its high and low 32 bits; for example, id 5 gives 5,
    // so this line yields (5 * 31 + currentUserId) * 31. Overflow wraps silently, which is
    // harmless for a hash.
    int result = ((int) (this.id ^ this.id >>> 32) * 31 + this.currentUserId) * 31;
    result = (result + this.postType.hashCode()) * 31;
    result = (result + (this.shared ? 1 : 0)) * 31;
    // A null reference adds 0, and each boolean adds 1 or 0.
    result = (result + (this.author == null ? 0 : this.author.hashCode())) * 31;
    result = (result + this.countReposts) * 31;
    result = (result + this.applaudCount) * 31;
    result = (result + this.countComments) * 31;
    result = (result + (this.isApplauded ? 1 : 0)) * 31;
    // postUrl, videoUrl and videoThumbnail are folded in through HashHelper.combine, which takes
    // the running value and 31, instead of by inline arithmetic.
    result = HashHelper.combine(this.postUrl, result, 31);
    result = (result + (this.text == null ? 0 : this.text.hashCode())) * 31;
    result = (result + (this.link == null ? 0 : this.link.hashCode())) * 31;
    result = (result + (this.isRepost ? 1 : 0)) * 31;
    result = (result + (this.reposted ? 1 : 0)) * 31;
    // timestamp is folded like id, high XOR low half, and multiplied in first; the images list is
    // then combined through HashCombiner.combineHash.
    result = HashCombiner.combineHash(this.images, (result + (int) (this.timestamp >>> 32 ^ this.timestamp)) * 31, 31);
    result = (result + (this.image == null ? 0 : this.image.hashCode())) * 31;
    result = HashHelper.combine(this.videoUrl, result, 31);
    result = HashHelper.combine(this.videoThumbnail, result, 31);
    result = (result + (this.canManagePost ? 1 : 0)) * 31;
    result = (result + (this.isReadMoreShown ? 1 : 0)) * 31;
    result = (result + (this.repostData == null ? 0 : this.repostData.hashCode())) * 31;
    // The tracks hash is added last with no further multiply, so it is the final addend.
    return this.tracks.hashCode() + result;
  }

  @NotNull
  @Override
  public String toString() {
    // Prints every field in declaration order, with nested values shown through their own toString
    // and nulls shown as "null".
    return "PostModel(id=" + this.id + ", currentUserId=" + this.currentUserId + ", postType=" + this.postType
      + ", shared=" + this.shared + ", author=" + this.author + ", countReposts=" + this.countReposts
      + ", applaudCount=" + this.applaudCount + ", countComments=" + this.countComments
      + ", isApplauded=" + this.isApplauded + ", postUrl=" + this.postUrl + ", text=" + this.text
      + ", link=" + this.link + ", isRepost=" + this.isRepost + ", reposted=" + this.reposted
      + ", timestamp=" + this.timestamp + ", images=" + this.images + ", image=" + this.image
      + ", videoUrl=" + this.videoUrl + ", videoThumbnail=" + this.videoThumbnail
      + ", canManagePost=" + this.canManagePost + ", isReadMoreShown=" + this.isReadMoreShown
      + ", repostData=" + this.repostData + ", tracks=" + this.tracks + ')';
  }
}
