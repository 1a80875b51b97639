/*
 * Carries the two navigation arguments of the album details screen, an int id and a caption, and
 * converts them to and from an Android Bundle under the keys "albumId" and "albumCaption".
 * fromBundle fills any missing key with a default, id 0 or an empty caption, and rejects a caption
 * key that holds null. toBundle writes both keys back, so a round trip through a Bundle keeps both
 * values. equals and hashCode both use the two fields.
 */
package app.album;

import android.os.Bundle;

import builders.StringBuilders;
import app.valrivo.BundleUtilsKt;
import checks.Checks;
import androidx.navigation.NavArgs;
import text.TextFormatter;

public final class AlbumDetailsFragmentArgs implements NavArgs {

    public final int albumId;
    public final String albumCaption;

    public AlbumDetailsFragmentArgs(int albumId, String albumCaption) {
        this.albumId = albumId;
        this.albumCaption = albumCaption;
    }

    public static final AlbumDetailsFragmentArgs fromBundle(Bundle bundle) {
        int i;
        String str;
        // The int is read only when containsArgument reports the key; otherwise the id falls back
        // to 0 instead of reading a key that is absent.
        i = BundleUtilsKt.containsArgument(bundle, "bundle",
                AlbumDetailsFragmentArgs.class, "albumId") ? bundle.getInt("albumId") : 0;
        // containsKey separates the two cases: an absent caption becomes the empty default, while
        // a key that is present but holds null is rejected.
        if (bundle.containsKey("albumCaption")) {
            str = bundle.getString("albumCaption");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"albumCaption\" is marked as non-null but was passed a null value.");
            }
        } else {
            str = "";
        }
        return new AlbumDetailsFragmentArgs(i, str);
    }

    /**
     * Mask 3 sets both bit 1 and bit 2, so the 0 and null passed here are replaced by the defaults
     * before the null check runs, giving id 0 and an empty caption.
     */
    public AlbumDetailsFragmentArgs() {
        this(0, null, 3);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("albumId", this.albumId);
        bundle.putString("albumCaption", this.albumCaption);
        return bundle;
    }

    public AlbumDetailsFragmentArgs(int albumId, String albumCaption, int defaultsMask) {
        // each set bit makes the matching argument fall back to its default
        if ((defaultsMask & 1) != 0) {
            albumId = 0;
        }
        if ((defaultsMask & 2) != 0) {
            albumCaption = "";
        }
        // The check runs after the defaults are applied, so a null caption fails only when bit 2
        // is clear; for example, mask 1 with a null caption throws, while mask 2 or 3 does not.
        Checks.checkNotNullParameter(albumCaption, "albumCaption");
        this.albumId = albumId;
        this.albumCaption = albumCaption;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlbumDetailsFragmentArgs)) {
            return false;
        }
        AlbumDetailsFragmentArgs other = (AlbumDetailsFragmentArgs) o;
        if (this.albumId != other.albumId) {
            return false;
        }
        if (!Checks.areEqual(this.albumCaption, other.albumCaption)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the id, scaled by 31, into the caption hash, using the same two fields that equals
        // compares.
        int i = this.albumId * 31;
        return this.albumCaption.hashCode() + i;
    }

    @Override
    public String toString() {
        // Builds text of the form "(albumId=<id>, albumCaption=<caption>)" after the fixed prefix,
        // ending with a closing parenthesis.
        return TextFormatter.appendAndBuild(StringBuilders.newBuilder("CfAlbumDetailsFragmentArgs(albumId=")
                .append(this.albumId).append(", albumCaption="), this.albumCaption, ')');
    }

}
