/*
 * Gson model of an author attached to other responses. Twelve annotated private fields each have a
 * getter that returns the field as stored. Every field is boxed, so any key the server leaves out
 * comes back as null. The name arrives in separate parts (first, last, artist and caption), and
 * nothing here combines them. equals and hashCode span every field, including the nested avatar.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Author of a post, comment, pledge or search result.
 */
public final class AuthorResponse {
    @SerializedName("id")
    private Integer id;

    @SerializedName("type")
    private Integer type;

    /**
     * A nested JSON object that Gson parses into ImageDataResponse; null when the key is absent.
     */
    @SerializedName("avatar")
    private ImageDataResponse avatar;

    @SerializedName("user_type_id")
    private Integer userTypeId;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("artist")
    private String artist;

    @SerializedName("caption")
    private String caption;

    @SerializedName("org_type_id")
    private Integer orgTypeId;

    @SerializedName("is_premium_member")
    private Boolean isPremiumMember;

    @SerializedName("kyc_status_id")
    private Integer kycStatusId;

    @SerializedName("is_deleted")
    private Boolean isDeleted;

    public final Integer getId() {
        return this.id;
    }

    public final Integer getType() {
        return this.type;
    }

    public final ImageDataResponse getAvatar() {
        return this.avatar;
    }

    public final Integer getUserTypeId() {
        return this.userTypeId;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getArtist() {
        return this.artist;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final Integer getOrgTypeId() {
        return this.orgTypeId;
    }

    public final Boolean getIsPremiumMember() {
        return this.isPremiumMember;
    }

    public final Integer getKycStatusId() {
        return this.kycStatusId;
    }

    public final Boolean getIsDeleted() {
        return this.isDeleted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthorResponse)) return false;
        AuthorResponse that = (AuthorResponse) other;
        // Null-tolerant comparison field by field; for the avatar, the result depends on
        // ImageDataResponse.equals.
        return Objects.equals(id, that.id)
                && Objects.equals(type, that.type)
                && Objects.equals(avatar, that.avatar)
                && Objects.equals(userTypeId, that.userTypeId)
                && Objects.equals(lastName, that.lastName)
                && Objects.equals(firstName, that.firstName)
                && Objects.equals(artist, that.artist)
                && Objects.equals(caption, that.caption)
                && Objects.equals(orgTypeId, that.orgTypeId)
                && Objects.equals(isPremiumMember, that.isPremiumMember)
                && Objects.equals(kycStatusId, that.kycStatusId)
                && Objects.equals(isDeleted, that.isDeleted);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal authors hash alike.
        return Objects.hash(id, type, avatar, userTypeId, lastName, firstName, artist, caption, orgTypeId, isPremiumMember, kycStatusId, isDeleted);
    }
}
