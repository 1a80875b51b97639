/*
 * Carries the section and subsection a discovery details pager screen opens with, as navigation
 * arguments. fromBundle reads each value from a Bundle and falls back to UNDEFINED when the key is
 * absent. The no-argument constructor gives UNDEFINED for both. Both fields are non-null, and
 * equality, hashing and toString cover exactly this pair.
 */
package app.discovery;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.valrivo.BundleUtilsKt;

import com.torvevo.show4me.common.client.DiscoverySectionType;
import com.torvevo.show4me.common.client.DiscoverySubSectionType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryDetailsPagerFragmentArgs implements NavArgs {
  public final DiscoverySectionType section;
  public final DiscoverySubSectionType subSection;

  public DiscoveryDetailsPagerFragmentArgs() {
    this(DiscoverySectionType.UNDEFINED, DiscoverySubSectionType.UNDEFINED);
  }

  /**
   * Reads each argument on its own. A key that is present but holds null throws
   * IllegalArgumentException instead of falling back to the default.
   */
  public static final DiscoveryDetailsPagerFragmentArgs fromBundle(Bundle bundle) {
    DiscoverySectionType section;
    // Presence of section is tested through BundleUtilsKt.containsArgument, while subSection below
    // uses bundle.containsKey directly.
    if (BundleUtilsKt.containsArgument(bundle, "bundle", DiscoveryDetailsPagerFragmentArgs.class, "section")) {
      // The cast runs only when the type is Parcelable or Serializable, which every Java enum is;
      // any other type throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(DiscoverySectionType.class) || Serializable.class.isAssignableFrom(DiscoverySectionType.class)) {
        section = (DiscoverySectionType) bundle.get("section");
        if (section == null) {
          throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new UnsupportedOperationException(DiscoverySectionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With an empty Bundle both branches default, so the result is (UNDEFINED, UNDEFINED) and
      // equals the no-argument constructor's result.
      section = DiscoverySectionType.UNDEFINED;
    }
    DiscoverySubSectionType subSection;
    if (bundle.containsKey("subSection")) {
      if (Parcelable.class.isAssignableFrom(DiscoverySubSectionType.class) || Serializable.class.isAssignableFrom(DiscoverySubSectionType.class)) {
        subSection = (DiscoverySubSectionType) bundle.get("subSection");
        if (subSection == null) {
          throw new IllegalArgumentException("Argument \"subSection\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new UnsupportedOperationException(DiscoverySubSectionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      subSection = DiscoverySubSectionType.UNDEFINED;
    }
    return new DiscoveryDetailsPagerFragmentArgs(section, subSection);
  }

  /**
   * Throws on a null argument, which is why fromBundle checks for null first and reports a message
   * naming the argument.
   */
  public DiscoveryDetailsPagerFragmentArgs(DiscoverySectionType section, DiscoverySubSectionType subSection) {
    Intrinsics.checkNotNullParameter(section, "section");
    Intrinsics.checkNotNullParameter(subSection, "subSection");
    this.section = section;
    this.subSection = subSection;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DiscoveryDetailsPagerFragmentArgs)) return false;
    DiscoveryDetailsPagerFragmentArgs that = (DiscoveryDetailsPagerFragmentArgs) o;
    if (this.section != that.section) return false;
    if (this.subSection != that.subSection) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // For example, for hashes s and t of the two enums the result is 31*s + t.
    int result = section.hashCode();
    result = 31 * result + subSection.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("DiscoveryDetailsPagerFragmentArgs(section=").append(section).append(", subSection=").append(subSection)
    .append(')');
    return sb.toString();
  }
}
