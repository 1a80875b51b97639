/*
 * Navigation arguments for the YouTube screen, holding one required videoKey. fromBundle throws
 * IllegalArgumentException if the key is absent or its value is null, so every instance it builds
 * holds a real string.
 */
package app.player2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.valrivo.BundleUtilsKt;
import builders.StringBuilders;
import text.TextFormatter;

import checks.Checks;

public final class YouTubeActivityArgs implements NavArgs {
    public final String videoKey;

    public static final YouTubeActivityArgs fromBundle(Bundle bundle) {
        if (!BundleUtilsKt.containsArgument(bundle, "bundle", YouTubeActivityArgs.class, "videoKey")) {
            throw new IllegalArgumentException("Required argument \"videoKey\" is missing and does not have an android:defaultValue");
        } else {
            String videoKey = bundle.getString("videoKey");
            if (videoKey != null) {
                return new YouTubeActivityArgs(videoKey);
            } else {
                throw new IllegalArgumentException("Argument \"videoKey\" is marked as non-null but was passed a null value.");
            }
        }
    }

    public YouTubeActivityArgs(String videoKey) {
        this.videoKey = videoKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof YouTubeActivityArgs)) {
            return false;
        } else {
            YouTubeActivityArgs otherArgs = (YouTubeActivityArgs) other;
            // Equality depends on videoKey alone, which matches hashCode.
            return Checks.areEqual(this.videoKey, otherArgs.videoKey);
        }
    }

    @Override
    public int hashCode() {
        // Needs a non-null videoKey; fromBundle guarantees this, but the public constructor does
        // not check.
        return this.videoKey.hashCode();
    }

    @Override
    public String toString() {
        return TextFormatter.format(StringBuilders.start("YouTubeActivityArgs(videoKey="), this.videoKey, ')');
    }
}
