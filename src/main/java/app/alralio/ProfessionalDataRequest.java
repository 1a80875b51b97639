/*
 * Holds a professional profile read from JSON: lists of ActivityRequest and ClientRequest, two
 * LocationResponse objects, first and last names, a founding date and two type ids. Every field is
 * a nullable reference or boxed type. equals, hashCode and toString cover all nine in declaration
 * order. hashCode adds 0 for each null field, so a partly filled profile can still be hashed. The
 * list hashes call each element's own hashCode, which needs each activity's name, and each
 * client's name and type, to be non-null.
 */
package app.alralio;

import app.response.LocationResponse;
import checks.Checks;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProfessionalDataRequest {

    @SerializedName("activity")
    private List<ActivityRequest> activity;

    /**
     * Despite the "_id" key, the field's type is LocationResponse, so the value under this key is
     * read as an object of that type rather than as a bare number.
     */
    @SerializedName("citizenship_location_id")
    private LocationResponse citizenshipLocationId;

    @SerializedName("client")
    private List<ClientRequest> client;

    /**
     * Because the type is a boxed Integer, a key missing from the JSON leaves the field null
     * rather than 0.
     */
    @SerializedName("company_type_id")
    private Integer companyTypeId;

    @SerializedName("first_name")
    private String firstName;

    /**
     * Being boxed, null and 0L differ under equals but hash alike: the null branch gives 0, and
     * Long.valueOf(0).hashCode() is also 0.
     */
    @SerializedName("founded_date")
    private Long foundedDate;

    @SerializedName("incorporation_location_id")
    private LocationResponse incorporationLocationId;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("professional_type_id")
    private Integer professionalTypeId;

    public final List<ActivityRequest> getActivity() {
        return this.activity;
    }

    public final LocationResponse getCitizenshipLocationId() {
        return this.citizenshipLocationId;
    }

    public final List<ClientRequest> getClient() {
        return this.client;
    }

    public final Integer getCompanyTypeId() {
        return this.companyTypeId;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfessionalDataRequest)) return false;

        ProfessionalDataRequest that = (ProfessionalDataRequest) other;

        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Checks.areEqual(this.activity, that.activity)) return false;
        if (!Checks.areEqual(this.citizenshipLocationId, that.citizenshipLocationId)) return false;
        if (!Checks.areEqual(this.client, that.client)) return false;
        if (!Checks.areEqual(this.companyTypeId, that.companyTypeId)) return false;
        if (!Checks.areEqual(this.firstName, that.firstName)) return false;
        if (!Checks.areEqual(this.foundedDate, that.foundedDate)) return false;
        if (!Checks.areEqual(this.incorporationLocationId, that.incorporationLocationId)) return false;
        if (!Checks.areEqual(this.lastName, that.lastName)) return false;
        return Checks.areEqual(this.professionalTypeId, that.professionalTypeId);

    }

    public final Long getFoundedDate() {
        return this.foundedDate;
    }

    public final LocationResponse getIncorporationLocationId() {
        return this.incorporationLocationId;
    }

    public final String getLastName() {
        return this.lastName;
    }

    @Override
    public int hashCode() {
        // Each field is copied into a local before its null test, and the first field's hash
        // overwrites result instead of being combined with it. For example, if only companyTypeId
        // is 5, result is 0, 0, 0, then 5, and after the five later fields it is 5*31^5 =
        // 143145755.
        List<ActivityRequest> activity = this.activity;
        int result = 0;
        result = (activity == null ? 0 : activity.hashCode());
        LocationResponse citizenshipLocationId = this.citizenshipLocationId;
        result = 31 * result + (citizenshipLocationId == null ? 0 : citizenshipLocationId.hashCode());
        // List.hashCode depends on element order, so the same clients in a different order
        // generally give a different hash.
        List<ClientRequest> client = this.client;
        result = 31 * result + (client == null ? 0 : client.hashCode());
        Integer companyTypeId = this.companyTypeId;
        result = 31 * result + (companyTypeId == null ? 0 : companyTypeId.hashCode());
        String firstName = this.firstName;
        result = 31 * result + (firstName == null ? 0 : firstName.hashCode());
        Long foundedDate = this.foundedDate;
        result = 31 * result + (foundedDate == null ? 0 : foundedDate.hashCode());
        LocationResponse incorporationLocationId = this.incorporationLocationId;
        result = 31 * result + (incorporationLocationId == null ? 0 : incorporationLocationId.hashCode());
        String lastName = this.lastName;
        result = 31 * result + (lastName == null ? 0 : lastName.hashCode());
        Integer professionalTypeId = this.professionalTypeId;
        result = 31 * result + (professionalTypeId == null ? 0 : professionalTypeId.hashCode());
        return result;
    }

    public final Integer getProfessionalTypeId() {
        return this.professionalTypeId;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and each list prints through its own toString, which calls
        // every element's toString.
        StringBuilder builder = new StringBuilder("ProfessionalDataRequest(");
        builder.append("activity=");
        builder.append(this.activity);
        builder.append(", citizenshipLocationId=");
        builder.append(this.citizenshipLocationId);
        builder.append(", client=");
        builder.append(this.client);
        builder.append(", companyTypeId=");
        builder.append(this.companyTypeId);
        builder.append(", firstName=");
        builder.append(this.firstName);
        builder.append(", foundedDate=");
        builder.append(this.foundedDate);
        builder.append(", incorporationLocationId=");
        builder.append(this.incorporationLocationId);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", professionalTypeId=");
        builder.append(this.professionalTypeId);
        builder.append(')');
        return builder.toString();
    }
}
