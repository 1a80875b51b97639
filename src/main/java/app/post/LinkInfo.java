/*
 * Holds link metadata that Gson reads from the link_type, title, original_url, image_url and file
 * keys, and exposes it through read-only getters. equals compares all five fields, hashCode
 * combines them with multiplier 31, and toString prints them in declaration order.
 */
package app.post;

import api.response.FileModel;

import builders.StringBuilders;

import format3.HashHelper;

import java.util.Objects;

public final class LinkInfo {
   @com.google.gson.annotations.SerializedName("link_type")
   private String linkType;
   @com.google.gson.annotations.SerializedName("title")
   private String title;
   @com.google.gson.annotations.SerializedName("original_url")
   private String originalUrl;
   @com.google.gson.annotations.SerializedName("image_url")
   private String imageUrl;
   @com.google.gson.annotations.SerializedName("file")
   private FileModel file;

   public final FileModel getFile() {
      return file;
   }

   public final String getImageUrl() {
      return imageUrl;
   }

   public final String getLinkType() {
      return linkType;
   }

   public final String getOriginalUrl() {
      return originalUrl;
   }

   public final String getTitle() {
      return title;
   }

   /**
    * Fields are compared in declaration order, stopping at the first mismatch; Objects.equals lets
    * two null values count as equal.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof LinkInfo)) {
         return false;
      }
      LinkInfo other = (LinkInfo) o;
      if (!Objects.equals(linkType, other.linkType)) {
         return false;
      }
      if (!Objects.equals(title, other.title)) {
         return false;
      }
      if (!Objects.equals(originalUrl, other.originalUrl)) {
         return false;
      }
      if (!Objects.equals(imageUrl, other.imageUrl)) {
         return false;
      }
      if (!Objects.equals(file, other.file)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // linkType and file are dereferenced directly, so hashCode needs both to be non-null, even
      // though equals accepts null for them. The three middle fields go through
      // HashHelper.accumulate with the running result and 31.
      int result = this.linkType.hashCode() * 31;
      result = HashHelper.accumulate(title, result, 31);
      result = HashHelper.accumulate(originalUrl, result, 31);
      result = HashHelper.accumulate(imageUrl, result, 31);
      return file.hashCode() + result;
   }

   @Override
   public String toString() {
      return StringBuilders.create("LinkInfo(linkType=").append(linkType).append(", title=").append(title)
            .append(", originalUrl=").append(originalUrl).append(", imageUrl=").append(imageUrl)
            .append(", file=").append(file).append(')').toString();
   }
}
