/*
 * Immutable event value that carries an album title. AnalyticsLogger sends it as an add_to_library
 * event, with the title under item_name. Equality, hash and string form all depend only on the
 * title.
 */
package app.analytics.actions;

import analytics2.LibraryEvent;

import builders.StringBuilders;

import checks.Checks;

import textformat.TextFormatter;

public final class AddAlbumToLibraryAction extends LibraryEvent {
    public final String title;

    public AddAlbumToLibraryAction(String title) {
        super();
        // A null title is rejected here, which lets hashCode call title.hashCode() without a null
        // check.
        Checks.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddAlbumToLibraryAction)) {
            return false;
        }
        AddAlbumToLibraryAction addAlbumToLibraryAction = (AddAlbumToLibraryAction) obj;
        if (!Checks.areEqual(this.title, addAlbumToLibraryAction.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("AddAlbumToLibrary(title=");
        return TextFormatter.appendAndBuild(builder, this.title, ')');
    }
}
