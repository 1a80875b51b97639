/*
 * Immutable value that pairs a tag name with an int count; equality, hashing and the printed form
 * all use both fields.
 */
package app.feed4;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Хэштеги
 *
 * @property name - название тега
 * @property count - количество
 */
public final class HashTag {
  public final String name;
  public final int count;

  public HashTag(String name, int count) {
    // Rejecting a null name here lets equals and hashCode use name without their own null checks.
    Intrinsics.checkNotNullParameter(name, "name");
    this.name = name;
    this.count = count;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof HashTag)) {
      return false;
    } else {
      HashTag that = (HashTag) other;
      if (!Intrinsics.areEqual(this.name, that.name)) {
        return false;
      } else {
        return this.count == that.count;
      }
    }
  }

  @Override
  public int hashCode() {
    int nameHash = this.name.hashCode();
    // Example: name "a" (hash 97) with count 5 gives 97 * 31 + 5 = 3012.
    return nameHash * 31 + this.count;
  }

  @NotNull
  @Override
  public String toString() {
    String name = this.name;
    int count = this.count;
    return "HashTag(name=" + name + ", count=" + count + ')';
  }
}
