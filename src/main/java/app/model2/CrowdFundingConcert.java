/*
 * Immutable discovery value for a crowdfunded concert: id, event type, title, caption, cover, a
 * DiscoveryAuthor and a location, compared field by field. The constructor rejects only a null
 * type. In hashCode, cover and location may be null and count as 0, while title, caption and
 * author are dereferenced.
 */
package app.model2;

import app.feed3.EventType;
import app.feed3.Image;
import app.feed3.Location;

import kotlin.jvm.internal.Intrinsics;

public final class CrowdFundingConcert {
    public final int id;

    public final EventType type;

    public final String title;

    public final String caption;

    public final Image cover;

    public final DiscoveryAuthor author;

    public final Location location;

    public CrowdFundingConcert(int id, EventType type, String title, String caption, Image cover, DiscoveryAuthor author, Location location) {
        Intrinsics.checkNotNullParameter(type, "type");

        this.id = id;
        this.type = type;
        this.title = title;
        this.caption = caption;
        this.cover = cover;
        this.author = author;
        this.location = location;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrowdFundingConcert)) {
            return false;
        }

        CrowdFundingConcert that = (CrowdFundingConcert) other;

        if (id != that.id) {
            return false;
        }
        // type is compared with !=, so equality needs the very same EventType object, not just an
        // equal one.
        if (type != that.type) {
            return false;
        }

        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(caption, that.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(cover, that.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(author, that.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(location, that.location)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 31 * id;
        result = 31 * (result + type.hashCode());
        result = 31 * (result + title.hashCode());
        result = 31 * (result + caption.hashCode());
        result = 31 * (result + (cover == null ? 0 : cover.hashCode()));
        // The author's hash covers its id, caption, name and flag, so a change to any of them
        // changes this value.
        result = 31 * (result + author.hashCode());

        // location is the last, unmultiplied term and may be null here, whereas CfConcertItem
        // dereferences its location.
        return result + (location == null ? 0 : location.hashCode());

    }

    @Override
    public String toString() {
        return "CrowdFundingConcert(id=" + id + ", type=" + type + ", title=" + title + ", caption=" + caption + ", cover=" + cover + ", author=" + author + ", location=" + location + ')';
    }
}
