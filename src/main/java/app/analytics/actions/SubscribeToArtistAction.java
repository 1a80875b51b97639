package app.analytics.actions;

import analytics2.LibraryEvent;

import builders.StringBuilders;

import checks.Checks;

import textformat.TextFormatter;

/**
 * Library event for subscribing to an artist, sent as subscription_button. Equality and hash use
 * only the title.
 */
public final class SubscribeToArtistAction extends LibraryEvent {
    public final String title;

    public SubscribeToArtistAction(String title) {
        super();
        // A null title is rejected here, so hashCode can dereference it directly.
        Checks.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscribeToArtistAction)) {
            return false;
        }
        SubscribeToArtistAction subscribeToArtistAction = (SubscribeToArtistAction) obj;
        if (!Checks.areEqual(this.title, subscribeToArtistAction.title)) {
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
        StringBuilder builder = StringBuilders.create("SubscribeToArtist(title=");
        return TextFormatter.appendAndBuild(builder, this.title, ')');
    }
}
