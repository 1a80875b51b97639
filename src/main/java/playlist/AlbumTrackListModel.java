/*
 * Immutable value model for one track row in an album list. It holds an id, a link, a title, a
 * description with an optional extra line, a preformatted duration string and a playing flag.
 * Equality and hashing cover all seven fields. copy$default builds a changed copy, taking each
 * field from an existing model or from the arguments by one mask bit each.
 */
package playlist;

import builders.StringBuilders;
import format3.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.TextWrapper;

public final class AlbumTrackListModel {

    public final int id;

    public final String link;

    public final String title;

    public final String description;

    public final String descriptionAddition;

    public final String duration;

    public final boolean isPlaying;

    /**
     * All five strings must be non-null; AlbumMapper.mapAlbumTrack supplies the joined description
     * text and an m:ss duration.
     */
    public AlbumTrackListModel(int id, String link, String title, String description, String descriptionAddition, String duration, boolean isPlaying) {
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(descriptionAddition, "descriptionAddition");
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.id = id;
        this.link = link;
        this.title = title;
        this.description = description;
        this.descriptionAddition = descriptionAddition;
        this.duration = duration;
        this.isPlaying = isPlaying;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumTrackListModel)) {
            return false;
        }
        AlbumTrackListModel that = (AlbumTrackListModel) other;
        if (id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(link, that.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(descriptionAddition, that.descriptionAddition)) {
            return false;
        }
        if (!Intrinsics.areEqual(duration, that.duration)) {
            return false;
        }
        return isPlaying == that.isPlaying;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order equals compares them. The playing flag adds 1 or 0 last,
        // with no final multiply.
        int base = this.id * 31;
        int withLink = HashHelper.combine(link, base, 31);
        int withTitle = HashHelper.combine(title, withLink, 31);
        int withDescription = HashHelper.combine(description, withTitle, 31);
        int withAddition = HashHelper.combine(descriptionAddition, withDescription, 31);
        int withDuration = HashHelper.combine(duration, withAddition, 31);
        int playing = this.isPlaying ? 1 : 0;
        return withDuration + (playing != 0 ? 1 : playing);
    }

    @Override
    public String toString() {
        // Writes the fields as name=value in declaration order and ends with isPlaying and a
        // closing parenthesis.
        return TextWrapper.wrap(StringBuilders.create("AlbumTrackListModel(id=").append(id).append(", link=").append(link).append(", title=").append(title).append(", description=").append(description).append(", descriptionAddition=").append(descriptionAddition).append(", duration=").append(duration).append(", isPlaying="), isPlaying, ')');
    }

    // A set bit in mask keeps the matching field of model.
    public static AlbumTrackListModel copy$default(AlbumTrackListModel model, int id, String link, String title, String description, String descriptionAddition, String duration, boolean isPlaying, int mask) {
        // Bits: 1 id, 2 link, 4 title, 8 description, 0x10 descriptionAddition, 0x20 duration,
        // 0x40 isPlaying. Example: mask 0x3F keeps every field but isPlaying, which then comes
        // from the argument.
        int newId = (mask & 1) != 0 ? model.id : id;
        String newDuration = duration;
        String newLink;
        if ((mask & 2) != 0) {
            newLink = model.link;
        } else {
            newLink = link;
        }
        String newTitle;
        if ((mask & 4) != 0) {
            newTitle = model.title;
        } else {
            newTitle = title;
        }
        String newDescription;
        if ((mask & 8) != 0) {
            newDescription = model.description;
        } else {
            newDescription = description;
        }
        String newDescriptionAddition;
        if ((mask & 0x10) != 0) {
            newDescriptionAddition = model.descriptionAddition;
        } else {
            newDescriptionAddition = descriptionAddition;
        }
        if ((mask & 0x20) != 0) {
            newDuration = model.duration;
        }
        boolean newIsPlaying = (mask & 0x40) != 0 ? model.isPlaying : isPlaying;
        // The checks run on the merged values, so a null argument is allowed when its bit keeps
        // the model's value.
        Intrinsics.checkNotNullParameter(newLink, "link");
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newDescription, "description");
        Intrinsics.checkNotNullParameter(newDescriptionAddition, "descriptionAddition");
        Intrinsics.checkNotNullParameter(newDuration, "duration");
        return new AlbumTrackListModel(newId, newLink, newTitle, newDescription, newDescriptionAddition, newDuration, newIsPlaying);
    }
}
