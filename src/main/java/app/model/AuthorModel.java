/*
 * Holds an immutable snapshot of an author with value semantics, as built by
 * AuthorMapper.toAuthorModel. getDisplayName applies the same rules as
 * AuthorMapper.formatAuthorName to the stored fields, so both give the same text for the same
 * data. equals, hashCode and toString cover all twelve fields in the same order, so two snapshots
 * with equal fields behave the same as map keys or list items.
 */
package app.model;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorModel {
   public final int id;
   /**
    * Never null, because the constructor checks it. getDisplayName and hashCode both dereference
    * it.
    */
   public final OwnerType type;
   /**
    * The constructor does not check it, but hashCode calls its hashCode directly, so it must be
    * non-null. AuthorMapper supplies "" for a missing avatar.
    */
   public final String avatarImage;
   public final ClientType userType;
   public final String lastName;
   public final String firstName;
   public final String artist;
   public final String caption;
   public final ArtistType orgTypeId;
   /**
    * Boxed, so it holds three states. Null compares equal only to null and hashes as 0.
    */
   public final Boolean isPremiumMember;
   public final boolean isVerified;
   public final boolean isDeleted;

   public AuthorModel(int id, OwnerType type, String avatarImage, ClientType userType, String lastName, String firstName, String artist, String caption, ArtistType orgTypeId, Boolean isPremiumMember, boolean isVerified, boolean isDeleted) {
      Intrinsics.checkNotNullParameter(type, "type");
      this.id = id;
      this.type = type;
      this.avatarImage = avatarImage;
      this.userType = userType;
      this.lastName = lastName;
      this.firstName = firstName;
      this.artist = artist;
      this.caption = caption;
      this.orgTypeId = orgTypeId;
      this.isPremiumMember = isPremiumMember;
      this.isVerified = isVerified;
      this.isDeleted = isDeleted;
   }

   /**
    * Users give "first last" when both names are set and otherwise the one that is set. Artist
    * clubs give artist. UNDEFINED, or a user with neither name, gives "". Keep this in step with
    * AuthorMapper.formatAuthorName.
    */
   public final String getDisplayName() {
      String displayName;
      switch(this.type) {
      case USER:
         if (this.firstName != null && this.lastName != null) {
            return this.firstName + " " + this.lastName;
         } else if (this.firstName != null || this.lastName != null) {
            displayName = this.firstName;
            if (displayName == null) {
               displayName = this.lastName;
               if (displayName == null) {
                  return "";
               }
            }

            return displayName;
         }
         // Both names are null here, so control falls through to the final return of "".
         break;
      case ARTIST_CLUB:
         displayName = this.artist;
         if (displayName == null) {
            return "";
         }

         return displayName;
      case UNDEFINED:
         return "";
      default:
         throw new NoWhenBranchMatchedException();
      }

      return "";
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AuthorModel)) {
         return false;
      } else {
         AuthorModel that = (AuthorModel)other;
         // Enums are compared by identity. Strings and the boxed Boolean go through
         // Intrinsics.areEqual, which treats two nulls as equal.
         if (this.id != that.id) {
            return false;
         } else if (this.type != that.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.avatarImage, that.avatarImage)) {
            return false;
         } else if (this.userType != that.userType) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastName, that.lastName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.artist, that.artist)) {
            return false;
         } else if (!Intrinsics.areEqual(this.caption, that.caption)) {
            return false;
         } else if (this.orgTypeId != that.orgTypeId) {
            return false;
         } else if (!Intrinsics.areEqual(this.isPremiumMember, that.isPremiumMember)) {
            return false;
         } else if (this.isVerified != that.isVerified) {
            return false;
         } else {
            return this.isDeleted == that.isDeleted;
         }
      }
   }

   public int hashCode() {
      // Folds the fields in equals order with a multiplier of 31. Nullable fields add 0 when null,
      // and booleans add 1 or 0.
      int result = this.id * 31;
      result = (this.type.hashCode() + result) * 31;
      result = (this.avatarImage.hashCode() + result) * 31;
      result = (result + (this.userType == null ? 0 : this.userType.hashCode())) * 31;
      result = (result + (this.lastName == null ? 0 : this.lastName.hashCode())) * 31;
      result = (result + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31;
      result = (result + (this.artist == null ? 0 : this.artist.hashCode())) * 31;
      result = (result + (this.caption == null ? 0 : this.caption.hashCode())) * 31;
      result = (result + (this.orgTypeId == null ? 0 : this.orgTypeId.hashCode())) * 31;
      result = (result + (this.isPremiumMember == null ? 0 : this.isPremiumMember.hashCode())) * 31;
      result = (result + (this.isVerified ? 1 : 0)) * 31;
      return result + (this.isDeleted ? 1 : 0);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AuthorModel(id=").append(this.id).append(", type=").append(this.type).append(", avatarImage=");
      builder.append(this.avatarImage).append(", userType=").append(this.userType).append(", lastName=").append(this.lastName);
      builder.append(", firstName=").append(this.firstName).append(", artist=").append(this.artist).append(", caption=");
      builder.append(this.caption).append(", orgTypeId=").append(this.orgTypeId).append(", isPremiumMember=").append(this.isPremiumMember);
      builder.append(", isVerified=").append(this.isVerified).append(", isDeleted=").append(this.isDeleted).append(')');
      return builder.toString();
   }
}
