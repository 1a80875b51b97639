/*
 * Holds the three navigation arguments of the cancel-premium screen and rebuilds them from a
 * Bundle. fromBundle reads id, image and title in that order. It throws IllegalArgumentException
 * on the first one that is missing, and also when image or title is null. equals, hashCode and
 * toString then treat the object as a value over those three fields.
 */
package app.click;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.valrivo.BundleUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CancelPremiumFragmentArgs implements NavArgs {
  public final int id;

  public final String image;

  public final String title;

  public CancelPremiumFragmentArgs(int id, String image, String title) {
    this.id = id;
    this.image = image;
    this.title = title;
  }

  public static final CancelPremiumFragmentArgs fromBundle(Bundle bundle) {
    // getInt returns 0 for an absent key, so id's presence is checked first. A missing id then
    // fails instead of reading as 0.
    if (!BundleUtilsKt.containsArgument(bundle, "bundle", CancelPremiumFragmentArgs.class, "id")) {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    int id = bundle.getInt("id");
    if (!bundle.containsKey("image")) {
      throw new IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue");
    }
    String image = bundle.getString("image");
    // containsKey alone does not rule out a stored null, so both checks are needed before a
    // non-null String can be relied on.
    if (image == null) {
      throw new IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value.");
    }
    if (!bundle.containsKey("title")) {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    String title = bundle.getString("title");
    if (title == null) {
      throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
    }
    return new CancelPremiumFragmentArgs(id, image, title);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CancelPremiumFragmentArgs)) return false;
    CancelPremiumFragmentArgs that = (CancelPremiumFragmentArgs) other;
    return id == that.id && Intrinsics.areEqual(image, that.image) && Intrinsics.areEqual(title, that.title);
  }

  @Override
  public int hashCode() {
    // Combines the fields with multiplier 31, so id 2 gives (62 + image.hashCode()) * 31 +
    // title.hashCode(). It relies on image and title being non-null, which fromBundle ensures.
    return (id * 31 + image.hashCode()) * 31 + title.hashCode();
  }

  @Override
  public String toString() {
    return "ACCancelPremiumFragmentArgs(id="+id+", image="+image+", title="+title+')';
  }
}
