/*
 * Holds the three navigation arguments of the concert screen, an int id and two strings, and
 * converts them to and from a Bundle. fromBundle fills a missing key with a default, 0 or an empty
 * string, but rejects a key that is present with a null string. toBundle writes all three keys.
 * equals, hashCode and toString each cover all three fields.
 */
package app.concert3;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import app.valrivo.BundleUtilsKt;
import checks.Checks;
import builders.StringBuilders;
import format3.HashHelper;
import text.TextFormatter;

// Arguments of the concert fragment, read from and written to a Bundle.
public final class ConcertFragmentArgs implements NavArgs {

    public final String concertCaption;
    public final String accessCode;
    public final int concertId;

    public ConcertFragmentArgs() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments take defaults: id 0, an empty
        // caption and an empty access code.
        this(0, null, null, 7);
    }

    public static final ConcertFragmentArgs fromBundle(Bundle bundle) {
        // concertId is read only when containsArgument reports the key; otherwise it is 0.
        int concertIdValue = BundleUtilsKt.containsArgument(bundle, "bundle", ConcertFragmentArgs.class, "concertId")
                ? bundle.getInt("concertId") : 0;
        // This default stays only when the accessCode key is absent.
        String accessCodeValue = "";
        String captionValue;
        if (bundle.containsKey("concertCaption")) {
            captionValue = bundle.getString("concertCaption");
            // A key that is present with a null value throws instead of falling back to the
            // default.
            if (captionValue == null) {
                throw new IllegalArgumentException("Argument \"concertCaption\" is marked as non-null but was passed a null value.");
            }
        } else {
            captionValue = "";
        }
        if (bundle.containsKey("accessCode")) {
            accessCodeValue = bundle.getString("accessCode");
            if (accessCodeValue == null) {
                throw new IllegalArgumentException("Argument \"accessCode\" is marked as non-null but was passed a null value.");
            }
        }
        return new ConcertFragmentArgs(concertIdValue, captionValue, accessCodeValue);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ConcertFragmentArgs(int concertId, String concertCaption, String accessCode, int mask) {
        if ((mask & 1) != 0) {
            concertId = 0;
        }
        String accessCodeValue = "";
        if ((mask & 2) != 0) {
            concertCaption = "";
        }
        // The access code starts at its default and is replaced by the argument only when bit 4 is
        // clear. Example: mask 2 keeps the id and access code and blanks only the caption.
        if ((mask & 4) == 0) {
            accessCodeValue = accessCode;
        }
        // A null caption or access code that was not replaced by a default throws here.
        Checks.checkNotNullParameter(concertCaption, "concertCaption");
        Checks.checkNotNullParameter(accessCodeValue, "accessCode");
        this.concertId = concertId;
        this.concertCaption = concertCaption;
        this.accessCode = accessCodeValue;
    }

    /**
     * Unlike the masked constructor, this one does no null checks.
     */
    public ConcertFragmentArgs(int id, String caption, String accessCode) {
        this.concertId = id;
        this.concertCaption = caption;
        this.accessCode = accessCode;
    }

    public final Bundle toBundle() {
        var bundle = new Bundle();
        bundle.putInt("concertId", this.concertId);
        bundle.putString("concertCaption", this.concertCaption);
        bundle.putString("accessCode", this.accessCode);
        return bundle;
    }

    @Override 
    public boolean equals(Object $this) {
        return $this == this || 
               $this instanceof ConcertFragmentArgs &&
                this.concertId == ((ConcertFragmentArgs) $this).concertId && 
                Checks.areEqual(this.concertCaption, ((ConcertFragmentArgs) $this).concertCaption) && 
                Checks.areEqual(this.accessCode, ((ConcertFragmentArgs) $this).accessCode);
    }

    @Override 
    public int hashCode() {
        // Example: id 2 starts the hash at 62 before the caption and access code are mixed in.
        int result = this.concertId * 31;
        result = HashHelper.combineHash(this.concertCaption, result, 31);
        // Calling accessCode.hashCode() needs a non-null access code; fromBundle and the masked
        // constructor guarantee one.
        return this.accessCode.hashCode() + result;
    }

    @Override 
    public String toString() {
        return TextFormatter.closeWith(StringBuilders
                .create("ConcertFragmentArgs(concertId=").append(this.concertId)
                .append(", concertCaption=").append(this.concertCaption)
                .append(", accessCode="), this.accessCode, ')');
    }
}
