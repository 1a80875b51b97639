/*
 * Holds one pledger as shown on screen: id, whether it is the current user's own profile, avatar
 * image, display name, client type and that type's localized label. Equality, hashing and toString
 * all cover the same six fields. As a result, two models built from the same author, current user
 * and labels compare equal.
 */
package app.concert2;

import app.model.ClientType;

import kotlin.jvm.internal.Intrinsics;

public final class PledgerModel {
  public final ClientType type;
  public final String typeName;
  public final String image;
  public final String name;
  public final int id;
  public final boolean userProfile;

  /**
   * image, name and type are checked and throw on null, while typeName is stored without a check.
   */
  public PledgerModel(int id, boolean userProfile, String image, String name, ClientType type, String typeName) {
    Intrinsics.checkNotNullParameter(image, "image");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(type, "type");
    this.id = id;
    this.userProfile = userProfile;
    this.image = image;
    this.name = name;
    this.type = type;
    this.typeName = typeName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PledgerModel)) return false;
    PledgerModel that = (PledgerModel) o;
    if (this.id != that.id) return false;
    if (this.userProfile != that.userProfile) return false;
    // areEqual compares strings by value and treats two nulls as equal.
    if (!Intrinsics.areEqual(this.image, that.image)) return false;
    if (!Intrinsics.areEqual(this.name, that.name)) return false;
    if (this.type != that.type) return false;
    if (!Intrinsics.areEqual(this.typeName, that.typeName)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields with the usual 31 multiplier, starting from the id. For example, id 7
    // with userProfile true gives 31*7+1 = 218 before the string and type hashes are folded in.
    int result = id;
    result = 31 * result + (userProfile ? 1 : 0);
    result = 31 * result + image.hashCode();
    result = 31 * result + name.hashCode();
    result = 31 * result + type.hashCode();
    result = 31 * result + typeName.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("PledgerModel(id=").append(id).append(", userProfile=").append(userProfile).append(", image=").append(image).append(", name=").append(name).append(", type=").append(type).append(", typeName=")
    .append(typeName).append(')');
    return sb.toString();
  }
}
