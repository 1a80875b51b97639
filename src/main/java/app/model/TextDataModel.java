/*
 * Holds the payload of one text item: a required text plus optional source, type and link values.
 * The constructor takes a bit mask that forces chosen optional values to null. equals, hashCode
 * and toString cover all seven fields and treat null as a value of its own.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class TextDataModel {
   public final String text;
   public final Integer sourceType;
   public final Integer sourceId;
   public final String sourceAlias;
   public final Integer userTypeId;
   public final Integer orgTypeId;
   public final String link;

   // Each set bit of mask replaces the matching optional argument with null.
   public TextDataModel(String text, Integer sourceType, Integer sourceId, String sourceAlias, Integer userTypeId, Integer orgTypeId, String link, int mask) {
      // Only text is required, and the mask cannot clear it because bit 1 has no branch.
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
      // Bit 2 clears sourceType, 4 sourceId, 8 sourceAlias, 16 userTypeId, 32 orgTypeId and 64
      // link. A mask of 96 keeps the first four and sets orgTypeId and link to null.
      this.sourceType = (mask & 2) != 0 ? null : sourceType;
      this.sourceId = (mask & 4) != 0 ? null : sourceId;
      this.sourceAlias = (mask & 8) != 0 ? null : sourceAlias;
      this.userTypeId = (mask & 16) != 0 ? null : userTypeId;
      this.orgTypeId = (mask & 32) != 0 ? null : orgTypeId;
      this.link = (mask & 64) != 0 ? null : link;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextDataModel)) {
         return false;
      } else {
         TextDataModel that = (TextDataModel)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the values.
         if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceType, that.sourceType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceAlias, that.sourceAlias)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userTypeId, that.userTypeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orgTypeId, that.orgTypeId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.link, that.link);
         }
      }
   }

   public int hashCode() {
      // text is hashed directly because it is never null, and each nullable field adds 0 when
      // null.
      int result = this.text.hashCode() * 31;
      result = (result + (this.sourceType == null ? 0 : this.sourceType.hashCode())) * 31;
      result = (result + (this.sourceId == null ? 0 : this.sourceId.hashCode())) * 31;
      result = (result + (this.sourceAlias == null ? 0 : this.sourceAlias.hashCode())) * 31;
      result = (result + (this.userTypeId == null ? 0 : this.userTypeId.hashCode())) * 31;
      result = (result + (this.orgTypeId == null ? 0 : this.orgTypeId.hashCode())) * 31;
      return result + (this.link != null ? this.link.hashCode() : 0);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TextDataModel(text=").append(this.text).append(", sourceType=").append(this.sourceType).append(", sourceId=");
      builder.append(this.sourceId).append(", sourceAlias=").append(this.sourceAlias).append(", userTypeId=");
      builder.append(this.userTypeId).append(", orgTypeId=").append(this.orgTypeId).append(", link=").append(this.link);
      builder.append(')');
      return builder.toString();
   }
}
