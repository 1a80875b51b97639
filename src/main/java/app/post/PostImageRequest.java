/*
 * Immutable request body for an image post, written by Gson under the post_type, is_hidden and
 * image keys; equals compares all three fields and hashCode mixes them with 31.
 */
package app.post;

import api.response.PostMediaResponse;

import builders.StringBuilders;

import java.util.Objects;

public final class PostImageRequest {
   @com.google.gson.annotations.SerializedName("post_type")
   private final int postType;
   @com.google.gson.annotations.SerializedName("is_hidden")
   private final boolean isHidden;
   @com.google.gson.annotations.SerializedName("image")
   private final PostMediaResponse image;

   public PostImageRequest(int postType, boolean isHidden, PostMediaResponse image) {
      this.postType = postType;
      this.isHidden = isHidden;
      this.image = image;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof PostImageRequest)) {
         return false;
      }
      PostImageRequest other = (PostImageRequest) o;
      if (postType != other.postType) {
         return false;
      }
      if (isHidden != other.isHidden) {
         return false;
      }
      if (!Objects.equals(image, other.image)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int result = postType * 31;
      int hidden = this.isHidden ? 1 : 0;
      // hidden is already 0 or 1, so the conditional adds it unchanged. Example: postType 2 with
      // hidden true gives 2*31 = 62, plus 1 = 63, times 31 = 1953, and then image.hashCode() is
      // added, which needs a non-null image.
      int combined = (result + (hidden != 0 ? 1 : hidden)) * 31;
      return image.hashCode() + combined;
   }

   @Override
   public String toString() {
      return StringBuilders.create("PostImageRequest(postType=").append(postType).append(", isHidden=")
            .append(isHidden).append(", image=").append(image).append(')').toString();
   }
}
