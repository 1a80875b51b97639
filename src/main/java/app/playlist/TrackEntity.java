/*
 * Immutable value object for one track of a playlist, carrying 22 fields of ids, text, flags and
 * counters. Seven reference fields are required and checked at construction, while albumId and
 * jointType are nullable boxed integers. equals, hashCode and toString each visit every field in
 * declaration order. Adding, removing or reordering a field means updating all three together;
 * otherwise equal tracks could hash differently and misbehave in hash-based collections.
 */
package app.playlist;

import format3.ListFormatter;

import java.util.List;

import format3.HashHelper;

import app.band.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import builders.StringBuilders;

public final class TrackEntity {

    public final int id;

    public final int order;

    public final int playlistId;

    public final String cover;

    public final int userId;

    public final Integer albumId;

    public final int type;

    public final String title;

    public final String description;

    public final boolean isExplicit;

    /**
     * Nullable like albumId; both are compared with null-safe equality and hash as 0 when null.
     */
    public final Integer jointType;

    public final String jointlyName;

    /**
     * Held by reference as passed; equality and hashing depend on element order.
     */
    public final List<Integer> genreIds;

    public final String isrc;

    public final int duration;

    public final boolean isShort;

    public final String data;

    public final int applaudCount;

    public final boolean isApplauded;

    public final int listenings;

    public final boolean isInPersonalList;

    public final boolean isFree;

    /**
     * Every reference parameter except albumId and jointType is checked before any field is
     * assigned, so a null among them throws and no instance is returned.
     */
    public TrackEntity(int id, int order, int playlistId, String cover, int userId, Integer albumId, int type, String title, String description, boolean isExplicit, Integer jointType, String jointlyName, List<Integer> genreIds, String isrc, int duration, boolean isShort, String data, int applaudCount, boolean isApplauded, int listenings, boolean isInPersonalList, boolean isFree) {
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(jointlyName, "jointlyName");
        Intrinsics.checkNotNullParameter(genreIds, "genreIds");
        Intrinsics.checkNotNullParameter(isrc, "isrc");
        Intrinsics.checkNotNullParameter(data, "data");
        this.id = id;
        this.order = order;
        this.playlistId = playlistId;
        this.cover = cover;
        this.userId = userId;
        this.albumId = albumId;
        this.type = type;
        this.title = title;
        this.description = description;
        this.isExplicit = isExplicit;
        this.jointType = jointType;
        this.jointlyName = jointlyName;
        this.genreIds = genreIds;
        this.isrc = isrc;
        this.duration = duration;
        this.isShort = isShort;
        this.data = data;
        this.applaudCount = applaudCount;
        this.isApplauded = isApplauded;
        this.listenings = listenings;
        this.isInPersonalList = isInPersonalList;
        this.isFree = isFree;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here; fields are then
        // compared in declaration order, stopping at the first difference.
        if (!(obj instanceof TrackEntity)) {
            return false;
        }
        TrackEntity trackEntity = (TrackEntity) obj;
        if (this.id != trackEntity.id) {
            return false;
        }
        if (this.order != trackEntity.order) {
            return false;
        }
        if (this.playlistId != trackEntity.playlistId) {
            return false;
        }
        // Strings, lists and boxed values use Intrinsics.areEqual, which is null-safe; ints and
        // booleans use ==.
        if (!Intrinsics.areEqual(this.cover, trackEntity.cover)) {
            return false;
        }
        if (this.userId != trackEntity.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.albumId, trackEntity.albumId)) {
            return false;
        }
        if (this.type != trackEntity.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, trackEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, trackEntity.description)) {
            return false;
        }
        if (this.isExplicit != trackEntity.isExplicit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jointType, trackEntity.jointType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jointlyName, trackEntity.jointlyName)) {
            return false;
        }
        // List equality needs the same size and equal elements at each index, so [1, 2] and [2, 1]
        // differ.
        if (!Intrinsics.areEqual(this.genreIds, trackEntity.genreIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isrc, trackEntity.isrc)) {
            return false;
        }
        if (this.duration != trackEntity.duration) {
            return false;
        }
        if (this.isShort != trackEntity.isShort) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, trackEntity.data)) {
            return false;
        }
        if (this.applaudCount != trackEntity.applaudCount) {
            return false;
        }
        if (this.isApplauded != trackEntity.isApplauded) {
            return false;
        }
        if (this.listenings != trackEntity.listenings) {
            return false;
        }
        if (this.isInPersonalList != trackEntity.isInPersonalList) {
            return false;
        }
        if (this.isFree != trackEntity.isFree) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example with id 5, order 2 and playlistId 7: 5 * 31 = 155, plus 2 is 157, times 31 is
        // 4867, plus 7 is 4874, and times 31 gives 151094 as the running result.
        int result = ((((this.id * 31) + this.order) * 31) + this.playlistId) * 31;
        // Each string field is folded in through HashHelper.combine, which receives the string,
        // the running result and 31; its return becomes the next result, and the int that follows
        // is added before the next multiplication.
        result = (HashHelper.combine(this.cover, result, 31) + this.userId) * 31;
        Integer album = this.albumId;
        // A null albumId contributes 0, as a null jointType does below; booleans contribute 1 or
        // 0.
        result = (((result + (album == null ? 0 : album.hashCode())) * 31) + this.type) * 31;
        result = HashHelper.combine(this.title, result, 31);
        result = HashHelper.combine(this.description, result, 31);
        result = (result + (this.isExplicit ? 1 : 0)) * 31;
        Integer joint = this.jointType;
        result = (result + (joint != null ? joint.hashCode() : 0)) * 31;
        result = HashHelper.combine(this.jointlyName, result, 31);
        // genreIds goes through HashCombiner.combineHash with the same running-result and 31
        // arguments.
        result = HashCombiner.combineHash(this.genreIds, result, 31);
        result = (HashHelper.combine(this.isrc, result, 31) + this.duration) * 31;
        result = (result + (this.isShort ? 1 : 0)) * 31;
        result = (HashHelper.combine(this.data, result, 31) + this.applaudCount) * 31;
        result = (((result + (this.isApplauded ? 1 : 0)) * 31) + this.listenings) * 31;
        result = (result + (this.isInPersonalList ? 1 : 0)) * 31;
        // The last field is added with no trailing multiply; overflow along the chain wraps and is
        // harmless for a hash.
        return result + (this.isFree ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("TrackEntity(id=");
        builder.append(this.id);
        builder.append(", order=");
        builder.append(this.order);
        builder.append(", playlistId=");
        builder.append(this.playlistId);
        builder.append(", cover=");
        builder.append(this.cover);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", albumId=");
        builder.append(this.albumId);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", isExplicit=");
        builder.append(this.isExplicit);
        builder.append(", jointType=");
        builder.append(this.jointType);
        builder.append(", jointlyName=");
        builder.append(this.jointlyName);
        builder.append(", genreIds=");
        builder.append(this.genreIds);
        builder.append(", isrc=");
        builder.append(this.isrc);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", isShort=");
        builder.append(this.isShort);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", applaudCount=");
        builder.append(this.applaudCount);
        builder.append(", isApplauded=");
        builder.append(this.isApplauded);
        builder.append(", listenings=");
        builder.append(this.listenings);
        builder.append(", isInPersonalList=");
        builder.append(this.isInPersonalList);
        builder.append(", isFree=");
        // isFree and the closing parenthesis are handed to ListFormatter.appendAndClose, whose
        // return value is the result.
        return ListFormatter.appendAndClose(builder, this.isFree, ')');
    }
}
