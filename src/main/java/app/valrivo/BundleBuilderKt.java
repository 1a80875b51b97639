/*
 * Builds a fresh Bundle holding one int and one boolean, using the first and third parameters as
 * their keys.
 */
package app.valrivo;

import android.os.Bundle;

public final class BundleBuilderKt {
    public static Bundle buildArgs(String artistName, int artistID, String link, boolean showPremiumPrompt) {
        Bundle bundle = new Bundle();
        bundle.putInt(artistName, artistID);
        bundle.putBoolean(link, showPremiumPrompt);
        return bundle;
    }
}
