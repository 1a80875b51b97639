/*
 * Immutable value object recording where a playlist came from: two required int values, four
 * optional Integer ids and two optional strings. One constructor takes a bit mask that can reset
 * originId to its default, while the other stores every argument as given. equals, hashCode and
 * toString all walk the same eight fields in the same order. A field added or removed must change
 * in all three, or equal objects may stop hashing alike.
 */
package app.playlist;

import app.lifecycle.TextAppender;
import builders.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistOriginEntity {

    public final int originId;

    public final int originType;

    public final Integer alraLioId;

    public final Integer albumId;

    public final Integer userId;

    public final Integer trackId;

    public final String type;

    public final String albumsData;

    /**
     * Only bit 0 of defaultsMask is tested and other bits have no effect: a mask of 1 stores 0
     * whatever originId was passed, while a mask of 2 keeps originId. No argument is null-checked
     * here.
     */
    public PlaylistOriginEntity(int originId, int originType, Integer alraLioId, Integer albumId, Integer userId, Integer trackId, String type, String albumsData, int defaultsMask) {
        // Bit 0 of the mask replaces originId with its default of 0
        this.originId = (defaultsMask & 1) != 0 ? 0 : originId;
        this.originType = originType;
        this.alraLioId = alraLioId;
        this.albumId = albumId;
        this.userId = userId;
        this.trackId = trackId;
        this.type = type;
        this.albumsData = albumsData;
    }

    /**
     * Stores each argument exactly as passed; none of the nullable fields are checked.
     */
    public PlaylistOriginEntity(int originId, int originType, Integer alraLioId, Integer albumId, Integer userId, Integer trackId, String type, String albumsData) {
        this.originId = originId;
        this.originType = originType;
        this.alraLioId = alraLioId;
        this.albumId = albumId;
        this.userId = userId;
        this.trackId = trackId;
        this.type = type;
        this.albumsData = albumsData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistOriginEntity)) {
            return false;
        }
        PlaylistOriginEntity playlistOriginEntity = (PlaylistOriginEntity) obj;
        if (this.originId != playlistOriginEntity.originId) {
            return false;
        }
        if (this.originType != playlistOriginEntity.originType) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so an absent id matches only another
        // absent id.
        if (!Intrinsics.areEqual(this.alraLioId, playlistOriginEntity.alraLioId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.albumId, playlistOriginEntity.albumId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, playlistOriginEntity.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackId, playlistOriginEntity.trackId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, playlistOriginEntity.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.albumsData, playlistOriginEntity.albumsData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: originId 2 and originType 3 give (62 + 3) * 31 = 2015. Each later null field
        // adds 0 before the next multiplication by 31, and albumsData is added with no final
        // multiply.
        int result = ((this.originId * 31) + this.originType) * 31;
        result = (result + (this.alraLioId == null ? 0 : this.alraLioId.hashCode())) * 31;
        result = (result + (this.albumId == null ? 0 : this.albumId.hashCode())) * 31;
        result = (result + (this.userId == null ? 0 : this.userId.hashCode())) * 31;
        result = (result + (this.trackId == null ? 0 : this.trackId.hashCode())) * 31;
        result = (result + (this.type == null ? 0 : this.type.hashCode())) * 31;
        return result + (this.albumsData == null ? 0 : this.albumsData.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("PlaylistOriginEntity(originId=");
        builder.append(this.originId);
        builder.append(", originType=");
        builder.append(this.originType);
        builder.append(", alraLioId=");
        builder.append(this.alraLioId);
        builder.append(", albumId=");
        builder.append(this.albumId);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", trackId=");
        builder.append(this.trackId);
        builder.append(", type=");
        // The cast selects the append(Object) overload; a null type still prints as null.
        builder.append((Object) this.type);
        builder.append(", albumsData=");
        // The last field and the closing parenthesis go through TextAppender.appendToString, and
        // its return value is the method's result.
        return TextAppender.appendToString(builder, this.albumsData, ')');
    }
}
