/*
 * Analytics event recording that a track, identified only by its title, was added to the library.
 * ProfileAnalyticsManager logs it as "add_to_library", with the title as "item_name".
 */
package app.analytics4;

import analytics2.LibraryEvent;
import checks.Checks;

public final class AddTrackToLibraryEvent extends LibraryEvent {

    public final String title;

    public AddTrackToLibraryEvent(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddTrackToLibraryEvent)) return false;

        AddTrackToLibraryEvent that = (AddTrackToLibraryEvent) other;

        return Checks.areEqual(this.title, that.title);

    }

    @Override
    public int hashCode() {
        // The hash is the title's own hash, so the title must be non-null before the event is
        // hashed.
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        // The printed label leaves out the "Event" suffix of the class name.
        StringBuilder builder = new StringBuilder("AddTrackToLibrary(");
        builder.append("title=");
        builder.append(this.title);
        builder.append(')');
        return builder.toString();
    }
}
