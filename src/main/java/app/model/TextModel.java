/*
 * Holds a block of rich text as one immutable value: body and title sequences of TextItemModel
 * together with a manage flag, a type number and a block id. equals, hashCode and toString cover
 * all five fields. Lists compare element by element through TextItemModel.equals.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TextModel {
   public final boolean canManage;
   public final List<TextItemModel> data;
   public final int type;
   public final List<TextItemModel> title;
   public final int blockId;

   /**
    * Nothing is null-checked here, but hashCode calls hashCode on both lists, so they are expected
    * to be non-null.
    */
   public TextModel(boolean canManage, List<TextItemModel> data, int type, List<TextItemModel> title, int blockId) {
      this.canManage = canManage;
      this.data = data;
      this.type = type;
      this.title = title;
      this.blockId = blockId;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TextModel(canManage=").append(this.canManage).append(", data=").append(this.data).append(", type=");
      builder.append(this.type).append(", title=").append(this.title).append(", blockId=");
      builder.append(this.blockId).append(')');
      return builder.toString();
   }

   @Override
   public int hashCode() {
      int result = (this.canManage ? 1 : 0) * 31;
      result = ((this.data.hashCode() + result) * 31 + this.type) * 31;
      return (this.title.hashCode() + result) * 31 + this.blockId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextModel)) {
         return false;
      } else {
         TextModel that = (TextModel)other;
         if (this.canManage != that.canManage) {
            return false;
         } else if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
         } else if (this.type != that.type) {
            return false;
         } else if (Intrinsics.areEqual(this.title, that.title) ^ true) {
            return false;
         } else {
            return this.blockId == that.blockId;
         }
      }
   }
}
