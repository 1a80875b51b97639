/*
 * Turns feed Author records into display text and AuthorModel snapshots. formatAuthorName and
 * getTypeLabel branch on the author's OwnerType, taking names from the author's fields and role
 * labels from the injected StringProvider. toAuthorModel copies the author field by field and
 * fills defaults for a null author or null fields, so the model's type and avatar are never null.
 */
package app.model;

import kotlin.NoWhenBranchMatchedException;
import app.feed3.Author;
import app.strings.StringProvider;
import kotlin.jvm.internal.Intrinsics;
import com.torvevo.show4me.R;

public final class AuthorMapper {
   public final StringProvider stringProvider;

   public AuthorMapper(StringProvider stringProvider) {
      Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
      this.stringProvider = stringProvider;
   }

   /**
    * Users get "first last", or whichever single name is set; artist clubs get the artist name;
    * UNDEFINED, or missing names, give "". A null type makes the switch throw
    * NullPointerException, and a type without a case throws NoWhenBranchMatchedException.
    */
   public final String formatAuthorName(Author author) {
      Intrinsics.checkNotNullParameter(author, "author");
      String displayName;
      switch(author.type) {
      case USER:
         if (author.firstName != null && author.lastName != null) {
            return author.firstName + " " + author.lastName;
         } else if (author.firstName != null || author.lastName != null) {
            displayName = author.firstName;
            if (displayName == null) {
               displayName = author.lastName;
               if (displayName == null) {
                  return "";
               }
            }

            return displayName;
         }
         break;
      case ARTIST_CLUB:
         displayName = author.artist;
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

   /**
    * Users map PRO and FAN to string resources, and artist clubs map MUSICIAN and BAND to the
    * provider's texts. Any other or null subtype yields "". The author is not null-checked before
    * its type is read.
    */
   public final String getTypeLabel(Author author) {
      switch(author.type) {
      case USER:
         ClientType userType = author.userType;
         if (userType != null) {
            switch(userType) {
            case PRO:
               return this.stringProvider.getStringValue(R.string.professional);
            case FAN:
               return this.stringProvider.getStringValue(R.string.fan);
            default:
            }
         }
         break;
      case ARTIST_CLUB:
         ArtistType orgType = author.orgType;
         if (orgType != null) {
            switch(orgType) {
            case MUSICIAN:
               return this.stringProvider.getMusicianText();
            case BAND:
               return this.stringProvider.getBandText();
            }
         }

         return "";
      case UNDEFINED:
         return "";
      default:
         throw new NoWhenBranchMatchedException();
      }

      return "";
   }

   /**
    * A null author gives id -1, type UNDEFINED, avatar "", false for isVerified and isDeleted, and
    * null for the rest.
    */
   public final AuthorModel toAuthorModel(Author author) {
      int id;
      if (author == null) {
         id = -1;
      } else {
         id = author.id;
      }

      OwnerType type;
      if (author == null) {
         type = null;
      } else {
         type = author.type;
      }

      // AuthorModel rejects a null type, so a type that is missing, either because the author is
      // null or because its field is null, becomes UNDEFINED.
      if (type == null) {
         type = OwnerType.UNDEFINED;
      }

      String avatar;
      if (author == null) {
         avatar = null;
      } else {
         avatar = author.avatar;
      }

      String avatarImage;
      // A missing avatar becomes "" because AuthorModel.hashCode hashes it without a null check.
      if (avatar == null) {
         avatarImage = "";
      } else {
         avatarImage = avatar;
      }

      ClientType userType;
      if (author == null) {
         userType = null;
      } else {
         userType = author.userType;
      }

      String lastName;
      if (author == null) {
         lastName = null;
      } else {
         lastName = author.lastName;
      }

      String firstName;
      if (author == null) {
         firstName = null;
      } else {
         firstName = author.firstName;
      }

      String artist;
      if (author == null) {
         artist = null;
      } else {
         artist = author.artist;
      }

      String caption;
      if (author == null) {
         caption = null;
      } else {
         caption = author.caption;
      }

      ArtistType orgType;
      if (author == null) {
         orgType = null;
      } else {
         orgType = author.orgType;
      }

      boolean isVerified;
      if (author == null) {
         isVerified = false;
      } else {
         isVerified = author.isVerified;
      }

      Boolean isPremiumMember;
      if (author == null) {
         isPremiumMember = null;
      } else {
         isPremiumMember = author.isPremiumMember;
      }

      boolean isDeleted;
      if (author == null) {
         isDeleted = false;
      } else {
         isDeleted = author.isDeleted;
      }

      // The author's orgType goes into the model's orgTypeId, and the argument order must match
      // the AuthorModel constructor.
      return new AuthorModel(id, type, avatarImage, userType, lastName, firstName, artist, caption, orgType, isPremiumMember, isVerified, isDeleted);
   }
}
