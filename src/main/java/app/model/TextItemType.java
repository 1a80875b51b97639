package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Each constant's number 1 to 4 matches its SerializedName, and getType returns that same number.
 */
public enum TextItemType {
   @SerializedName("1")
   TEXT(1),
   @SerializedName("2")
   MENTION(2),
   @SerializedName("3")
   HASHTAG(3),
   @SerializedName("4")
   LINK(4);

   private final int type;

   private TextItemType(int type) {
      this.type = type;
   }

   public final int getType() {
      return this.type;
   }
}
