/*
 * Holds one track as an immutable value of seventeen fields: numeric ids and counts, text fields,
 * a genre id list and four boolean flags. The constructor rejects null for every reference
 * argument except albumId and jointlyType. equals, hashCode and toString all go through the fields
 * in constructor parameter order. AlbumForSaleModel in this document holds a list of these.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TrackModel {
    public final String cover;
    public final List<Integer> genreIds;
    public final String isrc;
    /**
     * albumId is a boxed Integer and may be null, unlike the int ids beside it.
     */
    public final Integer albumId;
    public final String title;
    public final String jointlyType;
    public final String jointlyName;
    public final String description;
    public final String data;
    public final int id;
    public final int userId;
    public final int type;
    public final int duration;
    public final boolean isExplicit;
    public final boolean isInPersonalList;
    public final boolean isShort;
    public final boolean isFree;

    /**
     * The parameter order differs from the field declaration order; equals, hashCode and toString
     * follow the parameter order, starting with id and albumId.
     */
    public TrackModel(final int id, final Integer albumId, final String cover, final int userId, final int type, final String title, final String description, final boolean isExplicit, final String jointlyName, final String jointlyType, final List<Integer> genreIds, final boolean isInPersonalList, final String isrc, final int duration, final boolean isShort, final String data, final boolean isFree) {
        // albumId and jointlyType are the only reference parameters not passed to Intrinsics.checkNotNullParameter.
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(jointlyName, "jointlyName");
        Intrinsics.checkNotNullParameter(genreIds, "genreIds");
        Intrinsics.checkNotNullParameter(isrc, "isrc");
        Intrinsics.checkNotNullParameter(data, "data");
        this.id = id;
        // Fields are assigned straight from the arguments, with no defaults or conversion.
        this.albumId = albumId;
        this.cover = cover;
        this.userId = userId;
        this.type = type;
        this.title = title;
        this.description = description;
        this.isExplicit = isExplicit;
        this.jointlyName = jointlyName;
        this.jointlyType = jointlyType;
        this.genreIds = genreIds;
        this.isInPersonalList = isInPersonalList;
        this.isrc = isrc;
        this.duration = duration;
        this.isShort = isShort;
        this.data = data;
        this.isFree = isFree;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrackModel)) {
            return false;
        }
        final TrackModel trackModel = (TrackModel)o;
        // Compares field by field in parameter order and stops at the first difference; albumId
        // and the strings use Intrinsics.areEqual, so a null albumId or jointlyType on both sides
        // counts as equal.
        if (this.id != trackModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.albumId, trackModel.albumId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, trackModel.cover)) {
            return false;
        }
        if (this.userId != trackModel.userId) {
            return false;
        }
        if (this.type != trackModel.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, trackModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, trackModel.description)) {
            return false;
        }
        if (this.isExplicit != trackModel.isExplicit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jointlyName, trackModel.jointlyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jointlyType, trackModel.jointlyType)) {
            return false;
        }
        // genreIds compare as lists, element by element in order, so the same ids in another order
        // differ.
        if (!Intrinsics.areEqual(this.genreIds, trackModel.genreIds)) {
            return false;
        }
        if (this.isInPersonalList != trackModel.isInPersonalList) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isrc, trackModel.isrc)) {
            return false;
        }
        if (this.duration != trackModel.duration) {
            return false;
        }
        if (this.isShort != trackModel.isShort) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, trackModel.data)) {
            return false;
        }
        if (this.isFree != trackModel.isFree) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final Integer albumId = this.albumId;
        // The hash starts from id, and each later field multiplies the running value by 31 and
        // adds its own hash; ints add themselves and booleans add 1 or 0.
        int result = this.id;
        // albumId and jointlyType are the fields hashed here with a null guard. A null albumId contributes 0.
        result = result * 31 + (albumId == null ? 0 : albumId.hashCode());
        result = result * 31 + this.cover.hashCode();
        result = result * 31 + this.userId;
        result = result * 31 + this.type;
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + (this.isExplicit ? 1 : 0);
        result = result * 31 + this.jointlyName.hashCode();
        result = result * 31 + (this.jointlyType == null ? 0 : this.jointlyType.hashCode());
        result = result * 31 + this.genreIds.hashCode();
        // Five more fields follow this one. Toggling only isInPersonalList therefore changes the
        // result by 31^5 = 28629151, wrapping in int arithmetic.
        result = result * 31 + (this.isInPersonalList ? 1 : 0);
        result = result * 31 + this.isrc.hashCode();
        result = result * 31 + this.duration;
        result = result * 31 + (this.isShort ? 1 : 0);
        result = result * 31 + this.data.hashCode();
        return result * 31 + (this.isFree ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints all seventeen fields in parameter order; a null albumId or jointlyType appears as
        // null.
        final StringBuilder append = new StringBuilder().append("TrackModel(id=").append(this.id).append(", albumId=").append(this.albumId).append(", cover=").append(this.cover).append(", userId=").append(this.userId).append(", type=").append(this.type).append(", title=").append(this.title).append(", description=").append(this.description).append(", isExplicit=").append(this.isExplicit).append(", jointlyName=").append(this.jointlyName).append(", jointlyType=").append(this.jointlyType).append(", genreIds=").append(this.genreIds).append(", isInPersonalList=").append(this.isInPersonalList).append(", isrc=").append(this.isrc).append(", duration=").append(this.duration).append(", isShort=").append(this.isShort).append(", data=").append(this.data).append(", isFree=").append(this.isFree).append(')');
        return append.toString();
    }
}
