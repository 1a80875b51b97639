/*
 * Holds an immutable row model for one track: ids, cover and link strings, display texts, a
 * formatted duration, and state flags. The constructor rejects null for its six string parameters,
 * so albumId is the only field that may be null. equals compares all fourteen fields, and hashCode
 * folds in the same fields with multiplier 31 so that equal models hash equally. toString prints
 * every field by name.
 */
package app.library;

import builders.StringBuilders;
import format3.HashHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TrackModel {
    /**
     * Nullable, unlike the string fields, and compared null-safely in equals.
     */
    public final Integer albumId;
    public final String cover;
    public final String description;
    public final String descriptionAddition;
    public final String duration;
    public final boolean isExplicit;
    public final boolean isFree;
    public final boolean isInPersonalList;
    public final boolean isPlaying;
    public final boolean isSelectedInPlayer;
    public final boolean isTrackMenuOpened;
    public final String link;
    public final String title;
    public final int id;

    /**
     * Each checkNotNullParameter throws if its string is null, so a model with a missing text
     * field can never be built.
     */
    public TrackModel(int id, Integer albumId, String cover, boolean isExplicit, boolean isFree, String link, String title, String description, String descriptionAddition, String duration, boolean isInPersonalList, boolean isPlaying, boolean isSelectedInPlayer, boolean isTrackMenuOpened) {
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(descriptionAddition, "descriptionAddition");
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.id = id;
        this.albumId = albumId;
        this.cover = cover;
        this.isExplicit = isExplicit;
        this.isFree = isFree;
        this.link = link;
        this.title = title;
        this.description = description;
        this.descriptionAddition = descriptionAddition;
        this.duration = duration;
        this.isInPersonalList = isInPersonalList;
        this.isPlaying = isPlaying;
        this.isSelectedInPlayer = isSelectedInPlayer;
        this.isTrackMenuOpened = isTrackMenuOpened;
    }

    @Override
    public boolean equals(Object other) {
        // A reference to the same object is equal without comparing any fields.
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof here accepts exactly TrackModel instances.
        if (!(other instanceof TrackModel)) {
            return false;
        }
        if (this.id != ((TrackModel) other).id) {
            return false;
        }
        // areEqual treats two null albumIds as equal and a null albumId as different from any
        // value.
        if (!Intrinsics.areEqual(this.albumId, ((TrackModel) other).albumId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, ((TrackModel) other).cover)) {
            return false;
        }
        if (this.isExplicit != ((TrackModel) other).isExplicit) {
            return false;
        }
        if (this.isFree != ((TrackModel) other).isFree) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, ((TrackModel) other).link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((TrackModel) other).title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, ((TrackModel) other).description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptionAddition, ((TrackModel) other).descriptionAddition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, ((TrackModel) other).duration)) {
            return false;
        }
        if (this.isInPersonalList != ((TrackModel) other).isInPersonalList) {
            return false;
        }
        if (this.isPlaying != ((TrackModel) other).isPlaying) {
            return false;
        }
        if (this.isSelectedInPlayer != ((TrackModel) other).isSelectedInPlayer) {
            return false;
        }
        return this.isTrackMenuOpened == ((TrackModel) other).isTrackMenuOpened;
    }

    @Override
    public int hashCode() {
        // The hash starts from id times 31. For example, id 2 with a null albumId gives 62, and
        // then (62 + 0) * 31 = 1922 before the cover is folded in.
        int result = this.id * 0x1F;
        Integer albumId = this.albumId;
        result = (result + (albumId == null ? 0 : albumId.hashCode())) * 0x1F;
        // String fields are folded in through HashHelper.hash with the running value and 31. Any
        // field added to equals has to be folded in here too, or equal models could hash
        // differently.
        result = HashHelper.hash(this.cover, result, 0x1F);
        // Each boolean adds 1 or 0 and is then multiplied by 31. int overflow wraps silently,
        // which hashing tolerates.
        result = (result + (this.isExplicit ? 1 : 0)) * 0x1F;
        result = (result + (this.isFree ? 1 : 0)) * 0x1F;
        result = HashHelper.hash(this.link, result, 0x1F);
        result = HashHelper.hash(this.title, result, 0x1F);
        result = HashHelper.hash(this.description, result, 0x1F);
        result = HashHelper.hash(this.descriptionAddition, result, 0x1F);
        result = HashHelper.hash(this.duration, result, 0x1F);
        result = (result + (this.isInPersonalList ? 1 : 0)) * 0x1F;
        result = (result + (this.isPlaying ? 1 : 0)) * 0x1F;
        result = (result + (this.isSelectedInPlayer ? 1 : 0)) * 0x1F;
        // The last field is added without a final multiply.
        return result + (this.isTrackMenuOpened ? 1 : 0);
    }

    @Override
    public String toString() {
        // The output looks like TrackModel(id=2, albumId=null, ...) and lists the fields in
        // declaration order of the constructor, not of the field list.
        StringBuilder stringBuilder = StringBuilders.create("TrackModel(id=").append(this.id).append(", albumId=").append(this.albumId).append(", cover=").append(this.cover).append(", isExplicit=").append(this.isExplicit).append(", isFree=").append(this.isFree).append(", link=").append(this.link).append(", title=").append(this.title).append(", description=").append(this.description).append(", descriptionAddition=").append(this.descriptionAddition).append(", duration=").append(this.duration).append(", isInPersonalList=").append(this.isInPersonalList).append(", isPlaying=").append(this.isPlaying).append(", isSelectedInPlayer=").append(this.isSelectedInPlayer).append(", isTrackMenuOpened=");
        return stringBuilder.append(this.isTrackMenuOpened).append(')').toString();
    }
}
