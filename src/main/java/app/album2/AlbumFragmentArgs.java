/*
 * Navigation arguments for an album screen: an integer id and a non-null caption. fromBundle reads
 * them from a Bundle, using 0 and an empty caption for absent keys. toBundle writes both keys back
 * under the same names, so the two methods round-trip. equals, hashCode and toString treat the
 * pair as a plain value.
 */
package app.album2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.valrivo.BundleUtilsKt;
import builders.StringBuilders;
import text.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumFragmentArgs implements NavArgs {
    public final int albumId;
    public final String albumCaption;

    public AlbumFragmentArgs() {
        // Mask 3 sets both default bits, giving albumId 0 and an empty caption.
        this(0, null, 3);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public AlbumFragmentArgs(int albumId, String albumCaption, int mask) {
        if ((mask & 1) != 0) {
            albumId = 0;
        }
        // Bit 2 controls the caption. For example, (5, null, 2) keeps id 5 and replaces the null
        // caption, so the null check below passes.
        albumCaption = (mask & 2) != 0 ? "" : albumCaption;
        Intrinsics.checkNotNullParameter(albumCaption, "albumCaption");
        this.albumId = albumId;
        this.albumCaption = albumCaption;
    }

    public AlbumFragmentArgs(int albumId, String albumCaption) {
        this.albumId = albumId;
        this.albumCaption = albumCaption;
    }

    public static final AlbumFragmentArgs fromBundle(Bundle bundle) {
        String albumCaption;
        int albumId;
        // The id presence check goes through a shared helper, while the caption uses containsKey
        // directly. Either way, a missing key falls back to the default.
        if (BundleUtilsKt.containsArgument(bundle, "bundle", AlbumFragmentArgs.class, "albumId")) {
            albumId = bundle.getInt("albumId");
        } else {
            albumId = 0;
        }
        if (bundle.containsKey("albumCaption")) {
            albumCaption = bundle.getString("albumCaption");
            // A caption key that is present but holds null is rejected rather than defaulted.
            if (albumCaption == null) {
                throw new IllegalArgumentException("Argument \"albumCaption\" is marked as non-null but was passed a null value.");
            }
        } else {
            albumCaption = "";
        }
        return new AlbumFragmentArgs(albumId, albumCaption);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("albumId", this.albumId);
        bundle.putString("albumCaption", this.albumCaption);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumFragmentArgs)) {
            return false;
        }
        AlbumFragmentArgs otherArgs = (AlbumFragmentArgs) other;
        // Ids are compared first, and the caption is compared only when the ids match.
        if (this.albumId != otherArgs.albumId) {
            return false;
        }
        return Intrinsics.areEqual(this.albumCaption, otherArgs.albumCaption);
    }

    @Override
    public int hashCode() {
        // Example: albumId 2 and caption "a" give 2 * 31 + 97 = 159.
        int result = this.albumId * 31;
        return this.albumCaption.hashCode() + result;
    }

    @Override
    public String toString() {
        return TextFormatter.appendAndBuild(StringBuilders.of("AlbumFragmentArgs(albumId=").append(this.albumId).append(", albumCaption="), this.albumCaption, ')');
    }
}
