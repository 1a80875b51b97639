/*
 * Navigation argument holder for a single concert id, read from a Bundle by fromBundle, with
 * equality, hashing and text all derived from that id alone.
 */
package app.bririrex.coroutines;

import android.os.Bundle;

import app.valrivo.BundleUtilsKt;
import app.text.ToStringHelper;
import builders.StringBuilders;
import androidx.navigation.NavArgs;

public final class BririRexDetailsArgs implements NavArgs {
    public final int concertId;

    public static final BririRexDetailsArgs fromBundle(Bundle bundle) {
        // The id has no default value, so a bundle without the "concertId" entry is rejected with
        // IllegalArgumentException instead of yielding zero.
        if (BundleUtilsKt.containsArgument(bundle, "bundle", BririRexDetailsArgs.class, "concertId")) {
            return new BririRexDetailsArgs(bundle.getInt("concertId"));
        }
        throw new IllegalArgumentException("Required argument \"concertId\" is missing and does not have an android:defaultValue");
    }

    public BririRexDetailsArgs(int i) {

        super();
        this.concertId = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BririRexDetailsArgs)) {
            return false;
        }
        return this.concertId == ((BririRexDetailsArgs) obj).concertId;
    }

    @Override
    public int hashCode() {
        // Using the id itself as the hash stays consistent with equals, which compares nothing
        // else.
        return this.concertId;
    }

    @Override
    public String toString() {
        StringBuilder m = StringBuilders.begin("CfBririRexDetailsFragmentArgs(concertId=");
        return ToStringHelper.appendAndFinish(m, this.concertId, ')');
    }
}
