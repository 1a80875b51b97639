package app.model;

import annotations.SerialValue;

/**
 * Each constant's number 1 to 4 matches its SerialValue, and getType returns that same number.
 */
public enum TextItemType {
   @SerialValue("1")
   TEXT(1),
   @SerialValue("2")
   MENTION(2),
   @SerialValue("3")
   HASHTAG(3),
   @SerialValue("4")
   LINK(4);

   private final int type;

   private TextItemType(int type) {
      this.type = type;
   }

   public final int getType() {
      return this.type;
   }
}
