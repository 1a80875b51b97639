/*
 * Artist is an immutable record of an artist's id, name, type, status id and verified flag. Name
 * and type must be non-null, which the constructor enforces. Because of that check, hashCode can
 * call their hashCode methods directly. Two artists are equal only when all five fields match.
 */
package app.feed3;

import app.model.ArtistType;

public final class Artist {

    public final int id;
    public final String name;
    public final ArtistType orgType;
    public final int kycStatusId;
    public final boolean isVerified;

    /**
     * Fails with NullPointerException, naming the argument, when name or orgType is null. The ints
     * and flag are not checked.
     */
    public Artist(int id, String name, ArtistType orgType, int kycStatusId, boolean isVerified) {
        java.util.Objects.requireNonNull(name, "name");
        java.util.Objects.requireNonNull(orgType, "orgType");

        this.id = id;
        this.name = name;
        this.orgType = orgType;
        this.kycStatusId = kycStatusId;
        this.isVerified = isVerified;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Artist)) {
            return false;
        }
        Artist that = (Artist) obj;
        if (this.id != that.id) {
            return false;
        }
        if (!java.util.Objects.equals(this.name, that.name)) {
            return false;
        }
        if (!java.util.Objects.equals(this.orgType, that.orgType)) {
            return false;
        }
        if (this.kycStatusId != that.kycStatusId) {
            return false;
        }
        return this.isVerified == that.isVerified;
    }

    /**
     * Starting from 0 this is 31 * id + name.hashCode(), then the type. The last line adds
     * kycStatusId and 1 or 0 for isVerified in one grouped step.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + this.id;
        hash = hash * 31 + this.name.hashCode();
        hash = hash * 31 + this.orgType.hashCode();
        hash = (hash * 31 + this.kycStatusId) * 31 + (this.isVerified ? 1 : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "Artist(" +
                "id=" + id +
                ", name=" + name +
                ", orgType=" + orgType +
                ", kycStatusId=" + kycStatusId +
                ", isVerified=" + isVerified +
                ")";
    }
}
