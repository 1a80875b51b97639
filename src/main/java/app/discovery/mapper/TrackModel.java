/*
 * Holds an immutable track row of fourteen fields, with equality, hash code and text form all
 * covering every field. The constructor refuses null for six strings: data, title, description,
 * descriptionAddition, duration and cover. `albumId` and `index` may be null. `copy$default`
 * builds a changed copy, using a bitmask to choose, field by field, between the source's value and
 * the passed argument.
 */
package app.discovery.mapper;

import kotlin.jvm.internal.Intrinsics;
import format3.HashHelper;

import java.util.Objects;

public final class TrackModel {
    public final Integer albumId;
    public final String cover;
    public final String data;
    public final String description;
    public final String descriptionAddition;
    public final String duration;
    public final int id;
    public final String index;
    public final boolean isExplicit;
    public final boolean isFree;
    public final boolean isInPersonalList;

    public final boolean isPlaying;
    public final boolean isSelectedInPlayer;
    public final String title;

    /**
     * Mask bits follow constructor parameter order, from 1 for id to 8192 for isSelectedInPlayer,
     * and a set bit keeps the source's value. For example, mask 12287 (16383 minus 4096) copies
     * everything from the source except isPlaying, which comes from the argument.
     */
    public static TrackModel copy$default(TrackModel source, int id, Integer albumId, String data, String title, String description, String descriptionAddition, String duration, String cover, boolean isExplicit, boolean isFree, String index, boolean isInPersonalList, boolean isPlaying, boolean isSelectedInPlayer, int mask) {
        // Reference fields take the source value when their mask bit is set and the argument otherwise
        int newId = (mask & 1) != 0 ? source.id : id;
        albumId = (mask & 2) != 0 ? source.albumId : albumId;
        if ((mask & 4) != 0) {
            data = source.data;
        }
        if ((mask & 8) != 0) {
            title = source.title;
        }
        if ((mask & 16) != 0) {
            description = source.description;
        }
        if ((mask & 32) != 0) {
            descriptionAddition = source.descriptionAddition;
        }
        if ((mask & 64) != 0) {
            duration = source.duration;
        }
        if ((mask & 128) != 0) {
            cover = source.cover;
        }
        boolean newIsExplicit = (mask & 256) != 0 ? source.isExplicit : isExplicit;
        boolean newIsFree = (mask & 512) != 0 ? source.isFree : isFree;
        index = (mask & 1024) != 0 ? source.index : index;
        boolean newIsInPersonalList = (mask & 2048) != 0 ? source.isInPersonalList : isInPersonalList;
        boolean newIsPlaying = (mask & 4096) != 0 ? source.isPlaying : isPlaying;
        boolean newIsSelectedInPlayer = (mask & 8192) != 0 ? source.isSelectedInPlayer : isSelectedInPlayer;
        Objects.requireNonNull(source);
        // These checks run on the merged values. A cleared bit paired with a null argument for one
        // of these six strings therefore fails here, before the constructor repeats the same
        // checks.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(descriptionAddition, "descriptionAddition");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(cover, "cover");
        return new TrackModel(newId, albumId, data, title, description, descriptionAddition, duration, cover, newIsExplicit, newIsFree, index, newIsInPersonalList, newIsPlaying, newIsSelectedInPlayer);
    }

    /**
     * Only the six string checks below can reject input; id, the booleans and the nullable
     * `albumId` and `index` are stored as given.
     */
    public TrackModel(int id, Integer albumId, String data, String title, String description, String descriptionAddition, String duration, String cover, boolean isExplicit, boolean isFree, String index, boolean isInPersonalList, boolean isPlaying, boolean isSelectedInPlayer) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(descriptionAddition, "descriptionAddition");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(cover, "cover");
        this.id = id;
        this.albumId = albumId;
        this.data = data;
        this.title = title;
        this.description = description;
        this.descriptionAddition = descriptionAddition;
        this.duration = duration;
        this.cover = cover;
        this.isExplicit = isExplicit;
        this.isFree = isFree;
        this.index = index;
        this.isInPersonalList = isInPersonalList;
        this.isPlaying = isPlaying;
        this.isSelectedInPlayer = isSelectedInPlayer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackModel)) {
            return false;
        }
        TrackModel other2 = (TrackModel) other;
        // Primitive fields are compared with `!=` and reference fields with `Intrinsics.areEqual`,
        // so a null `albumId` or `index` equals only another null.
        if (this.id != other2.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.albumId, other2.albumId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, other2.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other2.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other2.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptionAddition, other2.descriptionAddition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, other2.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, other2.cover)) {
            return false;
        }
        if (this.isExplicit != other2.isExplicit) {
            return false;
        }
        if (this.isFree != other2.isFree) {
            return false;
        }
        if (!Intrinsics.areEqual(this.index, other2.index)) {
            return false;
        }
        if (this.isInPersonalList != other2.isInPersonalList) {
            return false;
        }

        if (this.isPlaying != other2.isPlaying) {
            return false;
        }
        // The last field's comparison is returned directly, so it acts as the final condition
        // after every earlier field has matched.
        return this.isSelectedInPlayer == other2.isSelectedInPlayer;
    }

    @Override
    public int hashCode() {
        // Fields are folded in constructor order, each step multiplying by 31. With id 2 and a
        // null albumId, the value handed to the first `HashHelper.combine` call for data is (2*31
        // + 0)*31 = 1922.
        int result = this.id * 31;
        Integer albumIdValue = this.albumId;
        int albumIdHash = albumIdValue != null ? albumIdValue.hashCode() : 0;
        // The four string fields are nested innermost-first, so data is combined first, then
        // title, description and descriptionAddition.
        int result2 = HashHelper.combine(this.descriptionAddition, HashHelper.combine(this.description, HashHelper.combine(this.title, HashHelper.combine(this.data, (result + albumIdHash) * 31, 31), 31), 31), 31);
        // Duration and cover are combined next, then isExplicit adds 1 or 0 before the next
        // multiply.
        int result3 = (HashHelper.combine(this.cover, HashHelper.combine(this.duration, result2, 31), 31) + (this.isExplicit ? 1 : 0)) * 31;
        int result4 = (result3 + (this.isFree ? 1 : 0)) * 31;
        String indexValue = this.index;
        // A null index contributes 0, matching `equals`, which treats two null indexes as equal.
        int result5 = (result4 + (indexValue != null ? indexValue.hashCode() : 0)) * 31;
        int result6 = (result5 + (this.isInPersonalList ? 1 : 0)) * 31;
        int result7 = (result6 + (this.isPlaying ? 1 : 0)) * 31;
        return result7 + (this.isSelectedInPlayer ? 1 : 0);
    }

    @Override
    public String toString() {
        // Every field is listed in constructor order, so two tracks that differ only in a flag
        // such as isPlaying still print differently.
        return new StringBuilder().append("TrackModel(id=").append(this.id).append(", albumId=").append(this.albumId).append(", data=").append(this.data).append(", title=").append(this.title).append(", description=").append(this.description).append(", descriptionAddition=").append(this.descriptionAddition).append(", duration=").append(this.duration).append(", cover=").append(this.cover).append(", isExplicit=").append(this.isExplicit).append(", isFree=").append(this.isFree).append(", index=").append(this.index).append(", isInPersonalList=").append(this.isInPersonalList).append(", isPlaying=").append(this.isPlaying).append(", isSelectedInPlayer=").append(this.isSelectedInPlayer).append(')').toString();
    }
}
