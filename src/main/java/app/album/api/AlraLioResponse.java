/*
 * Holds the artist_club object of an album: an artist name, an id and a kycStatusId, all nullable.
 * The mapper reads all three through the getters. equals compares artist, kycStatusId and id in
 * that order, and hashCode combines them in the same order.
 */
package app.album.api;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AlraLioResponse {
    @SerializedName("artist")
    private String artist;
    @SerializedName("id")
    private Integer id;
    @SerializedName("kyc_status_id")
    private Integer kycStatusId;

    public final String getArtist() {
        return this.artist;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getKycStatusId() {
        return this.kycStatusId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlraLioResponse)) {
            return false;
        }
        AlraLioResponse alraLioResponse = (AlraLioResponse) obj;
        // areEqual treats two nulls as equal and otherwise calls equals, so a null artist matches
        // only another null artist.
        if (!Intrinsics.areEqual(this.artist, alraLioResponse.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kycStatusId, alraLioResponse.kycStatusId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, alraLioResponse.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (artist*31 + kycStatusId)*31 + id, with null counted as 0. With only
        // kycStatusId set to 3, it is 3*31 = 93.
        String str = this.artist;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.kycStatusId;
        hashCode = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.id;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Label order matches equals and hashCode; null fields print as null.
        stringBuilder.append("AlraLioResponse(artist=");
        stringBuilder.append(this.artist);
        stringBuilder.append(", kycStatusId=");
        stringBuilder.append(this.kycStatusId);
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
