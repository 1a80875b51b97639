/*
 * Records that a track was added to the library, carrying only its title. Two events are equal
 * exactly when their titles are equal, and two null titles count as equal.
 */
package library.events;

import analytics2.LibraryEvent;

import builders.StringBuilders;

import strings.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class AddTrackToLibrary extends LibraryEvent {

    public final String title;

    public AddTrackToLibrary(String title) {
        this.title = title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AddTrackToLibrary)) {
            return false;
        } else {
            AddTrackToLibrary addTrackToLibrary = (AddTrackToLibrary) other;
            if (!Intrinsics.areEqual(title, addTrackToLibrary.title)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        return title.hashCode();
    }

    public String toString() {
        // The prefix, title and closing parenthesis are handed to the formatter separately rather
        // than appended here.
        return TextFormatter.format(StringBuilders.create("AddTrackToLibrary(title="), title, ')');
    }
}
