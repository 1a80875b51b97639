/*
 * OrgName is an immutable record of a caption tied to an id and an org id, plus two int
 * timestamps. equals and hashCode use all five fields.
 */
package app.feed3;

public final class OrgName {
    public final int id;
    public final int orgId;
    public final String caption;
    public final int updatedAt;
    public final int createdAt;

    /**
     * Stores the arguments unchanged, with no checks.
     */
    public OrgName(int id, int orgId, String caption, int updatedAt, int createdAt) {

        this.id = id;
        this.orgId = orgId;
        this.caption = caption;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrgName)) {
            return false;
        }
        OrgName that = (OrgName) obj;
        if (this.id != that.id) {
            return false;
        }
        if (this.orgId != that.orgId) {
            return false;
        }
        if (!java.util.Objects.equals(this.caption, that.caption)) {
            return false;
        }
        if (this.updatedAt != that.updatedAt) {
            return false;
        }
        return this.createdAt == that.createdAt;
    }

    /**
     * The first line gives 31 * id + orgId from a start of 0, so id 1 and orgId 2 give 33. The
     * last line folds in updatedAt and then createdAt.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash = (hash * 31 + this.id) * 31 + this.orgId;
        hash = hash * 31 + this.caption.hashCode();
        hash = (hash * 31 + this.updatedAt) * 31 + this.createdAt;
        return hash;
    }

    @Override
    public String toString() {
        return "OrgName(" +
                "id=" + id +
                ", orgId=" + orgId +
                ", caption=" + caption +
                ", updatedAt=" + updatedAt +
                ", createdAt=" + createdAt +
                ")";
    }
}
