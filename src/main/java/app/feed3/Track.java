/*
 * Immutable twenty-field track value with a mask-driven copy helper, a field-wise equals, a
 * hand-unrolled base-31 hashCode and a toString that lists every field. Seven reference fields
 * (cover, title, description, jointlyName, genreIds, isrc and data) are null-checked both in
 * copy$default and in the constructor. copy$default chooses each field from the source track or
 * from its own arguments by mask bit, then builds the result through the constructor. equals and
 * hashCode walk fields in constructor order, not declaration order.
 */
package app.feed3;

import app.band.HashCombiner;
import format3.HashHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

/**
 * Immutable track holder. albumId and jointType are the only reference fields not handed to
 * Intrinsics.checkNotNullParameter, and hashCode counts either one as 0 when null.
 */
public final class Track {
    public final int applaudCount;
    /**
     * The only boxed numeric field. equals compares it with Intrinsics.areEqual, so two null album
     * ids match.
     */
    public final Integer albumId;
    public final boolean isApplauded;
    public final boolean isFree;
    public final boolean isInPersonalList;
    public final boolean isShort;
    public final String cover;
    public final String data;
    public final String description;
    public final int duration;
    public final String isrc;
    public final int listenings;
    public final String jointlyName;
    /**
     * Compared through List.equals, so the same ids in a different order make two tracks unequal.
     */
    public final List<Integer> genreIds;
    public final int id;
    /**
     * equals compares it by identity. Its enum hashCode is identity-based, so Track hashes can
     * differ between JVM runs.
     */
    public final JointType jointType;
    public final String title;
    public final boolean isExplicit;
    /**
     * A plain int that equals compares with == and hashCode adds as its own value.
     */
    public final int type;
    public final int userId;

    // A set bit in mask keeps the source track's value; otherwise the field takes the
    // given argument.
    public static Track copy$default(Track track, int id, String cover, int userId, Integer albumId, int type, String title, String description, boolean isExplicit, JointType jointType, String jointlyName, List genreIds, String isrc, int duration, boolean isShort, String data, int applaudCount, boolean isApplauded, int listenings, boolean isInPersonalList, boolean isFree, int mask) {
        // Mask bits follow constructor parameter order: 1 is id, 2 cover, 4 userId, 8 albumId, and
        // so on up to 524288 for isFree. For example, mask 33 (1 + 32) keeps id and title from
        // track and takes cover, albumId, description and every other field from the arguments.
        int newId = (mask & 1) != 0 ? track.id : id;
        String newCover = (mask & 2) != 0 ? track.cover : cover;
        int newUserId = (mask & 4) != 0 ? track.userId : userId;
        Integer newAlbumId = (mask & 8) != 0 ? track.albumId : albumId;
        int newType = (mask & 16) != 0 ? track.type : type;
        String newTitle = (mask & 32) != 0 ? track.title : title;
        String newDescription = (mask & 64) != 0 ? track.description : description;
        boolean newIsExplicit = (mask & 128) != 0 ? track.isExplicit : isExplicit;
        JointType newJointType = (mask & 256) != 0 ? track.jointType : jointType;
        String newJointlyName = (mask & 512) != 0 ? track.jointlyName : jointlyName;
        List<Integer> newGenreIds = (mask & 1024) != 0 ? track.genreIds : genreIds;
        String newIsrc = (mask & 2048) != 0 ? track.isrc : isrc;
        int newDuration = (mask & 4096) != 0 ? track.duration : duration;
        boolean newIsShort = (mask & 8192) != 0 ? track.isShort : isShort;
        String newData = (mask & 16384) != 0 ? track.data : data;
        int newApplaudCount = (mask & 32768) != 0 ? track.applaudCount : applaudCount;
        boolean newIsApplauded = (mask & 65536) != 0 ? track.isApplauded : isApplauded;
        int newListenings = (mask & 131072) != 0 ? track.listenings : listenings;
        boolean newIsInPersonalList = (mask & 262144) != 0 ? track.isInPersonalList : isInPersonalList;
        boolean newIsFree = (mask & 524288) != 0 ? track.isFree : isFree;
        Objects.requireNonNull(track);
        // The checks apply to the chosen values, not the raw arguments. For example, passing null
        // for cover is accepted when bit 2 is set, because track.cover is taken instead.
        Intrinsics.checkNotNullParameter(newCover, "cover");
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newDescription, "description");
        Intrinsics.checkNotNullParameter(newJointlyName, "jointlyName");
        Intrinsics.checkNotNullParameter(newGenreIds, "genreIds");
        Intrinsics.checkNotNullParameter(newIsrc, "isrc");
        Intrinsics.checkNotNullParameter(newData, "data");
        // Fields taken from the source share its references. With bit 1024 set, the copy holds the
        // very same genreIds List object, not a copy of it.
        return new Track(newId, newCover, newUserId, newAlbumId, newType, newTitle, newDescription, newIsExplicit, newJointType, newJointlyName, newGenreIds, newIsrc, newDuration, newIsShort, newData, newApplaudCount, newIsApplauded, newListenings, newIsInPersonalList, newIsFree);
    }

    /**
     * All arguments are stored as given. A caller that later mutates the genreIds list changes
     * this track's equality and hash along with it.
     */
    public Track(int id, String cover, int userId, Integer albumId, int type, String title, String description, boolean isExplicit, JointType jointType, String jointlyName, List<Integer> genreIds, String isrc, int duration, boolean isShort, String data, int applaudCount, boolean isApplauded, int listenings, boolean isInPersonalList, boolean isFree) {
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(jointlyName, "jointlyName");
        Intrinsics.checkNotNullParameter(genreIds, "genreIds");
        Intrinsics.checkNotNullParameter(isrc, "isrc");
        Intrinsics.checkNotNullParameter(data, "data");
        this.id = id;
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

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Track)) {
                return false;
            }
            Track other = (Track) obj;
            // ints and booleans compare with ==, jointType by identity, and every other reference
            // through the null-safe Intrinsics.areEqual. A track equals another only if all twenty
            // fields match.
            if (!(this.id == other.id && Intrinsics.areEqual(this.cover, other.cover) && this.userId == other.userId && Intrinsics.areEqual(this.albumId, other.albumId) && this.type == other.type && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.description, other.description) && this.isExplicit == other.isExplicit && this.jointType == other.jointType && Intrinsics.areEqual(this.jointlyName, other.jointlyName) && Intrinsics.areEqual(this.genreIds, other.genreIds) && Intrinsics.areEqual(this.isrc, other.isrc) && this.duration == other.duration && this.isShort == other.isShort && Intrinsics.areEqual(this.data, other.data) && this.applaudCount == other.applaudCount && this.isApplauded == other.isApplauded && this.listenings == other.listenings && this.isInPersonalList == other.isInPersonalList && this.isFree == other.isFree)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The seed is id·31, with cover folded in through HashHelper.combineHash. userId is then
        // added as its plain value, which is what Integer.hashCode would give.
        int hash = HashHelper.combineHash(this.cover, this.id * 31, 31) + this.userId;
        Integer albumId = this.albumId;
        // albumId adds its hash, or 0 when null, and type adds its int value, each step
        // multiplying the running hash by 31.
        hash = ((hash * 31 + (albumId == null ? 0 : albumId.hashCode())) * 31 + this.type) * 31;
        // The inner call runs first, so title is folded in before description, keeping constructor
        // order.
        hash = HashHelper.combineHash(this.description, HashHelper.combineHash(this.title, hash, 31), 31);
        // Booleans add 1 or 0 rather than Boolean.hashCode's 1231 or 1237, so rewriting this with
        // Objects.hash would change every value.
        hash = (hash + (this.isExplicit ? 1 : 0)) * 31;
        JointType jointType = this.jointType;
        // A null jointType adds 0, the same as the existing comment's albumId rule.
        hash = (hash + (jointType == null ? 0 : jointType.hashCode())) * 31;
        // jointlyName is folded in through HashHelper.combineHash, then genreIds through
        // HashCombiner.combineHash, in that order.
        hash = HashCombiner.combineHash(this.genreIds, HashHelper.combineHash(this.jointlyName, hash, 31), 31);
        // isrc is folded in, then duration is added as a plain int before multiplying by 31.
        hash = (HashHelper.combineHash(this.isrc, hash, 31) + this.duration) * 31;
        hash = (hash + (this.isShort ? 1 : 0)) * 31;
        // data is folded in through HashHelper.combineHash, then applaudCount is added as its
        // value.
        hash = (HashHelper.combineHash(this.data, hash, 31) + this.applaudCount) * 31;
        // isApplauded adds 1 or 0, then listenings is added before the next multiply.
        hash = ((hash + (this.isApplauded ? 1 : 0)) * 31 + this.listenings) * 31;
        hash = (hash + (this.isInPersonalList ? 1 : 0)) * 31;
        // isFree is added with no final multiply. If the hash before the previous line is h,
        // isInPersonalList true and isFree false give (h + 1)·31 + 0.
        return hash + (this.isFree ? 1 : 0);
    }

    /**
     * Prints all twenty fields in constructor order, with null references shown by
     * StringBuilder.append as "null".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Track(id=");
        sb.append(this.id);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", albumId=");
        sb.append(this.albumId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", isExplicit=");
        sb.append(this.isExplicit);
        sb.append(", jointType=");
        sb.append(this.jointType);
        sb.append(", jointlyName=");
        sb.append(this.jointlyName);
        sb.append(", genreIds=");
        sb.append(this.genreIds);
        sb.append(", isrc=");
        sb.append(this.isrc);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", isShort=");
        sb.append(this.isShort);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", applaudCount=");
        sb.append(this.applaudCount);
        sb.append(", isApplauded=");
        sb.append(this.isApplauded);
        sb.append(", listenings=");
        sb.append(this.listenings);
        sb.append(", isInPersonalList=");
        sb.append(this.isInPersonalList);
        sb.append(", isFree=");
        sb.append(this.isFree);
        sb.append(')');
        return sb.toString();
    }
}
