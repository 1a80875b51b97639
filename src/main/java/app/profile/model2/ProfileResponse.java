/*
 * Holds a user's profile as read by Gson, with every field boxed or an object so that an absent
 * JSON key stays null. Several keys ending in _id map to nested objects or a list of them rather
 * than to plain numbers. equals and hashCode cover all seventeen fields in declaration order, so
 * two profiles are equal only when each field matches or both are null. toString uses its own
 * camel-case labels, which in places differ from the JSON keys, and createdAt, moods, termsPrivacy
 * and updatedAt have no getter here.
 */
package app.profile.model2;

import com.google.gson.annotations.SerializedName;

import api.response.CurrencyResponse;

import java.util.List;

import app.response.GenderResponse;

import app.response.LocationResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileResponse {

    /**
     * Long, like createdAt, while updatedAt is an Integer, so values past Integer.MAX_VALUE fit
     * here but not in updatedAt.
     */
    @SerializedName("birth_date")
    private Long birthDate;

    /**
     * Boolean rather than boolean, so null marks an absent key, distinct from false;
     * receiveCommunications and termsPrivacy follow the same rule.
     */
    @SerializedName("is_birth_date_hidden")
    private Boolean isBirthDateHidden;

    @SerializedName("contacts")
    private String contacts;

    @SerializedName("created_at")
    private Long createdAt;

    @SerializedName("currency")
    private CurrencyResponse currency;

    @SerializedName("description")
    private String description;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    /**
     * Read from the moods key but labelled moodIdsArray in toString.
     */
    @SerializedName("moods")
    private List<Integer> moods;

    @SerializedName("receive_communications")
    private Boolean receiveCommunications;

    @SerializedName("terms_privacy")
    private Boolean termsPrivacy;

    @SerializedName("updated_at")
    private Integer updatedAt;

    @SerializedName("website")
    private String website;

    /**
     * The preferences_id key holds a list of PreferenceResponse objects, each with its own id and
     * name, not a single id; toString labels it preferencesId.
     */
    @SerializedName("preferences_id")
    private List<PreferenceResponse> preferences;

    /**
     * residence_location_id and current_location_id both read into LocationResponse, giving two
     * independent fields of one type.
     */
    @SerializedName("residence_location_id")
    private LocationResponse residenceLocation;

    /**
     * The gender_id key reads into a GenderResponse object, not a number.
     */
    @SerializedName("gender_id")
    private GenderResponse gender;

    @SerializedName("current_location_id")
    private LocationResponse currentLocation;

    /**
     * Each getter returns the stored value as is, which is null when the key was absent from the
     * JSON.
     */
    public final Long getBirthDate() {
        return this.birthDate;
    }

    public final String getContacts() {
        return this.contacts;
    }

    public final CurrencyResponse getCurrency() {
        return this.currency;
    }

    public final LocationResponse getCurrentLocation() {
        return this.currentLocation;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    /**
     * Returns the stored list reference with no copy made here, or null if the key was absent.
     */
    public final List<PreferenceResponse> getPreferences() {
        return this.preferences;
    }

    public final Boolean getReceiveCommunications() {
        return this.receiveCommunications;
    }

    public final LocationResponse getResidenceLocation() {
        return this.residenceLocation;
    }

    public final String getWebsite() {
        return this.website;
    }

    public final Boolean getIsBirthDateHidden() {
        return this.isBirthDateHidden;
    }

    /**
     * Fields print in declaration order, nested objects through their own toString; a null field
     * prints as the text null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProfileResponse(birthDate=");
        sb.append(this.birthDate);
        sb.append(", isBirthDateHidden=");
        sb.append(this.isBirthDateHidden);
        sb.append(", contacts=");
        sb.append(this.contacts);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", moodIdsArray=");
        sb.append(this.moods);
        sb.append(", receiveCommunications=");
        sb.append(this.receiveCommunications);
        sb.append(", termsPrivacy=");
        sb.append(this.termsPrivacy);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", website=");
        sb.append(this.website);
        sb.append(", preferencesId=");
        sb.append(this.preferences);
        sb.append(", residenceLocation=");
        sb.append(this.residenceLocation);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", currentLocation=");
        sb.append(this.currentLocation);
        sb.append(')');
        return sb.toString();
    }

    public final GenderResponse getGender() {
        return this.gender;
    }

    /**
     * Reuses one scratch variable, i, for each field's hash, 0 when null, and folds it as result =
     * (i + previous) * 31; currentLocation's hash goes into i2 and is added last with no multiply.
     * If only birthDate is set, to 7L (Long hash 7), the value is 7 * 31 after the first step and
     * is multiplied by 31 at each of the fifteen later steps, giving 7 * 31^16 with int
     * wrap-around.
     */
    public final int hashCode() {
        int i;
        Long l = this.birthDate;
        int i2 = 0;
        if (l == null) {
            i = 0;
        } else {
            i = l.hashCode();
        }
        // The first field has no earlier result, so its hash is simply multiplied by 31.
        int i3 = i * 31;
        Boolean bool = this.isBirthDateHidden;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        int i4 = (i + i3) * 31;
        String str = this.contacts;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i5 = (i + i4) * 31;
        Long l2 = this.createdAt;
        if (l2 == null) {
            i = 0;
        } else {
            i = l2.hashCode();
        }
        int i6 = (i + i5) * 31;
        CurrencyResponse currencyResponse = this.currency;
        if (currencyResponse == null) {
            i = 0;
        } else {
            i = currencyResponse.hashCode();
        }
        int i7 = (i + i6) * 31;
        String str2 = this.description;
        if (str2 == null) {
            i = 0;
        } else {
            i = str2.hashCode();
        }
        int i8 = (i + i7) * 31;
        String str3 = this.firstName;
        if (str3 == null) {
            i = 0;
        } else {
            i = str3.hashCode();
        }
        int i9 = (i + i8) * 31;
        String str4 = this.lastName;
        if (str4 == null) {
            i = 0;
        } else {
            i = str4.hashCode();
        }
        int i10 = (i + i9) * 31;
        List<Integer> list = this.moods;
        if (list == null) {
            i = 0;
        } else {
            i = list.hashCode();
        }
        int i11 = (i + i10) * 31;
        Boolean bool2 = this.receiveCommunications;
        if (bool2 == null) {
            i = 0;
        } else {
            i = bool2.hashCode();
        }
        int i12 = (i + i11) * 31;
        Boolean bool3 = this.termsPrivacy;
        if (bool3 == null) {
            i = 0;
        } else {
            i = bool3.hashCode();
        }
        int i13 = (i + i12) * 31;
        Integer num = this.updatedAt;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        int i14 = (i + i13) * 31;
        String str5 = this.website;
        if (str5 == null) {
            i = 0;
        } else {
            i = str5.hashCode();
        }
        int i15 = (i + i14) * 31;
        List<PreferenceResponse> list2 = this.preferences;
        if (list2 == null) {
            i = 0;
        } else {
            i = list2.hashCode();
        }
        int i16 = (i + i15) * 31;
        LocationResponse locationResponse = this.residenceLocation;
        if (locationResponse == null) {
            i = 0;
        } else {
            i = locationResponse.hashCode();
        }
        int i17 = (i + i16) * 31;
        GenderResponse genderResponse = this.gender;
        if (genderResponse == null) {
            i = 0;
        } else {
            i = genderResponse.hashCode();
        }
        int i18 = (i + i17) * 31;
        LocationResponse locationResponse2 = this.currentLocation;
        // i2 starts at 0, so a null currentLocation adds nothing; with only currentLocation set,
        // the result equals its hash.
        if (locationResponse2 != null) {
            i2 = locationResponse2.hashCode();
        }
        return i18 + i2;
    }

    /**
     * Checks fields in the same order as hashCode and returns false at the first mismatch. Nested
     * objects compare through their own equals via Intrinsics.areEqual, which also treats two
     * nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so only another ProfileResponse passes.
        if (!(obj instanceof ProfileResponse)) {
            return false;
        }
        ProfileResponse profileResponse = (ProfileResponse) obj;
        if (!Intrinsics.areEqual(this.birthDate, profileResponse.birthDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isBirthDateHidden, profileResponse.isBirthDateHidden)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contacts, profileResponse.contacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, profileResponse.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, profileResponse.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, profileResponse.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, profileResponse.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, profileResponse.lastName)) {
            return false;
        }
        // List equality is ordered, so the same moods in a different order make the profiles
        // unequal.
        if (!Intrinsics.areEqual(this.moods, profileResponse.moods)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiveCommunications, profileResponse.receiveCommunications)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termsPrivacy, profileResponse.termsPrivacy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, profileResponse.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.website, profileResponse.website)) {
            return false;
        }
        // Each PreferenceResponse compares by id and name, in list order.
        if (!Intrinsics.areEqual(this.preferences, profileResponse.preferences)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.residenceLocation, profileResponse.residenceLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, profileResponse.gender)) {
            return false;
        }
        // currentLocation and residenceLocation are separate checks, so swapping the two locations
        // makes the profiles unequal.
        if (!Intrinsics.areEqual(this.currentLocation, profileResponse.currentLocation)) {
            return false;
        }
        return true;
    }
}
