/*
 * Immutable event holding one track title; MainAnalyticsManager reports it as an add_to_library
 * event with the title as item_name.
 */
package app.analytics;

import analytics2.LibraryEvent;
import builders.StringBuilders;
import textformat.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class AddTrackToLibrary extends LibraryEvent {
    public final String title;

    public AddTrackToLibrary(String title) {
        this.title = title;
    }

    @Override 
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddTrackToLibrary)) {
            return false;
        }

        AddTrackToLibrary that = this;
        AddTrackToLibrary otherEvent = (AddTrackToLibrary) other;
        // Only the title decides equality, and areEqual also treats two null titles as equal.
        if (!Intrinsics.areEqual(that.title, otherEvent.title)) {
            return false;
        }
        return true;
    }

    @Override 
    public int hashCode() {
        // The hash uses the title alone, matching equals, so equal events hash alike.
        return title.hashCode();
    }

    @Override 
    public String toString() {
        return TextFormatter.appendAndClose(StringBuilders.create("AddTrackToLibrary(title="), title, ')');
    }
}
