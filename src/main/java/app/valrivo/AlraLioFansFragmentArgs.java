/*
 * Holds the two navigation arguments of the fans screen, an int artist id and a non-null artist
 * name, and rebuilds them from a Bundle. fromBundle takes the artist id with a default of 0 when
 * the key is absent. It then requires the artist name to be present and non-null, throwing
 * IllegalArgumentException otherwise. equals, hashCode and toString all use both fields, so two
 * instances with the same id and name compare equal.
 */
package app.valrivo;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import text.TextFormatter;

public final class AlraLioFansFragmentArgs implements NavArgs {

    public final int artistId;

    public final String artistName;

    /**
     * containsArgument fails fast on a null bundle and sets the bundle's class loader before
     * looking up the key. For example, a bundle holding artistId=7 and artistName="X" yields (7,
     * "X"). A bundle with only artistName="X" yields (0, "X"). A bundle with no artistName throws,
     * whatever its artistId.
     */
    public static final AlraLioFansFragmentArgs fromBundle(Bundle bundle) {
        boolean z;
        String error;
        int artistId = BundleUtilsKt.containsArgument(bundle, "bundle", AlraLioFansFragmentArgs.class, "artistId") ? bundle.getInt("artistId") : 0;
        z = bundle.containsKey("artistName");
        if (z) {
            String artistName = bundle.getString("artistName");
            if (artistName != null) {
                return new AlraLioFansFragmentArgs(artistId, artistName);
            }
            error = "Argument \"artistName\" is marked as non-null but was passed a null value.";
        } else {
            error = "Required argument \"artistName\" is missing and does not have an android:defaultValue";
        }
        throw new IllegalArgumentException(error);
    }

    public AlraLioFansFragmentArgs(int artistId, String artistName) {
        this.artistId = artistId;
        this.artistName = artistName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlraLioFansFragmentArgs)) {
            return false;
        }
        AlraLioFansFragmentArgs other = (AlraLioFansFragmentArgs) o;
        if (artistId != other.artistId) {
            return false;
        }
        if (!Intrinsics.areEqual(artistName, other.artistName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String artistName = this.artistName;
        // The hash is 31 times the id plus the name's hash, so an id of 2 contributes 62. The name
        // must be non-null here because it is dereferenced without a check.
        int Hash = artistId * 31;
        return Hash + artistName.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AlraLioFansFragmentArgs(artistId=");
        sb.append(artistId);
        sb.append(", artistName=");
        return TextFormatter.appendAndClose(sb, artistName, ')');
    }
}
