/*
 * Event value holding a track title. AnalyticsLogger reports it as add_to_library, the same event
 * name it uses for albums, with the title under item_name.
 */
package app.analytics.actions;

import analytics2.LibraryEvent;

import builders.StringBuilders;

import checks.Checks;

import textformat.TextFormatter;

public final class AddTrackToLibraryAction extends LibraryEvent {
    public final String title;

    public AddTrackToLibraryAction(String title) {
        // Unlike the other title-only actions, this constructor does no null check, so title may
        // be null.
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddTrackToLibraryAction)) {
            return false;
        }
        AddTrackToLibraryAction addTrackToLibraryAction = (AddTrackToLibraryAction) obj;
        if (!Checks.areEqual(this.title, addTrackToLibraryAction.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null title hashes to 0 instead of throwing, so instances built with a null title can
        // still be hashed.
        return this.title == null ? 0 : this.title.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("AddTrackToLibrary(title=");
        return TextFormatter.appendAndBuild(builder, this.title, ')');
    }
}
