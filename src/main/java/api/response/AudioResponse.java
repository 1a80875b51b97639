/*
 * Gson-filled model of a track's audio block: each JSON key maps through its SerializedName to a
 * private boxed field, and each getter returns its field unchanged. There are no setters and no
 * declared constructor, so field values are set only by Gson's reflection. Every field is a
 * wrapper type, so a key missing from the JSON reads back as null rather than zero or false, and
 * callers must check for null. equals and hashCode cover all nineteen fields.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

/**
 * Audio block of a track response.
 */
public final class AudioResponse {
    @SerializedName("block_id")
    private Integer blockId;

    @SerializedName("user_id")
    private Integer userId;

    @SerializedName("album_id")
    private Integer albumId;

    @SerializedName("type")
    private Integer type;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * The Boolean flags in this class have three states: true, false, or null when the server
     * leaves the key out.
     */
    @SerializedName("explicit")
    private Boolean explicit;

    @SerializedName("jointly_type")
    private Integer jointlyType;

    @SerializedName("jointly_name")
    private String jointlyName;

    @SerializedName("isrc")
    private String isrc;

    @SerializedName("duration")
    private Integer duration;

    @SerializedName("is_short")
    private Boolean isShort;

    @SerializedName("data")
    private String data;

    @SerializedName("applaud_count")
    private Integer applaudCount;

    @SerializedName("is_applauded")
    private Boolean isApplauded;

    /**
     * The JSON key is listenings_count, while the field and its getter drop the count suffix; the
     * annotation fixes the key, so the field can be renamed without touching the JSON.
     */
    @SerializedName("listenings_count")
    private Integer listenings;

    @SerializedName("in_personal_list")
    private Boolean inPersonalList;

    @SerializedName("is_free")
    private Boolean isFree;

    /**
     * Null when the key is missing, but an empty list when the JSON array is empty, so the two
     * cases differ for callers.
     */
    @SerializedName("genre_ids")
    private List<Integer> genreIds;

    public final Integer getBlockId() {
        return this.blockId;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    public final Integer getAlbumId() {
        return this.albumId;
    }

    public final Integer getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Boolean getExplicit() {
        return this.explicit;
    }

    public final Integer getJointlyType() {
        return this.jointlyType;
    }

    public final String getJointlyName() {
        return this.jointlyName;
    }

    public final String getIsrc() {
        return this.isrc;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    public final Boolean getIsShort() {
        return this.isShort;
    }

    public final String getData() {
        return this.data;
    }

    public final Integer getApplaudCount() {
        return this.applaudCount;
    }

    public final Boolean getIsApplauded() {
        return this.isApplauded;
    }

    public final Integer getListenings() {
        return this.listenings;
    }

    public final Boolean getInPersonalList() {
        return this.inPersonalList;
    }

    public final Boolean getIsFree() {
        return this.isFree;
    }

    public final List<Integer> getGenreIds() {
        return this.genreIds;
    }

    /**
     * Compares with Objects.equals, so two nulls count as equal; genreIds is compared element by
     * element through List.equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AudioResponse)) return false;
        AudioResponse that = (AudioResponse) other;
        return Objects.equals(blockId, that.blockId)
                && Objects.equals(userId, that.userId)
                && Objects.equals(albumId, that.albumId)
                && Objects.equals(type, that.type)
                && Objects.equals(title, that.title)
                && Objects.equals(description, that.description)
                && Objects.equals(explicit, that.explicit)
                && Objects.equals(jointlyType, that.jointlyType)
                && Objects.equals(jointlyName, that.jointlyName)
                && Objects.equals(isrc, that.isrc)
                && Objects.equals(duration, that.duration)
                && Objects.equals(isShort, that.isShort)
                && Objects.equals(data, that.data)
                && Objects.equals(applaudCount, that.applaudCount)
                && Objects.equals(isApplauded, that.isApplauded)
                && Objects.equals(listenings, that.listenings)
                && Objects.equals(inPersonalList, that.inPersonalList)
                && Objects.equals(isFree, that.isFree)
                && Objects.equals(genreIds, that.genreIds);
    }

    @Override
    public int hashCode() {
        // Hashes the same nineteen fields that equals compares, so equal objects get equal hashes;
        // changing one method without the other breaks hash-based collections.
        return Objects.hash(blockId, userId, albumId, type, title, description, explicit, jointlyType, jointlyName, isrc, duration, isShort, data, applaudCount, isApplauded, listenings, inPersonalList, isFree, genreIds);
    }
}
