/*
 * Event value recording an album purchase by title. AnalyticsLogger sends it as buy_album_button
 * with the title under item_name. Equality, hashing and toString depend only on that title.
 */
package app.analytics.actions;

import analytics2.LibraryEvent;

import builders.StringBuilders;

import checks.Checks;

import textformat.TextFormatter;

public final class BuyAlbumAction extends LibraryEvent {
    public final String title;

    public BuyAlbumAction(String title) {
        super();
        // The constructor rejects a null title, which hashCode relies on when it calls
        // title.hashCode() directly.
        Checks.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuyAlbumAction)) {
            return false;
        }
        BuyAlbumAction buyAlbumAction = (BuyAlbumAction) obj;
        if (!Checks.areEqual(this.title, buyAlbumAction.title)) {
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
        StringBuilder builder = StringBuilders.create("BuyAlbum(title=");
        return TextFormatter.appendAndBuild(builder, this.title, ')');
    }
}
