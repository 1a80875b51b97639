/*
 * Immutable body for a profile update, mapped to JSON by Gson through the @SerializedName keys on
 * its seventeen fields. Every field is a reference type, so any subset can be left null; whether
 * null fields appear in the output depends on how Gson is configured. equals, hashCode and
 * toString all cover the same seventeen fields, so two requests built from equal values compare
 * equal and share a hash code. That makes the class usable as a map key or for deduplication, as
 * long as the held list and nested objects are not changed afterwards.
 */
package com.torvevo.show4me.profile.sdk.remote.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import app.alralio.AvatarUpdateRequest;
import app.alralio.ProfessionalDataRequest;
import kotlin.jvm.internal.Intrinsics;
import app.lifecycle.TextAppender;

import builders.StringBuilders;

import java.util.List;

public final class UpdateProfileRequest {
    
    @SerializedName(value = "avatar")
    @Keep private final AvatarUpdateRequest avatar;
    @SerializedName(value = "birth_date")
    private final Long birthDate;
    @SerializedName(value = "is_birth_date_hidden")
    private final Boolean isBirthDateHidden;
    @SerializedName(value = "contacts")
    private final String contacts;
    @SerializedName(value = "current_location_id")
    private final Integer currentLocationId;
    @SerializedName(value = "email")
    private final String email;
    @SerializedName(value = "first_name")
    private final String firstName;
    @SerializedName(value = "last_name")
    private final String lastName;
    @SerializedName(value = "gender_id")
    private final Integer genderId;
    @SerializedName(value = "middle_name")
    private final String middleName;
    @SerializedName(value = "password")
    private final String password;
    /**
     * Serialized as a JSON array of integers.
     */
    @SerializedName(value = "preferences_id")
    private final List<Integer> preferencesId;
    /**
     * Serialized as a nested object by Gson's handling of that type.
     */
    @SerializedName(value = "professional_data")
    private final ProfessionalDataRequest professionalData;
    @SerializedName(value = "residence_location_id")
    private final Integer residenceLocationId;
    @SerializedName(value = "terms_privacy")
    private final Integer termsPrivacy;
    @SerializedName(value = "website")
    private final String website;
    @SerializedName(value = "description")
    private final String description;

    /**
     * Each argument is stored as given. The list reference is kept, not copied, so later changes
     * to the caller's list show up in this request and its hash code.
     */
    public UpdateProfileRequest(AvatarUpdateRequest avatar, Long birthDate, Boolean isBirthDateHidden, String contacts, Integer currentLocationId, String email, String firstName, String lastName, Integer genderId, String middleName, String password, List preferencesId, ProfessionalDataRequest professionalData, Integer residenceLocationId, Integer termsPrivacy, String website, String description, int defaultsMask) {
    	this.avatar = avatar;
    	this.birthDate = birthDate;
    	this.isBirthDateHidden = isBirthDateHidden;
    	this.contacts = contacts;
    	this.currentLocationId = currentLocationId;
        this.email = email;
    	this.firstName = firstName;
    	this.lastName = lastName;
    	this.genderId = genderId;
        this.middleName = middleName;
        this.password = password;
    	this.preferencesId = preferencesId;
        this.professionalData = professionalData;
    	this.residenceLocationId = residenceLocationId;
        this.termsPrivacy = termsPrivacy;
    	this.website = website;
    	this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        // A reference to itself is equal without comparing fields.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof UpdateProfileRequest)) {
            return false;
        }
        UpdateProfileRequest request = (UpdateProfileRequest) other;
        // Fields are checked in a different order from their declaration, which does not change
        // the result. Intrinsics.areEqual counts two nulls as equal and otherwise uses equals; the
        // first mismatch returns false.
        if (!Intrinsics.areEqual(firstName, request.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(middleName, request.middleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastName, request.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, request.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentLocationId, request.currentLocationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(residenceLocationId, request.residenceLocationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(genderId, request.genderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(isBirthDateHidden, request.isBirthDateHidden)) {
            return false;
        }
        if (!Intrinsics.areEqual(birthDate, request.birthDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(contacts, request.contacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(website, request.website)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, request.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(password, request.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(termsPrivacy, request.termsPrivacy)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatar, request.avatar)) {
            return false;
        }
        // List equality is element by element in order, so [1, 2] and [2, 1] differ.
        if (!Intrinsics.areEqual(preferencesId, request.preferencesId)) {
            return false;
        }
        if (!Intrinsics.areEqual(professionalData, request.professionalData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result * 31 + field hash, using 0 for null; int
        // overflow simply wraps. For example, if only description is set, every earlier step is 0,
        // so the result is description.hashCode().
        int result = (avatar == null ? 0 : avatar.hashCode());
        result = (birthDate == null ? 0 : birthDate.hashCode()) + result * 31;
        result = (isBirthDateHidden == null ? 0 : isBirthDateHidden.hashCode()) + result * 31;
        result = (contacts == null ? 0 : contacts.hashCode()) + result * 31;
        result = (currentLocationId == null ? 0 : currentLocationId.hashCode()) + result * 31;
        result = (email == null ? 0 : email.hashCode()) + result * 31;
        result = (firstName == null ? 0 : firstName.hashCode()) + result * 31;
        result = (lastName == null ? 0 : lastName.hashCode()) + result * 31;
        result = (genderId == null ? 0 : genderId.hashCode()) + result * 31;
        result = (middleName == null ? 0 : middleName.hashCode()) + result * 31;
        result = (password == null ? 0 : password.hashCode()) + result * 31;
        result = (preferencesId == null ? 0 : preferencesId.hashCode()) + result * 31;
        result = (professionalData == null ? 0 : professionalData.hashCode()) + result * 31;
        result = (residenceLocationId == null ? 0 : residenceLocationId.hashCode()) + result * 31;
        result = (termsPrivacy == null ? 0 : termsPrivacy.hashCode()) + result * 31;
        result = (website == null ? 0 : website.hashCode()) + result * 31;
        // The last field's step is returned directly instead of being assigned.
        return (description == null ? 0 : description.hashCode()) + result * 31;
    }

    @Override
    public String toString() {
        // Builds the prefix up to "description=" and passes the description value and the closing
        // ')' to TextAppender.appendToString, which produces the returned string.
        return TextAppender.appendToString(StringBuilders.create("UpdateProfileRequest(avatar=").append(avatar).append(", birthDate=").append(birthDate).append(", isBirthDateHidden=").append(isBirthDateHidden).append(", contacts=").append(contacts).append(", currentLocationId=").append(currentLocationId).append(", email=").append(email).append(", firstName=").append(firstName).append(", lastName=").append(lastName).append(", genderId=").append(genderId).append(", middleName=").append(middleName).append(", password=").append(password).append(", preferencesId=").append(preferencesId).append(", professionalData=").append(professionalData).append(", residenceLocationId=").append(residenceLocationId).append(", termsPrivacy=").append(termsPrivacy).append(", website=").append(website).append(", description="), description, ')');
    }
}
