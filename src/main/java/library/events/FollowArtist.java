/*
 * An artist-follow event with no fields, so any two instances are equal and print the same text.
 */
package library.events;

import analytics2.LibraryEvent;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class FollowArtist extends LibraryEvent {

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FollowArtist)) {
            return false;
        } else {
            Objects.requireNonNull((FollowArtist) other);

            // Both sides of the comparison are null, so this returns true for every FollowArtist.
            return Intrinsics.areEqual((Object) null, (Object) null);
        }
    }

    public int hashCode() {
        // The artist is always null here, so every instance shares one hash.
        return 0;
    }

    public String toString() {
        return "FollowArtist(artist=null)";
    }
}
