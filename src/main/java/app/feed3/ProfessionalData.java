/*
 * Immutable value holder of nine fields: two lists, two optional Location values, an int type id,
 * first and last names, an optional Long and an optional Integer. The constructor makes no
 * Checks.checkParameter call and stores every argument as given. equals, hashCode and toString
 * walk the fields in declaration order.
 */
package app.feed3;

import app.catalog.Location;
import java.util.List;
import app.model.Activity2;
import app.model.ClientModel;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.kotlin.internal.Checks;

public final class ProfessionalData {
    @NotNull public final List<Activity2> activity;
    /**
     * Nullable; a null value is hashed as 0 and compared as its own value.
     */
    @Nullable public final Location citizenshipLocationId;
    @NotNull public final List<ClientModel> client;
    public final int companyTypeId;
    @NotNull public final String firstName;
    @Nullable public final Long foundedDate;
    @Nullable public final Location incorporationLocationId;
    @NotNull public final String lastName;
    @Nullable public final Integer professionalTypeId;

    public ProfessionalData(@NotNull List<Activity2> activity, @Nullable Location citizenshipLocationId, @NotNull List<ClientModel> client, int companyTypeId, @NotNull String firstName, @Nullable Long foundedDate, @Nullable Location incorporationLocationId, @NotNull String lastName, @Nullable Integer professionalTypeId) {
        this.activity = activity;
        this.citizenshipLocationId = citizenshipLocationId;
        this.client = client;
        this.companyTypeId = companyTypeId;
        this.firstName = firstName;
        this.foundedDate = foundedDate;
        this.incorporationLocationId = incorporationLocationId;
        this.lastName = lastName;
        this.professionalTypeId = professionalTypeId;
    }

    /**
     * companyTypeId is compared with !=, and the other eight fields go through Checks.isEqual. The
     * first mismatch returns false.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfessionalData)) return false;
        ProfessionalData that = (ProfessionalData) other;
        if (!Checks.isEqual(this.activity, that.activity)) return false;
        if (!Checks.isEqual(this.citizenshipLocationId, that.citizenshipLocationId)) return false;
        if (!Checks.isEqual(this.client, that.client)) return false;
        if (this.companyTypeId != that.companyTypeId) return false;
        if (!Checks.isEqual(this.firstName, that.firstName)) return false;
        if (!Checks.isEqual(this.foundedDate, that.foundedDate)) return false;
        if (!Checks.isEqual(this.incorporationLocationId, that.incorporationLocationId)) return false;
        if (!Checks.isEqual(this.lastName, that.lastName)) return false;
        if (!Checks.isEqual(this.professionalTypeId, that.professionalTypeId)) return false;
        return true;
    }

    /**
     * Each nullable field adds 0 when null. Example of the tail: lastName "b" (hash 98) and a null
     * professionalTypeId add 98 and then 0, each after its own multiplication by 31.
     */
    public int hashCode() {
        int result = this.activity.hashCode();
        result = result * 31 + (this.citizenshipLocationId == null ? 0 : this.citizenshipLocationId.hashCode());
        result = result * 31 + this.client.hashCode();
        result = result * 31 + this.companyTypeId;
        result = result * 31 + this.firstName.hashCode();
        result = result * 31 + (this.foundedDate == null ? 0 : this.foundedDate.hashCode());
        result = result * 31 + (this.incorporationLocationId == null ? 0 : this.incorporationLocationId.hashCode());
        result = result * 31 + this.lastName.hashCode();
        result = result * 31 + (this.professionalTypeId == null ? 0 : this.professionalTypeId.hashCode());
        return result;
    }

    /**
     * Null optional fields print as the text null. The two lists print through their own toString.
     */
    @NotNull public String toString() {
        return "ProfessionalData(activity=" + this.activity + ", citizenshipLocationId=" + this.citizenshipLocationId + ", client=" + this.client + ", companyTypeId=" + this.companyTypeId + ", firstName=" + this.firstName + ", foundedDate=" + this.foundedDate + ", incorporationLocationId=" + this.incorporationLocationId + ", lastName=" + this.lastName + ", professionalTypeId=" + this.professionalTypeId + ')';
    }
}
