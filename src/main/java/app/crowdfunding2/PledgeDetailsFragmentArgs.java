/*
 * Navigation arguments for the pledge details screen, holding a single required albumId.
 * fromBundle reads it from an incoming Bundle and fails fast when it is absent. Equality and
 * hashing depend only on albumId.
 */
package app.crowdfunding2;

import android.os.Bundle;

import builders.StringBuilders;
import androidx.navigation.NavArgs;
import app.valrivo.BundleUtilsKt;
import app.text.ToStringHelper;

public final class PledgeDetailsFragmentArgs implements NavArgs {
  
  public final int albumId;
  
  public PledgeDetailsFragmentArgs(int albumId) {
    super();
    this.albumId = albumId;
  }
 
  
  /**
   * There is no default value: if containsArgument reports albumId as absent, the method throws
   * IllegalArgumentException rather than returning an object with 0.
   */
  public static final PledgeDetailsFragmentArgs fromBundle(Bundle bundle) {
    int intValue = 0;
    if (BundleUtilsKt.containsArgument(bundle, "bundle", PledgeDetailsFragmentArgs.class, "albumId")) {
      intValue = bundle.getInt("albumId");
      return new PledgeDetailsFragmentArgs(intValue);
    }
    
    throw new IllegalArgumentException("Required argument \"albumId\" is missing and does not have an android:defaultValue");
  }
  
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // An object of another type, or one with a different albumId, is unequal. Args with albumId 7
    // equal any other args with albumId 7.
    if (!(obj instanceof PledgeDetailsFragmentArgs) || this.albumId != ((PledgeDetailsFragmentArgs) obj).albumId) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    // Returning albumId gives equal objects equal hashes.
    return this.albumId;
  }
  
  @Override
  public String toString() {
    
    // The prefix is "CfAlvaVikDetailsFragmentArgs", so albumId 7 prints as
    // "CfAlvaVikDetailsFragmentArgs(albumId=7)".
    StringBuilder sb = StringBuilders.newBuilder("CfAlvaVikDetailsFragmentArgs(albumId=");
    return ToStringHelper.appendAndFinish(sb, this.albumId, ')');
  }
}
