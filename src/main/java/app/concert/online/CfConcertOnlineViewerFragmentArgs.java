/*
 * Holds the three navigation arguments of the online viewer screen and rebuilds them from a
 * Bundle, failing fast with IllegalArgumentException when one is missing or null. equals, hashCode
 * and toString cover all three fields, so two instances with the same id, caption and stream URL
 * compare equal.
 */
package app.concert.online;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.valrivo.BundleUtilsKt;
import builders.StringBuilders;
import checks.Checks;
import format3.HashHelper;
import text.TextFormatter;

public final class CfConcertOnlineViewerFragmentArgs implements NavArgs {
    public final String concertCaption;
    public final int concertId;
    public final String streamUrl;

    public static final CfConcertOnlineViewerFragmentArgs fromBundle(Bundle bundle) {
        // concertId is checked first; an absent id throws before either string is looked at.
        if (!BundleUtilsKt.containsArgument(bundle, "bundle", CfConcertOnlineViewerFragmentArgs.class, "concertId")) {
            throw new IllegalArgumentException("Required argument \"concertId\" is missing and does not have an android:defaultValue");
        }
        // Presence was just confirmed, so the 0 that getInt returns for a missing key cannot pass
        // for a real id here.
        int i = bundle.getInt("concertId");
        // Each string is checked twice, for the key and then for a non-null value; e.g. a bundle
        // with concertId 7 and caption "Live" but no streamUrl key ends at the streamUrl "missing"
        // message.
        if (bundle.containsKey("concertCaption")) {
            String string = bundle.getString("concertCaption");
            if (string != null) {
                if (bundle.containsKey("streamUrl")) {
                    String string2 = bundle.getString("streamUrl");
                    if (string2 != null) {
                        return new CfConcertOnlineViewerFragmentArgs(i, string, string2);
                    }
                    throw new IllegalArgumentException("Argument \"streamUrl\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"streamUrl\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"concertCaption\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"concertCaption\" is missing and does not have an android:defaultValue");
    }

    /**
     * No null checks here; only fromBundle enforces the non-null strings.
     */
    public CfConcertOnlineViewerFragmentArgs(int i, String str, String str2) {
        this.concertId = i;
        this.concertCaption = str;
        this.streamUrl = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CfConcertOnlineViewerFragmentArgs)) {
            return false;
        }
        CfConcertOnlineViewerFragmentArgs other = (CfConcertOnlineViewerFragmentArgs) obj;
        if (this.concertId != other.concertId) {
            return false;
        }
        if (!Checks.areEqual(this.concertCaption, other.concertCaption)) {
            return false;
        }
        if (!Checks.areEqual(this.streamUrl, other.streamUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // concertId is multiplied by 31 and handed, with the caption, to HashHelper.combine; the
        // streamUrl hash is then added to that result.
        int i = this.concertId * 31;
        int result = HashHelper.combine(this.concertCaption, i, 31);
        // Calls hashCode on streamUrl directly, so it relies on the non-null value that fromBundle
        // requires.
        return this.streamUrl.hashCode() + result;
    }

    @Override
    public String toString() {
        // Produces the class name followed by each field as name=value, passing the stream URL and
        // a closing ')' to appendAndClose.
        return TextFormatter.appendAndClose(StringBuilders.of("CfConcertOnlineViewerFragmentArgs(concertId=").append(this.concertId).append(", concertCaption=")
                .append(this.concertCaption).append(", streamUrl="), this.streamUrl, ')');
    }
}
