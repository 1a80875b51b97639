/*
 * Pairs a TextItemType with its optional TextDataModel as one immutable value. The type is
 * required and the data may be null. equals, hashCode and toString delegate to both parts.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class TextItemModel {
   public final TextItemType textType;
   public final TextDataModel data;

   public TextItemModel(TextItemType textType, TextDataModel data) {
      Intrinsics.checkNotNullParameter(textType, "textType");
      this.textType = textType;
      this.data = data;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextItemModel)) {
         return false;
      } else {
         TextItemModel that = (TextItemModel)other;
         if (this.textType != that.textType) {
            return false;
         } else {
            return Intrinsics.areEqual(this.data, that.data);
         }
      }
   }

   public int hashCode() {
      int result = this.textType.hashCode() * 31;
      // A null data adds 0, leaving textType's hash times 31.
      return (this.data == null ? 0 : this.data.hashCode()) + result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TextItemModel(textType=").append(this.textType).append(", data=").append(this.data).append(')');
      return builder.toString();
   }
}
