/*
 * Holds a user record read from JSON, with each private field bound by Gson's SerializedName to
 * its key. Values are exposed only through getters, and equality, hashing and text form all cover
 * the same seven fields.
 */
package app.album.dto;

import builders.StringBuilders;

import api.response.ImageDataResponse;

import kotlin.jvm.internal.Intrinsics;

public final class UserResponse {
  /**
   * Every field is a nullable reference type, so an absent JSON key leaves null rather than a
   * default number.
   */
  @com.google.gson.annotations.SerializedName("avatar")
  private ImageDataResponse avatar;

  @com.google.gson.annotations.SerializedName("caption")
  private String caption;

  @com.google.gson.annotations.SerializedName("first_name")
  private String firstName;

  @com.google.gson.annotations.SerializedName("id")
  private Integer id;

  @com.google.gson.annotations.SerializedName("kyc_status_id")
  private Integer kycStatusId;

  @com.google.gson.annotations.SerializedName("last_name")
  private String lastName;

  @com.google.gson.annotations.SerializedName("user_type_id")
  private Integer userTypeId;

  public final ImageDataResponse getAvatar() {
    return this.avatar;
  }

  public final String getCaption() {
    return this.caption;
  }

  public final String getFirstName() {
    return this.firstName;
  }

  public final Integer getId() {
    return this.id;
  }

  public final Integer getKycStatusId() {
    return this.kycStatusId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UserResponse)) {
      return false;
    }
    UserResponse other = (UserResponse) o;
    // Fields are compared in the order id, first name, last name, caption, user type, KYC status
    // and avatar. Intrinsics.areEqual treats two nulls as equal, and the first mismatch returns
    // false.
    if (!Intrinsics.areEqual(this.id, other.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.caption, other.caption)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.userTypeId, other.userTypeId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.kycStatusId, other.kycStatusId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.avatar, other.avatar)) {
      return false;
    }
    return true;
  }

  public final String getLastName() {
    return this.lastName;
  }

  public final Integer getUserTypeId() {
    return this.userTypeId;
  }

  @Override
  public int hashCode() {
    // Each step adds the next field's hash and multiplies by 31, with null counting as 0; e.g. id
    // 1 with everything else null gives 31^6 = 887503681. Larger values wrap around in int
    // arithmetic without error.
    int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
    result = (result + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31;
    result = (result + (this.lastName == null ? 0 : this.lastName.hashCode())) * 31;
    result = (result + (this.caption == null ? 0 : this.caption.hashCode())) * 31;
    result = (result + (this.userTypeId == null ? 0 : this.userTypeId.hashCode())) * 31;
    result = (result + (this.kycStatusId == null ? 0 : this.kycStatusId.hashCode())) * 31;
    return result + (this.avatar != null ? this.avatar.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Produces text such as UserResponse(id=1, firstName=null, ...), listing the fields in the
    // same order as equals.
    return StringBuilders.of("UserResponse(id=").append(id).append(", firstName=").append((Object)this.firstName).append(", lastName=").append((Object)this.lastName).append(", caption=").append((Object)this.caption).append(", userTypeId=").append(userTypeId).append(", kycStatusId=").append(this.kycStatusId).append(", avatar=").append(this.avatar).append(')').toString();
  }
}
