/*
 * Wraps a LinkInfo under the data key of a response that extends BaseResponse; equals, hashCode
 * and toString look only at data.
 */
package app.post;

import api.response.BaseResponse;

import builders.StringBuilders;

import java.util.Objects;

public final class LinkResponse extends BaseResponse {
   @com.google.gson.annotations.SerializedName("data")
   private LinkInfo data;

   public final LinkInfo getData() {
      return data;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof LinkResponse)) {
         return false;
      }
      LinkResponse other = (LinkResponse) o;
      if (!Objects.equals(data, other.data)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Calls data.hashCode() directly, so this needs a non-null data, although equals treats two
      // null data values as equal.
      return data.hashCode();
   }

   @Override
   public String toString() {
      return StringBuilders.create("LinkResponse(data=").append(data).append(')').toString();
   }
}
