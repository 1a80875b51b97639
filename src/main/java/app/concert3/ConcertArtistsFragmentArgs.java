/*
 * Holds the required concertId navigation argument, read from a Bundle by fromBundle; equality and
 * hashing use concertId alone.
 */
package app.concert3;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ConcertArtistsFragmentArgs implements NavArgs {
    public final int concertId;

    public static final ConcertArtistsFragmentArgs fromBundle(Bundle bundle) {
        int concertId;
        // Set before reading so the bundle can unpack its values with the app's classes.
        bundle.setClassLoader(ConcertArtistsFragmentArgs.class.getClassLoader());
        // A missing key throws, since no default exists; any stored int, 0 included, is accepted.
        if (bundle.containsKey("concertId")) {
            concertId = bundle.getInt("concertId");
        } else {
            throw new IllegalArgumentException("Required argument \"concertId\" is missing and does not have an android:defaultValue");
        }
        return new ConcertArtistsFragmentArgs(concertId);
    }

    public ConcertArtistsFragmentArgs(int i) {
        this.concertId = i;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ConcertArtistsFragmentArgs) && this.concertId == ((ConcertArtistsFragmentArgs) other).concertId;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The id is the hash, e.g. concertId 7 hashes to 7, which stays consistent with equals.
        return this.concertId;
    }

    @Override
    public String toString() {
        return "ConcertArtistsFragmentArgs(concertId=" + this.concertId + ')';
    }
}
