/*
 * Immutable link entry with a numeric type, a title, a description and a PostDataItemResponse
 * payload, read and written by Gson under the type, title, description and data keys. equals
 * checks the fields in that order. hashCode starts from type*31, folds in title and description
 * through HashHelper.accumulate, then adds the hash of data.
 */
package app.post;

import api.response.PostDataItemResponse;

import builders.StringBuilders;

import format3.HashHelper;

import java.util.Objects;

public final class PostLink {
   @com.google.gson.annotations.SerializedName("type")
   private final int type;
   @com.google.gson.annotations.SerializedName("title")
   private final String title;
   @com.google.gson.annotations.SerializedName("description")
   private final String description;
   @com.google.gson.annotations.SerializedName("data")
   private final PostDataItemResponse data;

   public PostLink(int type, String title, String description, PostDataItemResponse data) {
      this.type = type;
      this.title = title;
      this.description = description;
      this.data = data;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof PostLink)) {
         return false;
      }
      PostLink other = (PostLink) o;
      // type is a primitive compared with !=; the object fields use Objects.equals, which treats
      // two nulls as equal.
      if (type != other.type) {
         return false;
      }
      if (!Objects.equals(title, other.title)) {
         return false;
      }
      if (!Objects.equals(description, other.description)) {
         return false;
      }
      if (!Objects.equals(data, other.data)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int result = this.type * 31;
      result = HashHelper.accumulate(title, result, 31);
      result = HashHelper.accumulate(description, result, 31);
      // data is dereferenced directly, so hashCode needs a non-null data, even though the
      // constructor and equals accept null.
      return data.hashCode() + result;
   }

   @Override
   public String toString() {
      return StringBuilders.create("PostLink(type=").append(type).append(", title=").append(title)
            .append(", description=").append(description).append(", data=").append(data).append(')').toString();
   }
}
