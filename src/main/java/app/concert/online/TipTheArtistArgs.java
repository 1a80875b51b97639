/*
 * Holds the two integer arguments of the tip screen, the currency code and the concert id. The
 * values are read from a navigation Bundle and compared by value.
 */
package app.concert.online;

import android.os.Bundle;

import builders.StringBuilders;
import app.valrivo.BundleUtilsKt;
import androidx.navigation.NavArgs;
import tostring.ToStringHelper;

public final class TipTheArtistArgs implements NavArgs {
    public final int currencyCode;

    public final int concertId;

    /**
     * Both keys are required and have no defaults. currencyCode is checked first, so a bundle
     * lacking both reports currencyCode as missing; a bundle built by ConcertClickListener carries
     * both.
     */
    public static final TipTheArtistArgs fromBundle(Bundle bundle) {
        int i;
        if (BundleUtilsKt.containsArgument(bundle, "bundle", TipTheArtistArgs.class, "currencyCode")) {
            i = bundle.getInt("currencyCode");
            if (bundle.containsKey("concertId")) {
                return new TipTheArtistArgs(i, bundle.getInt("concertId"));
            }
            throw new IllegalArgumentException("Required argument \"concertId\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"currencyCode\" is missing and does not have an android:defaultValue");
    }

    public TipTheArtistArgs(int i, int i2) {
        this.currencyCode = i;
        this.concertId = i2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TipTheArtistArgs)) {
            return false;
        }
        TipTheArtistArgs other = (TipTheArtistArgs) obj;
        if (this.currencyCode != other.currencyCode) {
            return false;
        }
        if (this.concertId != other.concertId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields so that equal arguments hash alike; for currencyCode 3 and
        // concertId 7, the hash is 3*31+7 = 100.
        return (this.currencyCode * 31) + this.concertId;
    }

    @Override
    public String toString() {
        // The printed label is TipTheArtistFragmentArgs, not this class's own name.
        StringBuilder builder = StringBuilders.of("TipTheArtistFragmentArgs(currencyCode=");
        builder.append(this.currencyCode);
        builder.append(", concertId=");
        return ToStringHelper.finish(builder, this.concertId, ')');
    }
}
